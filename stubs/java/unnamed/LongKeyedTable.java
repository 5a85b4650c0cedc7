package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the collection library's long-keyed map, kept as two parallel arrays: keys[i] holds
 * values[i] for i below count (the slots in use). remove(..) leaves AppMapper.tombstone in the slot.
 */
public final class LongKeyedTable {
    public long[] keys;
    public Object[] values;
    public int count;

    public LongKeyedTable(int initialSize) {
        keys = new long[Math.max(initialSize, 4)];
        values = new Object[keys.length];
    }

    public LongKeyedTable() {
        this(4);
    }

    public void set(long key, Object value) {
        int slot = LongTables.indexOf(keys, count, key);
        if (slot < 0) {
            if (count == keys.length) {
                keys = Arrays.copyOf(keys, count * 2);
                values = Arrays.copyOf(values, count * 2);
            }
            slot = count++;
            keys[slot] = key;
        }
        values[slot] = value;
    }

    public void remove(long key) {
        int slot = LongTables.indexOf(keys, count, key);
        if (slot >= 0) values[slot] = AppMapper.tombstone;
    }
}
