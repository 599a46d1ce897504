// Stand-in for the Pangle plugin helper com.bytedance.pangle.util.m_2 (obfuscated name): its r
// registers a broadcast receiver; hands on to ContextCompat.registerReceiver.
package com.bytedance.pangle.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class m_2 {
    public static Intent r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }
}
