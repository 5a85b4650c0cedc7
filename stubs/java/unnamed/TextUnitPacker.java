package unnamed;

/** Stand-in for the toolkit's text units: the float's bits, with the unit type in the high 32 bits (sp is 1). */
public final class TextUnitPacker {
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(double value) {
        return pack((float) value, 0x1_0000_0000L);
    }
}
