package paytask;

/** The Alipay step under the name the Alipay reply callback uses; all of it is app.checkout.PayTask2. */
public final class PayTask2 extends app.checkout.PayTask2 {
    public PayTask2(String data, int mode) {
        super(data, mode);
    }
}
