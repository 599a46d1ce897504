package adparams;

import app.ads.RangeInputFilter;

/**
 * The token BaseActivity hands to InterstitialAdManager.loadAd2, numbered by its caller (9).
 */
public final class AdInfo implements RangeInputFilter {
    public final int kind;

    public AdInfo(int kind) {
        this.kind = kind;
    }
}
