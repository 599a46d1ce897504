/*
 * Starts one of four agreement or privacy screens from the stored activity, picked by type, and
 * plays the same slide animation for each. Type 0 opens the privacy popup, 1 the agreement page, 2
 * the privacy page, and any other value the agreement popup.
 */
package app.ui.action;

import com.melnelia.belralor.R;
import android.app.Activity;
import android.content.Intent;

import com.melnelia.belralor.ui.settings.UserAgreementActivity;
import com.melnelia.belralor.ui.settings.UserAgreementPopupActivity;
import com.melnelia.belralor.ui.settings.UserPrivateActivity;
import com.melnelia.belralor.ui.settings.UserPrivatePopupActivity;

/**
 * 页面打开器
 * <p>
 * 根据传入的类型来打开不同的页面
 * <p>
 * 目前支持的页面类型有：
 * <ul>
 *     <li>隐私协议 IN-PAGE </li>
 *     <li>隐私协议 POP-UP</li>
 *     <li>用户协议 IN-PAGE </li>
 *     <li>用户协议 POP-UP</li>
 * </ul>
 */
public final class PageOpener {
    public final int type;
    public final Activity activity;

    /**
     * 构造参数
     * @param activity 触发打开页面的基础activity
     * @param type 页面类型
     */
    public PageOpener(Activity activity, int type) {
        // activity must be non-null, because every branch calls it.
        this.type = type;
        this.activity = activity;
    }

    /**
     * 打开页面
     */
    public final void openPage() {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, UserPrivatePopupActivity.class));
                // overridePendingTransition must directly follow startActivity so that it applies
                // to the transition just started.
                activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                break;
            case 1:
                activity.startActivity(new Intent(activity, UserAgreementActivity.class));
                activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                break;
            case 2:
                activity.startActivity(new Intent(activity, UserPrivateActivity.class));
                activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
                break;
            default:
                activity.startActivity(new Intent(activity, UserAgreementPopupActivity.class));
                activity.overridePendingTransition(R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r);
        }
    }
}
