/*
 * Wires click listeners onto a view's title and icon, and reports ad app download states as
 * toasts. The int passed to the constructor picks which listener family onViewClicked installs.
 * The download callbacks instead cast target to ExpressBanner and show a toast on its activity. So
 * target must hold an ExpressBanner whenever this holder receives download events.
 */
package app.dispatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;

import payment.MonthPayManager;
import payment.PayClickListener;

import app.ui.callback.ViewClickCallback;
import app.belralor.widgets.FragmentXClickListener;
import app.ads.ExpressBanner;

// One holder serving many small callbacks; "kind" selects the behaviour and "target" holds its state.
public final class ActionHolder implements ViewClickCallback, TTAppDownloadListener {

    /**
     * Fixed at construction and read only by onViewClicked; the download callbacks ignore it.
     */
    public final int kind;
    /**
     * Left null by the boolean constructor, yet every download callback except onInstalled
     * dereferences it as an ExpressBanner.
     */
    public Object target;

    public ActionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewClicked(View view) {
        switch (this.kind) {
            // For kind 22 both listeners get this holder, with 0 marking the title and 1 marking
            // the icon; case 23 and the default follow the same pattern.
            case 22:
                TextView textView2 = (TextView) view.findViewById(R.id.title);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.icon);
                textView2.setOnClickListener(new MonthPayManager(this, 0));
                imageView2.setOnClickListener(new MonthPayManager(this, 1));
                break;
            case 23:
                TextView textView3 = (TextView) view.findViewById(R.id.title);
                ImageView imageView3 = (ImageView) view.findViewById(R.id.icon);
                textView3.setOnClickListener(new PayClickListener(this, 0));
                imageView3.setOnClickListener(new PayClickListener(this, 1));
                break;
            // Catches every kind other than 22 and 23, so 0 or 24 both install
            // FragmentXClickListener.
            default:
                TextView textView4 = (TextView) view.findViewById(R.id.title);
                ImageView imageView4 = (ImageView) view.findViewById(R.id.icon);
                textView4.setOnClickListener(new FragmentXClickListener(this, 0));
                imageView4.setOnClickListener(new FragmentXClickListener(this, 1));
                break;
        }
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        ExpressBanner expressBanner = (ExpressBanner) this.target;
        // The banner's loading flag limits the toast to the first active report, since the shown
        // code never resets it; ten progress callbacks still give one toast.
        if (!expressBanner.loading) {
            expressBanner.loading = true;
            CommonConfigManager.showToast(expressBanner.activity, "下载中，点击暂停");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "下载失败，点击重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "点击安装");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "下载暂停，点击继续");
    }

    @Override
    public void onIdle() {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "点击开始下载");
    }

    /**
     * Installation shows no toast and leaves all state unchanged.
     */
    @Override
    public void onInstalled(String fileName, String appName) {
    }

    // Leaves target unset; the flag only selects this constructor.
    public ActionHolder(int kind, boolean marker) {
        this.kind = kind;
    }
}
