package com.baidu.mobstat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import openid.BankList;

/**
 * Connection to the OpenID service: keeps the binder on the client and wakes the waiting caller.
 */
public final class l2_2 implements ServiceConnection {
    public final BankList client;

    public l2_2(BankList client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        client.service = binder;
        synchronized (client.lock) {
            client.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
    }
}
