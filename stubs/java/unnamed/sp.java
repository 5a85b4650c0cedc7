package unnamed;

/** Stand-in for a coroutine scope: its context. */
public interface sp {
    jp f();
}
