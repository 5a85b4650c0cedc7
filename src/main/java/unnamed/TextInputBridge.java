/*
 * Connects a text field's TextModifierNode to the platform input method through an InputNode:
 * startInput and reset launch an input-session coroutine in the node's scope, and while an
 * InputNode exists it receives value changes, IME parameters and cursor bounds. Keyboard show and
 * hide go through the SoftwareKeyboardController found as a modifier local. When modifierNode is
 * null, session launches and keyboard calls return early; detachModifier clears it. clearTextInput
 * cancels the session and moves the optional state channel's indices.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

public final class TextInputBridge implements TextInputService {
    /**
     * Assigned by the caller; detachModifier sets it back to null.
     */
    public TextModifierNode modifierNode;
    public InputNode inputNode;
    /**
     * Created lazily by ensureStateChannel, and only while FeatureFlags.enabled is true.
     */
    public StateChannel stateChannel;
    /**
     * Job of the current session, or null when none was launched because the node was not
     * attached.
     */
    public Job inputSession;

    @Override
    public final void startInput(TextFieldValue textFieldValue, ImeSettings imeSettings, EditProcessor editProcessor, ImeListener imeListener) {
        // reset uses the same path with a null action.
        launchSession(new StartInputAction(textFieldValue, this, imeSettings, editProcessor, imeListener, 1));
    }

    @Override
    public final void onEditStateChanged(TextFieldValue old, TextFieldValue newValue) {
        InputNode inputNode = this.inputNode;
        if (inputNode == null) {
            return;
        }
        // Computed before inputNode.value is replaced, because it compares the old stored
        // selection and composition with the new ones.
        boolean selectionChanged = !TextRange.equals(inputNode.value.selection, newValue.selection) || !Preconditions.equal(inputNode.value.composition, newValue.composition);
        inputNode.value = newValue;
        int size = inputNode.entries.size();
        // Entries are held through weak references, and any whose target has been collected is
        // skipped.
        for (int i = 0; i < size; i++) {
            InputEntry inputEntry = (InputEntry) ((WeakReference) inputNode.entries.get(i)).get();
            if (inputEntry != null) {
                inputEntry.value = newValue;
            }
        }
        ParamsHolder paramsHolder = inputNode.params;
        // Clearing the cached parameters under the lock means a later updateParams supplies a
        // complete set again.
        synchronized (paramsHolder.lock) {
            paramsHolder.value = null;
            paramsHolder.imeOptions = null;
            paramsHolder.imeAction = null;
            paramsHolder.rect = null;
            paramsHolder.editorRect = null;
        }

        boolean equal = Preconditions.equal(old, newValue);
        long j = newValue.selection;

        // When old equals the new value, only a selection or composition change is sent to the
        // IME; when the text changed, or the selection is the same but the composition differs,
        // input restarts; otherwise, including when old is null, each active entry receives the
        // new selection.
        if (equal) {
            if (selectionChanged) {
                ResultBatch resultBatch = inputNode.batch;
                int start = TextRange.start(j);
                int end = TextRange.end(j);
                TextRange composition = inputNode.value.composition;
                // -1 stands for "no composing region" in InputMethodManager.updateSelection.
                int start2 = composition != null ? TextRange.start(composition.packed) : -1;
                TextRange composition2 = inputNode.value.composition;
                resultBatch.inputMethodManager().updateSelection((View) resultBatch.view, start, end, start2, composition2 != null ? TextRange.end(composition2.packed) : -1);
            }
        } else if (old != null && (!Preconditions.equal(old.annotated.text, newValue.annotated.text) || (TextRange.equals(old.selection, j) && !Preconditions.equal(old.composition, newValue.composition)))) {
            ResultBatch resultBatch2 = inputNode.batch;
            resultBatch2.inputMethodManager().restartInput((View) resultBatch2.view);
        } else {
            int size2 = inputNode.entries.size();
            for (int i = 0; i < size2; i++) {
                InputEntry inputEntry2 = (InputEntry) ((WeakReference) inputNode.entries.get(i)).get();
                if (inputEntry2 != null) {
                    TextFieldValue textFieldValue = inputNode.value;
                    ResultBatch resultBatch3 = inputNode.batch;
                    boolean isActive = inputEntry2.active;
                    if (isActive) {
                        inputEntry2.value = textFieldValue;
                        // Extracted text is pushed only for entries with hasExtractedText set,
                        // tagged with that entry's token.
                        if (inputEntry2.hasExtractedText) {
                            int token = inputEntry2.token;
                            ExtractedText extractedText = JsonUtils.toExtractedText(textFieldValue);
                            resultBatch3.inputMethodManager().updateExtractedText((View) resultBatch3.view, token, extractedText);
                        }
                        TextRange composition3 = textFieldValue.composition;
                        long selection = textFieldValue.selection;
                        int start3 = composition3 != null ? TextRange.start(composition3.packed) : -1;
                        TextRange composition4 = textFieldValue.composition;
                        int end2 = composition4 != null ? TextRange.end(composition4.packed) : -1;
                        int start4 = TextRange.start(selection);
                        int end3 = TextRange.end(selection);
                        resultBatch3.inputMethodManager().updateSelection((View) resultBatch3.view, start4, end3, start3, end2);
                    }
                }
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        TextModifierNode textModifierNode = this.modifierNode;
        if (textModifierNode == null) {
            return;
        }
        // When no controller is found under Controls.KEY, nothing happens.
        FocusHandler focusHandler = (FocusHandler) ModifierLocalUtils.requireLocal(textModifierNode, Controls.KEY);
        if (focusHandler == null) {
            return;
        }
        ((SoftwareKeyboardController) focusHandler).hide();
    }

    @Override
    public final void showKeyboard() {
        TextModifierNode textModifierNode = this.modifierNode;
        if (textModifierNode == null) {
            return;
        }
        FocusHandler focusHandler = (FocusHandler) ModifierLocalUtils.requireLocal(textModifierNode, Controls.KEY);
        if (focusHandler == null) {
            return;
        }
        ((SoftwareKeyboardController) focusHandler).show();
    }

    @Override
    public final void updateParams(TextFieldValue textFieldValue, ImeOptions imeOptions, ImeActionHolder imeActionHolder, EditCommandProcessor editCommandProcessor, FloatRect rect, FloatRect editorRect) {
        InputNode inputNode = this.inputNode;
        if (inputNode == null) {
            return;
        }
        ParamsHolder paramsHolder = inputNode.params;
        synchronized (paramsHolder.lock) {
            paramsHolder.value = textFieldValue;
            paramsHolder.imeOptions = imeOptions;
            paramsHolder.imeAction = imeActionHolder;
            paramsHolder.rect = rect;
            paramsHolder.editorRect = editorRect;
            // The new values are always stored, but they are flushed only while the holder is
            // dirty or pending.
            if (paramsHolder.isDirty || paramsHolder.isPending) {
                paramsHolder.flush();
            }
        }
    }

    @Override
    public final void updateCursorRect(FloatRect floatRect) {
        InputNode inputNode = this.inputNode;
        if (inputNode == null) {
            return;
        }
        inputNode.bounds = new Rect(AppMapper.roundToInt(floatRect.left), AppMapper.roundToInt(floatRect.top), AppMapper.roundToInt(floatRect.right), AppMapper.roundToInt(floatRect.bottom));
        // With no input entries the view itself is asked to bring the rectangle on screen, and a
        // copy is passed so inputNode.bounds is not shared with the view.
        if (inputNode.entries.isEmpty()) {
            Rect rect = inputNode.bounds;
            if (rect == null) {
                return;
            }
            inputNode.view.requestRectangleOnScreen(new Rect(rect));
        }
    }

    @Override
    public final void clearTextInput() {
        Job inputSession = this.inputSession;
        if (inputSession != null) {
            inputSession.cancel(null);
        }
        // Cleared after cancelling, so a later launchSession starts from no job.
        this.inputSession = null;
        FlowSink flowSink = ensureStateChannel();
        if (flowSink != null) {
            StateChannel stateChannel = (StateChannel) flowSink;
            synchronized (stateChannel) {
                // Under the channel's monitor, its indices are moved relative to headIndex() +
                // startIndex while bufferSize and length are kept.
                int headIndex = stateChannel.headIndex();
                int i = stateChannel.startIndex;
                stateChannel.setBounds(headIndex + i, stateChannel.bufferSize, stateChannel.headIndex() + i, stateChannel.headIndex() + i + stateChannel.length);
            }
        }
    }

    @Override
    public final void reset() {
        launchSession(null);
    }

    /**
     * Returns the existing channel, otherwise creates one with capacity 2 that drops the newest
     * value on overflow, or returns null when FeatureFlags.enabled is false.
     */
    public final FlowSink ensureStateChannel() {
        StateChannel stateChannel = this.stateChannel;
        if (stateChannel != null) {
            return stateChannel;
        }
        if (!FeatureFlags.enabled) {
            return null;
        }
        StateChannel newSharedFlow = ObservableStates.createFlow(2, BufferOverflow.DROP_LATEST);
        this.stateChannel = newSharedFlow;
        return newSharedFlow;
    }

    /**
     * Does nothing without a modifier node; when the node is not attached the stored job becomes
     * null and no session runs.
     */
    public final void launchSession(StartInputAction startInputAction) {
        TextModifierNode textModifierNode = this.modifierNode;
        if (textModifierNode == null) {
            return;
        }
        InputSessionRunner sessionRunner = new InputSessionRunner(startInputAction, this, textModifierNode, null, 0);
        this.inputSession = textModifierNode.isAttached
                ? AppMapper.launch(textModifierNode.coroutineScope(), null, new InputSessionFilterLaunch(textModifierNode, sessionRunner, null, 14), 1)
                : null;
    }

    /**
     * A mismatch is only logged; the field is cleared either way.
     */
    public final void detachModifier(TextModifierNode textModifierNode) {
        TextModifierNode current = this.modifierNode;
        if (current != textModifierNode) {
            Logger.warn("Expected textInputModifierNode to be " + textModifierNode + " but was " + current);
        }
        this.modifierNode = null;
    }
}
