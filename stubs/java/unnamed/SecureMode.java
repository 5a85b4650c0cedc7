package unnamed;

/** Stand-in for the toolkit's secure-window policy of a popup. */
public enum SecureMode {
    Inherit, SecureOn, SecureOff
}
