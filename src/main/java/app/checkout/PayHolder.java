package app.checkout;

import app.openapi.MultiHolder;

/**
 * The VIP page's pay holder: primary is the page's callback, secondary the page (an Activity), both set
 * when an Alipay payment starts.
 */
public final class PayHolder {
    public static final MultiHolder holder = new MultiHolder(24, false);
}
