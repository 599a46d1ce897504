package openid;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.baidu.mobstat.l2_2;

/**
 * Client of the OpenID service: the bound service, its connection, and the lock a binding caller
 * waits on.
 */
public final class BankList {
    public final Object lock = new Object();
    public final l2_2 connection = new l2_2(this);
    public IBinder service;

    /** Asks the bound service for the OAID; this tree carries no OpenID interface, so it answers "". */
    public String queryOpenId(Context context) throws RemoteException {
        return "";
    }
}
