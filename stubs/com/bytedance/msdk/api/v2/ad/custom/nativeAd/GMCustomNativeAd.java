// Stand-in for the GroMore ad SDK base class of custom native adapters (GMCustomNativeAd).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public abstract class GMCustomNativeAd {
    public abstract GMAdConstant.AdIsReadyStatus isReadyStatus();

    public abstract void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, GMViewBinder binder);
}
