/*
 * Builds one PayHandler in a static block and publishes it under five final fields, so every name
 * reads the same object.
 */
package app.pay;

/**
 * Holds the one PayHandler (VIP state and purchase), under each name the app reads it by.
 */
public abstract class DebugState {
    public static final PayHandler instance;
    public static final PayHandler handler;
    public static final PayHandler payHandler;
    public static final PayHandler state;
    public static final PayHandler vipState;

    static {
        // String fields start empty rather than null, and vipType starts at 1.
        PayHandler pay = new PayHandler();
        pay.socketClient = new endDate.SocketSession(13);
        pay.vipType = 1;
        pay.vipExpireDate = "";
        pay.prepayId = "";
        pay.payAmount = "";
        pay.payChannel = "";
        pay.pendingMsg = "";
        pay.orderNo = "";
        pay.prePayMsg = "";
        pay.chargeType = "";
        pay.expireDateRaw = "";
        pay.productDesc = "";
        pay.productName = "";
        // The fields are assigned only after setup, so none names a half-built handler.
        instance = pay;
        handler = pay;
        payHandler = pay;
        state = pay;
        vipState = pay;
    }
}
