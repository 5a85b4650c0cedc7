package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's trim of a CharSequence: forwards to the standard library. */
public final class yg1 {
    public static CharSequence E(CharSequence text) {
        return StringsKt.trim(text);
    }
}
