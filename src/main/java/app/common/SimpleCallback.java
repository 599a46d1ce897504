package app.common;

import app.pay.LoginResultCallback;

/**
 * Numbered login result callback. Kind 24 (settings header and tab) needs nothing more: a
 * successful login already refreshes the tabs itself (UiTask -> MainApplication.scheduleTabRefresh).
 */
public final class SimpleCallback implements LoginResultCallback {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(boolean success) {
        switch (kind) {
            case 24:
            default:
                break;
        }
    }
}
