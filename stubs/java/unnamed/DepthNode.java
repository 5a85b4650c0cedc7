package unnamed;

/** Stand-in for the ui library's layout node as a depth-sorted set holds it. */
public class DepthNode {
    public int depth;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
