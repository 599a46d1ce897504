/*
 * Stub custom native ad: isReadyStatus returns AD_IS_READY on every call, whatever has loaded, and
 * registerViewForInteraction does nothing with the container, click views, creative views or
 * binder passed in.
 */
package ad.nativecustom;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

/**
 * 自定义原生广告
 */
public final class NoopNativeAd extends GMCustomNativeAd {

    @Override
    public final GMAdConstant.AdIsReadyStatus isReadyStatus()
    {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public final void registerViewForInteraction(ViewGroup container, List clickViews, List creativeViews, GMViewBinder binder)
    {
    }
}
