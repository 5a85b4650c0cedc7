package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's regex match result over a Matcher; i caches its group values. */
public final class hl0 {
    public final Matcher matcher;
    public fl0 i;

    public hl0(Matcher matcher) {
        this.matcher = matcher;
    }
}
