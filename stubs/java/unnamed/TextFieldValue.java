package unnamed;

import java.util.Objects;

/** Stand-in for the toolkit's text field value: text, selection and composition (null when none). */
public final class TextFieldValue {
    public final AnnotatedText annotated;
    public final long selection;
    public final TextRange composition;

    /**
     * Selection and composition are kept as given; the toolkit clamps them to the text's length.
     */
    public TextFieldValue(AnnotatedText annotated, long selection, TextRange composition) {
        this.annotated = annotated;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextFieldValue)) return false;
        TextFieldValue v = (TextFieldValue) o;
        return selection == v.selection && annotated.text.equals(v.annotated.text) && Objects.equals(composition, v.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(annotated.text, selection, composition);
    }
}
