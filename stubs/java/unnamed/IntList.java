package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the collection library's long-keyed map, kept as two parallel arrays: keys[i] holds
 * values[i] for i below capacity (the slots in use). remove(..) leaves AppMapper.tombstone in the slot.
 */
public final class IntList {
    public long[] keys;
    public Object[] values;
    public int capacity;

    public IntList(int initialSize) {
        keys = new long[Math.max(initialSize, 4)];
        values = new Object[keys.length];
    }

    public IntList() {
        this(4);
    }

    public void set(long key, Object value) {
        int slot = LongTables.indexOf(keys, capacity, key);
        if (slot < 0) {
            if (capacity == keys.length) {
                keys = Arrays.copyOf(keys, capacity * 2);
                values = Arrays.copyOf(values, capacity * 2);
            }
            slot = capacity++;
            keys[slot] = key;
        }
        values[slot] = value;
    }

    public void remove(long key) {
        int slot = LongTables.indexOf(keys, capacity, key);
        if (slot >= 0) values[slot] = AppMapper.tombstone;
    }
}
