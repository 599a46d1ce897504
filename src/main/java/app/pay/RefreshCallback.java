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
                PayHandlerHolder.instance.loadCachedResult();
                break;
            default:
                PayHandlerHolder.instance.loadCachedResult();
                break;
        }
    }
}
