package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the toolkit's identity set in its open layout: values[i] is slot i, and byte i of
 * the metadata words is below 128 when the slot is filled (0x80 when empty). The slot count is
 * 8 x (metadata.length - 1) - 1, as ComposerDelegate.pruneSets reads it.
 */
public final class IdentitySet {
    public Object[] values = new Object[7];
    public long[] metadata = emptyMetadata(7);

    private static long[] emptyMetadata(int slots) {
        long[] words = new long[(slots + 1) / 8 + 1];
        Arrays.fill(words, 0x8080808080808080L);
        return words;
    }

    private boolean filled(int i) {
        return ((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xFF) < 128;
    }

    private void mark(int i, boolean filled) {
        long bit = 0x80L << ((i & 7) * 8);
        metadata[i >> 3] = filled ? metadata[i >> 3] & ~bit : metadata[i >> 3] | bit;
    }

    private int indexOf(Object value) {
        for (int i = 0; i < values.length; i++) {
            if (filled(i) && values[i] == value) return i;
        }
        return -1;
    }

    public boolean add(Object value) {
        if (indexOf(value) >= 0) return false;
        for (int i = 0; i < values.length; i++) {
            if (!filled(i)) {
                values[i] = value;
                mark(i, true);
                return true;
            }
        }
        Object[] old = values;
        values = new Object[old.length * 2 + 1];
        metadata = emptyMetadata(values.length);
        for (Object o : old) add(o);
        return add(value);
    }

    public boolean remove(Object value) {
        int i = indexOf(value);
        if (i < 0) return false;
        values[i] = null;
        mark(i, false);
        return true;
    }

    public boolean isNotEmpty() {
        for (int i = 0; i < values.length; i++) {
            if (filled(i)) return true;
        }
        return false;
    }

    public void clear() {
        Arrays.fill(values, null);
        metadata = emptyMetadata(values.length);
    }
}
