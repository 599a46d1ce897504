package app.ads;

/**
 * The token a caller hands to InterstitialAdManager.loadAd2 (adparams.AdInfo, params.TimeoutParam);
 * the manager only keeps it.
 */
public interface RangeInputFilter {
}
