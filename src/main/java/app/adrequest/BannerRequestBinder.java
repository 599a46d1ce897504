package app.adrequest;

/**
 * Ties a native ad view to its banner request. Nothing in this tree binds a native view yet
 * (BannerAdController.createAdView has no caller), so it only keeps the request.
 */
public final class BannerRequestBinder {
    public final BannerRequest request;

    public BannerRequestBinder(BannerRequest request) {
        this.request = request;
    }
}
