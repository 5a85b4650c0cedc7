package unnamed;

/** Stand-in for the toolkit object that c5.b draws; nothing of the app makes one. */
public final class om0 {
}
