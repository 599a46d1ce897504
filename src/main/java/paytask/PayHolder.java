package paytask;

import app.openapi.MultiHolder;

/** The pay holder under the name the Alipay reply callback uses; the same object as app.checkout.PayHolder.holder. */
public final class PayHolder {
    public static final MultiHolder instance = app.checkout.PayHolder.holder;
}
