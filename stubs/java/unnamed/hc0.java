package unnamed;

/** Stand-in for a coroutine job: a cancels it with a cause. */
public interface hc0 {
    void a(y30 cause);
}
