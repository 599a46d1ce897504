/*
 * Completion callback that reloads the cached pay result. It ignores result and message, and every
 * mode calls DebugState.instance.loadCachedResult.
 */
package app.pay;

import app.event.Callback;

public final class RefreshCallback extends Callback {
    public final int mode;

    public RefreshCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onComplete(String result, String message) {
        switch (this.mode) {
            case 0:
                DebugState.instance.loadCachedResult();
                break;
            default:
                DebugState.instance.loadCachedResult();
                break;
        }
    }
}
