package app.util;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback numbered by kind. Kind 1 is made by a new EarningsIndicatorHolder, whose
 * handler is never kept, so no message reaches it; messages are left unhandled.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public HandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
