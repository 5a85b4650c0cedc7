package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for the toolkit's span ranges of a text. */
public final class Spans {
    public static final List empty = Collections.emptyList();
}
