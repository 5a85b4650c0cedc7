/*
 * Key whose equality rests only on value. hashCode is value times 31, so 3 hashes to 93 and equal
 * keys always hash alike.
 */
package unnamed;

public final class IntKey extends KeyBase {

    public final int value;

    @Override
    public final boolean equals(Object object) {
        return object instanceof IntKey && ((IntKey)object).value == value;
    }

    @Override
    public final int hashCode() {
        return value * 31;
    }

    public IntKey(int value) {
        this.value = value;
    }
}
