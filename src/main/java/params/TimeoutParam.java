package params;

import app.ads.RangeInputFilter;

/** Token handed to InterstitialAdManager.loadAd2 by the deposit calc button; it carries a timeout in seconds. */
public final class TimeoutParam implements RangeInputFilter {
    public final int timeout;

    public TimeoutParam(int timeout) {
        this.timeout = timeout;
    }
}
