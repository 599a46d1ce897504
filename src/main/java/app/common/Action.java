package app.common;

import android.app.Activity;

/**
 * Numbered action. 18: the shared default kept for the loading dialog; 28: the pay request after a
 * prepay id arrives (no pay SDK is served here, so nothing is launched and the order stays unpaid).
 */
public final class Action implements Runnable {
    public static Action shared;

    public final int kind;
    public Activity activity;

    public Action(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
