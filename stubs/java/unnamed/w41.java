package unnamed;

/** Stand-in for the toolkit's remember observer: remembered (c), forgotten (d) and abandoned (e). */
public interface w41 {
    void c();

    void d();

    void e();
}
