package unnamed;

/** Stand-in for the toolkit's flow wrap decision: a ends the line, b ends the whole layout. */
public final class r10 {
    public final boolean a, b;

    public r10(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
