/*
 * Supplies the OAID from a vendor open-id service as an OaidSupplier, through a lazily created
 * singleton. On the first call, getOaid checks whether the service's package is installed, records
 * the answer in OaidState, and returns null when the service is unsupported. Otherwise it binds to
 * the service through the shared IdentifierHolder.client if needed, waits for the connection and
 * queries the id. It returns an empty string on failure and must be called off the main thread.
 * reset makes the package check run again.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import com.baidu.mobstat.l2_2;
import com.melnelia.belralor.MainApplication;

import openid.BankList;

import identifier.IdentifierHolder;

import supplier.OaidSupplier;

import oaid.OaidState;

/**
 * OAID服务商的实现类
 */
public final class OaidProvider implements OaidSupplier {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile OaidProvider instance;
    /**
     * Whether this instance has run the package check; reset clears it.
     */
    public boolean initialized;

    public static OaidProvider getInstance() {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null)
                {
                    OaidProvider provider = new OaidProvider();
                    provider.initialized = false;
                    Context app= MainApplication.getContext();
                    float displayDensity = app.getResources().getDisplayMetrics().density;
                    float displayDpi = app.getResources().getDisplayMetrics().density;
                    instance = provider;
                }
            }
        }
        return instance;
    }


    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        if (!this.initialized) {
            Context appContext = context.getApplicationContext();
            boolean supported = false;
            try {
                // A missing package throws NameNotFoundException, which leaves supported false. A
                // version code of 1 or higher counts as supported, read through getLongVersionCode
                // from API 28 on.
                PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                        : packageInfo != null && packageInfo.versionCode >= 1) {
                    supported = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            OaidState.supported = supported;
            OaidState.initialized = true;
            this.initialized = true;
        }
        boolean sdkInitialized = OaidState.initialized;
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (!OaidState.supported) {
            return null;
        }
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        BankList client = IdentifierHolder.client;
        Context applicationContext = context.getApplicationContext();
        String id;
        // Locking on the shared client makes binding and queries from concurrent callers run one
        // at a time.
        synchronized (client) {
            // Rejected on the main thread, because the binding and the remote query below block
            // the caller.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (client.service == null) {
                // 绑定服务后最多等待3秒连接
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag 1 is Context.BIND_AUTO_CREATE. The wait ends after 3000 ms, or earlier if
                // something notifies client.lock. If bindService returns false there is no wait
                // and the service stays null.
                if (applicationContext.bindService(intent, (l2_2) client.connection, 1)) {
                    synchronized (client.lock) {
                        try {
                            client.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // No service after the wait gives an empty id rather than null, so callers see
                // null only for a null context or an unsupported device.
                if (client.service == null) {
                    id = "";
                } else {
                    try {
                        id = client.queryOpenId(applicationContext);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        id = "";
                    }
                }
            } else {
                try {
                    // Already bound: the query runs directly without binding again.
                    id = client.queryOpenId(applicationContext);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    id = "";
                }
            }
        }
        return id;
    }

    /**
     * 重置状态
     */
    public synchronized void reset() {
        // Only this flag is cleared; OaidState keeps its values until the next getOaid runs the
        // check again.
        initialized = false;
    }
}
