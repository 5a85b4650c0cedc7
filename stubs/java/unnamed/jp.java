package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for a coroutine context: its elements by key (k); h joins two, the right one winning. */
public class jp {
    public final Map<Object, Object> elements = new LinkedHashMap<>();

    public Object k(Object key) {
        return elements.get(key);
    }

    public jp h(jp other) {
        jp sum = new jp();
        sum.elements.putAll(elements);
        sum.elements.putAll(other.elements);
        return sum;
    }
}
