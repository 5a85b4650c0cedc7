/*
 * Keeps five of its constructor arguments as final fields; kind is not stored.
 */
package unnamed;

/** Stand-in for the toolkit's start-input request: what a text-input session starts with. */
public final class StartInputAction {
    public final TextFieldValue value;
    public final TextInputBridge bridge;
    public final ImeSettings imeSettings;
    public final EditProcessor editProcessor;
    public final ImeListener imeListener;

    public StartInputAction(TextFieldValue value, TextInputBridge bridge, ImeSettings imeSettings, EditProcessor editProcessor, ImeListener imeListener, int kind) {
        this.value = value;
        this.bridge = bridge;
        this.imeSettings = imeSettings;
        this.editProcessor = editProcessor;
        this.imeListener = imeListener;
    }
}
