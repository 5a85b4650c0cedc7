/*
 * Declares the text-input calls only; no behaviour is given here.
 */
package unnamed;

/** Stand-in for the toolkit's platform text-input service. */
public interface TextInputService {
    void startInput(TextFieldValue value, ImeSettings imeSettings, EditProcessor editProcessor, ImeListener imeListener);

    void onEditStateChanged(TextFieldValue old, TextFieldValue newValue);

    void hideKeyboard();

    void showKeyboard();

    void updateParams(TextFieldValue value, ImeOptions imeOptions, ImeActionHolder imeAction, EditCommandProcessor processor, FloatRect rect, FloatRect editorRect);

    void updateCursorRect(FloatRect rect);

    void clearTextInput();

    void reset();
}
