package unnamed;

/** Stand-in for the toolkit's measured placeable: its width (g0) and height (k0). */
public interface ez0 {
    int g0();

    int k0();
}
