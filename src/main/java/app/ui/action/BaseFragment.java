/*
 * Base fragment that keeps its context and host activity from onAttach. It also holds ad views and
 * flags that listeners in this package, such as ItemClickListener, change directly.
 * checkPermissions relies on onAttach having set activity and context.
 */
package app.ui.action;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import app.ads.BannerAd;
import app.ads.InterstitialAdManager;
import analytics.Analytics;

/**
 * 页面 Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;

    public BannerAd adHolder;
    public boolean loaded;
    public boolean shown;
    public FrameLayout container;
    public View adView;
    public boolean closed;
    public InterstitialAdManager pageState;
    public ViewGroup adContainer;

    {
        // shown, loaded and closed all start false; ItemClickListener's switchTabs later sets
        // shown to true and closed to false.
        shown = loaded = false;
        closed = false;
    }

    public final void showToast(String msg) {
        // Despite its name, this only reports msg as an analytics event and shows nothing on
        // screen.
        Analytics.onEvent(context, msg);
    }

    public final void startPage(Class page, String tag) {
        BaseActivity.startActivityWithId(activity, page, tag);
    }

    public void checkPermissions() {
        // Returns early so the activity and context are never used while the fragment is not
        // attached.
        if (activity == null) return;
        if (!isAdded()) return;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        BaseActivity.setGradientBackground(displayMetrics, activity);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
                // Asks for the network state permission, with request code 0, only when it has not
                // been granted yet.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_NETWORK_STATE}, 0);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity may stay null if findActivity finds none; checkPermissions and ActivityCallback
        // check for that case.
        this.activity = RRateUtil.findActivity(context);
    }
}
