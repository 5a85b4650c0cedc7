/*
 * Runnable that delivers an activity result for requestCode in one of two ways, chosen by kind.
 * Kind 0 reports a failed IntentSender launch to a ResultDispatcher with result code 0 and an
 * Intent carrying the SendIntentException. Any other kind passes the stored object to a
 * ResultHolder's registry.onResult.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final int requestCode;
    public final Object exception;

    /**
     * Arguments arrive as requestCode, kind, owner, exception, which is not the field order;
     * callers must pass them in this order.
     */
    public ResultRunnable(int requestCode, int kind, Object owner, Object exception) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        int id = this.kind;
        Object value = this.exception;
        int value2 = this.requestCode;
        Object value3 = this.owner;
        switch (id) {
            case 0:
                ResultDispatcher dispatcher = (ResultDispatcher) value3;
                IntentSender.SendIntentException ex = (IntentSender.SendIntentException) value;
                dispatcher.dispatchResult(value2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex));
                break;
            default:
                ((ResultHolder) value3).registry.onResult(value2, value);
                break;
        }
    }
}
