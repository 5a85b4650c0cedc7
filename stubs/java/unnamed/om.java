package unnamed;

/** Stand-in for a continuation interceptor; g is its key in a coroutine context. */
public interface om {
    Object g = om.class;
}
