package app.misc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.belralor.BelraLorFragment;
import com.melnelia.belralor.ui.ck.CKHuoQiActivity;
import com.melnelia.belralor.ui.ck.CKWaibiActivity;
import com.melnelia.belralor.ui.settings.SystemSettingActivity;
import com.melnelia.belralor.ui.settings.UserAgreementActivity;
import com.melnelia.belralor.ui.settings.UserPrivateActivity;

import java.util.Vector;

import app.ads2.BannerAdController;
import app.belralor.widgets.FragmentActionClickListener;
import app.listener.OnItemClickListener;
import app.settings.CreditDialogClickListener;
import app.ui.action.ItemClickListener;
import app.ui.action.BaseFragment;
import app.ui.callback.ViewClickCallback;

/**
 * Numbered dispatch class. As a date picker's custom-layout callback it wires the layout's
 * confirm (R.id.title) and cancel (R.id.icon) views: kind 2 the CKHuoQi begin picker, kind 3 the
 * CKWaibi begin picker, kind 6 the deposit fragment's begin picker, kind 11 the AddCredit date
 * picker. Kind 25 handles the settings bottom menu taps, kind 9 is the download listener of an
 * app-install native ad, kind 28 the dislike answer of a GroMore banner. Built with the host alone
 * it is the soft-list presenter holding `items`.
 */
public final class DeviceInfoDelegate implements ViewClickCallback, OnItemClickListener,
        TTAppDownloadListener, GMDislikeCallback {

    public final int kind;
    public final Object target;
    public Vector items;

    public DeviceInfoDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Presenter of MySoftListActivity: keeps the list of soft items. */
    public DeviceInfoDelegate(Object target) {
        this.kind = -1;
        this.target = target;
        this.items = new Vector();
    }

    @Override
    public void onViewClicked(View view) {
        TextView confirm = (TextView) view.findViewById(R.id.title);
        ImageView cancel = (ImageView) view.findViewById(R.id.icon);
        switch (this.kind) {
            case 2:
                confirm.setOnClickListener(new PickerButtonListener(((CKHuoQiActivity) this.target).beginPicker, 0));
                cancel.setOnClickListener(new PickerButtonListener(((CKHuoQiActivity) this.target).beginPicker, 1));
                break;
            case 3:
                confirm.setOnClickListener(new PickerButtonListener(((CKWaibiActivity) this.target).beginPicker, 0));
                cancel.setOnClickListener(new PickerButtonListener(((CKWaibiActivity) this.target).beginPicker, 1));
                break;
            case 11:
                confirm.setOnClickListener(new CreditDialogClickListener(this, 0));
                cancel.setOnClickListener(new CreditDialogClickListener(this, 1));
                break;
            case 6:
                confirm.setOnClickListener(new FragmentActionClickListener(this, 0));
                cancel.setOnClickListener(new FragmentActionClickListener(this, 1));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        switch (this.kind) {
            case 25:
                // Settings bottom menu: 用户协议 / 隐私政策 / 系统设置.
                BaseFragment fragment = (BaseFragment) this.target;
                if (position == 0) {
                    fragment.startPage(UserAgreementActivity.class, "ss");
                } else if (position == 1) {
                    fragment.startPage(UserPrivateActivity.class, "ss");
                } else {
                    fragment.startPage(SystemSettingActivity.class, "ss");
                }
                break;
            default:
                break;
        }
    }

    /** Kind 28: a dislike reason was picked; the banner's ad view is removed. */
    @Override
    public void onSelected(int position, String value) {
        ((BannerAdController) ((ItemClickListener) this.target).holder).container.removeAllViews();
    }

    /** Kind 28: the dislike dialog was closed without a pick; the ad stays. */
    @Override
    public void onCancel() {
    }

    // Kind 9: download progress of an app-install ad. The app shows no progress of its own.
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
