/*
 * One-argument function over a collection. Modes 0 and 1 test membership; other modes keep in the
 * argument List only elements of the collection and return whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements Disposable {

    public final int mode;
    public final Collection collection;

    @Override public final Object invoke(Object o) {
        int mode = this.mode;
        Collection collection = this.collection;
        return mode != 0 ? (mode != 1 ? ((List)o).retainAll(collection) : collection.contains(o)) : collection.contains(o);
    }

    public CollectionPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }
}
