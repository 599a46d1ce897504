package request;

import android.app.Dialog;

import java.util.concurrent.CountDownLatch;

import app.dialog.PopupDialog;

/**
 * Runnable numbered by kind. Kind 5 builds a PopupDialog on the main thread for a waiting caller
 * (PopupDialog.showOnMainThread): the dialog goes into the one-slot array, then the latch opens.
 */
public final class AuthRequest implements Runnable {
    public final PopupDialog popup;
    public final Dialog[] result;
    public final CountDownLatch latch;
    public final int kind;

    public AuthRequest(PopupDialog popup, Dialog[] result, CountDownLatch latch, int kind) {
        this.popup = popup;
        this.result = result;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            result[0] = popup.createDialog();
        } finally {
            latch.countDown();
        }
    }
}
