package unnamed;

/** Stand-in for the toolkit's annotated string: here only its plain text. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
