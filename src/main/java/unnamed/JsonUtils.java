package unnamed;

import android.view.inputmethod.ExtractedText;

import org.json.JSONObject;

/** JSON helpers. */
public final class JsonUtils {
    /** The string at key, or null when the key is missing or JSON null. */
    public static String optStringOrNull(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }

    /** A text field's whole text and selection, as the input method asks for it. */
    public static ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText extracted = new ExtractedText();
        extracted.text = value.annotated.text;
        extracted.partialStartOffset = -1;
        extracted.selectionStart = TextRange.start(value.selection);
        extracted.selectionEnd = TextRange.end(value.selection);
        return extracted;
    }
}
