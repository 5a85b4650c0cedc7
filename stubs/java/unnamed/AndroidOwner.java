package unnamed;

/** Stand-in for the toolkit's owner of a composed view tree: its host view and snapshot callback. */
public final class AndroidOwner {
    public final ComposeHost view;
    public final ViewCallback snapshotCallback = new ViewCallback(this, 1);

    public AndroidOwner(ComposeHost view) {
        this.view = view;
    }
}
