/*
 * Holds four packed colours; in copy, any argument equal to Color.unset keeps the current value.
 */
package unnamed;

/** Stand-in for the toolkit's button colours: container and content, enabled and disabled. */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** An unset colour keeps this one's. */
    public ButtonColors copy(long container, long content, long disabledContainer, long disabledContent) {
        return new ButtonColors(or(container, containerColor), or(content, contentColor),
                or(disabledContainer, disabledContainerColor), or(disabledContent, disabledContentColor));
    }

    private static long or(long color, long fallback) {
        return color == Color.unset ? fallback : color;
    }
}
