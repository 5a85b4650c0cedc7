package unnamed;

/**
 * Extends ll0 with layout requests and access to another z2 through q.
 */
public interface z2 extends ll0 {
    int V();

    void Y();

    oe0 a();

    void j(l value);

    x90 p();

    z2 q();

    void r();

    void requestLayout();
}
