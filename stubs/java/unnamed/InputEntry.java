package unnamed;

/** Stand-in for one input connection of a text-input session. */
public final class InputEntry {
    public TextFieldValue value;
    public boolean active;
    public boolean hasExtractedText;
    /** The token that the input method gave when it asked for extracted text. */
    public int token;
}
