package unnamed;

/** Stand-in for a child job: cancelled with its parent, or at once when the parent already is. */
public final class jc0 extends oc0 {
    public jc0(hc0 parent) {
        if (parent instanceof oc0) {
            oc0 job = (oc0) parent;
            job.children.add(this);
            if (job.cancellation != null) z(job.cancellation);
        }
    }
}
