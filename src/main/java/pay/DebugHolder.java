package pay;

import app.pay.DebugState;
import app.pay.PayHandler;

/** The PayHandler singleton under the name the splash screen uses. */
public abstract class DebugHolder {
    public static final PayHandler instance = DebugState.instance;
}
