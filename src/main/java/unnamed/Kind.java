package unnamed;

/** The state that a status badge shows; statusBadge picks its colours by ordinal. */
public enum Kind {
    NEUTRO, INSTALADA, ACTUALIZAR, ERROR
}
