/*
 * Routes a view click to one of several UI actions, chosen by the kind fixed at construction, and
 * casts the stored target to the type that action needs. The actions switch tabs, open a share
 * board, leave the splash screen, open add screens for month pay or credit entries, toggle a
 * list's management mode, save a menu setting, and close dialogs or ad views. A target of the
 * wrong type for its kind throws ClassCastException. Kinds with no case do nothing.
 */
package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;


import app.config.PensionCalcManager;
import app.earnings.ui.DialogState;
import app.earnings.ui.MessageDialog;
import app.earnings.ui.ThemedDialog;
import app.openapi.MultiHolder;
import app.passage.ConfigHolder;
import app.passage.MonthPayStore;
import app.settings.MonthPayAdapter;
import app.settings.SettingsViewHolder;
import app.settings.SystemSettingViewHolder;
import app.tabs.IntCallback;

import com.melnelia.belralor.R;
import com.melnelia.belralor.SplashActivity;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.AddCreditActivity;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyCreditDetailActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Vector;

public final class ClickHandler implements View.OnClickListener {
	/**
	 * Selects the branch that onClick runs, and it never changes for this handler.
	 */
	public final int kind;
    /**
     * Object that the chosen branch casts and acts on, so it must match the kind; for example,
     * kind 0 needs a SegmentTabLayout.
     */
    public final Object target;

    public ClickHandler(int k, Object obj) {
		this.kind = k;
        this.target = obj;
    }

	@Override
	public final void onClick(View v) {
		boolean dismiss = true;
		switch (this.kind) {
		case 0:
			// The clicked view's tag must hold the tab position as an Integer, or the cast or
			// unboxing fails.
			int position = ((Integer) v.getTag()).intValue();
			SegmentTabLayout segmentTabLayout = (SegmentTabLayout) this.target;
			// Clicking the tab that is already selected does nothing, so the listener only hears
			// real changes; going from tab 1 to tab 2 calls onTabSelected(2).
			if (segmentTabLayout.currentTab != position) {
				segmentTabLayout.setCurrentTab(position);
				IntCallback callback = segmentTabLayout.tabSelectListener;
				if (callback != null) {
					callback.onTabSelected(position);
				}
			}
			break;
		case 7:
			ShareBoardConfig shareboardConfig = new ShareBoardConfig();
			shareboardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
			((BaseActivity) this.target).shareAction.open(shareboardConfig);
			break;
		case 9:
			SplashActivity sActivity = (SplashActivity) this.target;
			int i = SplashActivity.STARTUP_MODE;
			sActivity.navigateToMain();
			break;
		case 11:
			MyCreditDetailActivity dActivity = (MyCreditDetailActivity) this.target;
			// layoutMode 0 opens the month pay editor and any other value opens the credit editor;
			// the mode, index and edit flag travel in a Bundle under "bun".
			Intent it = new Intent(dActivity.self, dActivity.layoutMode == 0 ? AddMonthPayActivity.class : AddCreditActivity.class);
			Bundle extras = new Bundle();
			int type = dActivity.layoutMode;
			int index = dActivity.index;
			boolean edit = dActivity.showTipDay;
			extras.putInt("m_nType", type);
			extras.putInt("index", index);
			extras.putBoolean("m_bEdit", edit);
			it.putExtra("bun", extras);
			if (Build.VERSION.SDK_INT >= 31) {
				PendingIntent.getActivity(dActivity.self, 0, it, PendingIntent.FLAG_IMMUTABLE);
			} else {
				PendingIntent.getActivity(dActivity.self, 0, it, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
			}
			dActivity.startActivity(it);
			dActivity.self.overridePendingTransition(R.anim.frist_in, R.anim.first_out);
			break;
		case 12:
			MyMonthPayActivity myActivity = (MyMonthPayActivity) this.target;
			// Flips management mode, then refreshes so the list redraws in the new mode.
			myActivity.isManaging = !myActivity.isManaging;
			myActivity.refreshList();
			break;
		case 13:
			MonthPayAdapter adapter = (MonthPayAdapter) this.target;
			Intent it2 = new Intent(adapter.activity.activity, adapter.activity.selectedTab == 0 ? AddMonthPayActivity.class : AddCreditActivity.class);
			Bundle extras2 = new Bundle();
			MyMonthPayActivity mActivity = adapter.activity;
			int size = mActivity.selectedTab;
			boolean tab = mActivity.selectedTab == 0;
			// The new entry's index is the current size of the chosen list, one past its last
			// item; with 3 month pays the index is 3.
			int itemIndex = tab ? ((Vector) MonthPayStore.instance.monthPayList).size() : ((Vector) MonthPayStore.instance.creditList).size();
			extras2.putInt("m_nType", size);
			it2.putExtra("bun", extras2);
			extras2.putInt("index", itemIndex);
			if (Build.VERSION.SDK_INT >= 31) {
				PendingIntent.getActivity(mActivity.activity, 0, it2, PendingIntent.FLAG_IMMUTABLE);
			} else {
				PendingIntent.getActivity(mActivity.activity, 0, it2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
			}
			mActivity.startActivity(it2);
			mActivity.activity.overridePendingTransition(R.anim.frist_in, R.anim.first_out);
			break;
		case 14:
			boolean isChecked = ((SettingsViewHolder) this.target).toggle.isChecked();
			String s = CommonConfigManager.channel;
			CommonConfigManager commonConfigManager = ConfigHolder.AppConfigHelper;
			commonConfigManager.getClass();
			// Stores the toggle's state at click time under CloseIndexMenu, as "1" when checked
			// and "0" otherwise.
			commonConfigManager.saveConfig("CloseIndexMenu", isChecked ? "1" : "0");
			break;
		case 15:
			boolean isChecked2 = ((SystemSettingViewHolder) this.target).toggle.isChecked();
			String s2 = CommonConfigManager.channel;
			CommonConfigManager commonConfigManager2 = ConfigHolder.AppConfigHelper;
			commonConfigManager2.getClass();
			// Saves the same setting as kind 14, but reads it from the system settings row's
			// toggle.
			commonConfigManager2.saveConfig("CloseIndexMenu", isChecked2 ? "1" : "0");
			break;
		case 16:
			// Dismisses the host dialog first, then passes the same clicked view on to the stored
			// listener.
			PensionCalcManager calculatorActivity = (PensionCalcManager) this.target;
			((ThemedDialog) calculatorActivity.host).dismiss();
			((View.OnClickListener) calculatorActivity.clickListener).onClick(v);
			break;
		case 17:
			MessageDialog dialog2 = (MessageDialog) this.target;
			dialog2.dismissed = true;
			dialog2.showAd = false;
			// 8 is View.GONE, so the ad and close views leave the layout while the flags mark the
			// dialog dismissed with ads off.
			dialog2.adContainer.setVisibility(8);
			dialog2.closeView.setVisibility(8);
			break;
		case 18:
			DialogState dialog3 = (DialogState) this.target;
			// Sets the opposite flags to kind 17, but still hides both the ad container and the
			// whole root view.
			dialog3.showAd = true;
			dialog3.dismissed = false;
			dialog3.adContainer.setVisibility(8);
			dialog3.rootView.setVisibility(8);
			break;
		// Closes the holder's primary dialog.
		case 19:
			((ThemedDialog) ((MultiHolder) this.target).primary).dismiss();
			((MultiHolder) this.target).getClass();
			break;
		default:
			break;
		}
	}
}
