package unnamed;

/** Stand-in for the toolkit's layout direction, as a measure scope gives it and an arrangement takes it. */
public enum MeasureLayoutDirection {
    Ltr
}
