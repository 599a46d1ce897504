package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuItemImpl;

import app.auth.AuthCallback;
import app.auth.AuthDialog;
import app.config.PensionCalcManager;
import app.dialog.BaseDialog;
import app.dispatch.BackgroundTask;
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
import app.web.WebActionListener;

import com.alipay.sdk.m.x.e_2;
import com.bytedance.sdk.open.aweme.authorize.ui.BaseWebAuthorizeActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.SplashActivity;
import com.melnelia.belralor.bootstrap.BootstrapAlert;
import com.melnelia.belralor.bootstrap.BootstrapDropDown;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.tablayout.SlidingTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.settings.AddCreditActivity;
import com.melnelia.belralor.ui.settings.AddMonthPayActivity;
import com.melnelia.belralor.ui.settings.MyCreditDetailActivity;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$SelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.h_2;
import com.google.android.material.internal.p_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.g_2;
import com.google.android.material.textfield.n_2;
import com.google.android.material.textfield.o;
import com.google.android.material.textfield.r;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Vector;

/**
 * Dispatches clicks on kind. target must be the type that case casts to, or the click throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
	public final int kind;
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
			// The tab's tag must hold its Integer position. A missing tag throws
			// NullPointerException.
			int position = ((Integer) v.getTag()).intValue();
			SegmentTabLayout segmentTabLayout = (SegmentTabLayout) this.target;
			// Clicking the tab that is already current does nothing and fires no callback.
			if (segmentTabLayout.currentTab != position) {
				segmentTabLayout.setCurrentTab(position);
				IntCallback callback = segmentTabLayout.tabSelectListener;
				if (callback != null) {
					callback.onTabSelected(position);
				}
			}
			break;
		case 1:
			SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
			// indexOfChild returns -1 for a view outside the container, so such clicks are
			// ignored.
			int position2 = slidingTabLayout.tabsContainer.indexOfChild(v);
			if (position2 != -1 && slidingTabLayout.viewPager.getCurrentItem() != position2) {
				// With snapOnTabClick the pager jumps without smooth scrolling.
				if (slidingTabLayout.snapOnTabClick) {
					slidingTabLayout.viewPager.setCurrentItem(position2, false);
				} else {
					slidingTabLayout.viewPager.setCurrentItem(position2);
				}
				IntCallback callback2 = slidingTabLayout.tabSelectListener;
				if (callback2 != null) {
					callback2.onTabSelected(position2);
				}
			}
			break;
		case 2:
				MenuItem itemData = ((BottomNavigationItemView) v).getItemData();
				BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) this.target;
				// The item is marked checked only when performItemAction returns false.
				if (bottomNavigationMenuView.z.performItemAction(itemData, bottomNavigationMenuView.y, 0)) {
					break;
				} else {
					itemData.setChecked(true);
					break;
				}
		case 3:
			NavigationMenuItemView itemView = (NavigationMenuItemView) v;
			p_2 presenter = (p_2) this.target;
			h_2 menuAdapter = presenter.f;
			// menuAdapter.d stays true only while the action runs. It is reset below on every
			// path.
			if (menuAdapter != null) {
				menuAdapter.d = true;
			}
			MenuItemImpl menuItem = itemView.getItemData();
			boolean performed = presenter.d.performItemAction(menuItem, presenter, 0);
			// Only a checkable item whose action was performed is passed to presenter.f and
			// refreshes the menu view.
			if (menuItem != null && menuItem.isCheckable() && performed) {
				presenter.f.b(menuItem);
			} else {
				dismiss = false;
			}
			h_2 menuAdapter2 = presenter.f;
			if (menuAdapter2 != null) {
				menuAdapter2.d = false;
			}
			if (dismiss) {
				presenter.updateMenuView(false);
				break;
			}
			break;
		case 4:
			o delegate = (g_2) this.target;
			Editable text = delegate.a.getEditText().getText();
			// getText may return null, so the text is cleared in place only when present.
			if (text != null) {
				text.clear();
			}
			TextInputLayout textInputLayout = delegate.a;
			textInputLayout.k(textInputLayout.e0, textInputLayout.g0);
			break;
		case 5:
			n_2 dropdownDelegate = (n_2) this.target;
			n_2.d(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.a.getEditText());
			break;
		case 6:
			r passwordDelegate = (r) this.target;
			EditText editText = passwordDelegate.a.getEditText();
			if (editText != null) {
				// The cursor position is saved first because swapping the transformation method
				// can move it. It is restored only when it is 0 or more.
				int selectionEnd = editText.getSelectionEnd();
				if (r.d(passwordDelegate)) {
					// A null method shows plain text. PasswordTransformationMethod masks it.
					editText.setTransformationMethod(null);
				} else {
					editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				if (selectionEnd >= 0) {
					editText.setSelection(selectionEnd);
				}
				TextInputLayout textInputLayout2 = passwordDelegate.a;
				textInputLayout2.k(textInputLayout2.e0, textInputLayout2.g0);
				break;
			}
			break;
		case 7:
			ShareBoardConfig shareboardConfig = new ShareBoardConfig();
			shareboardConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
			((BaseActivity) this.target).shareAction.open(shareboardConfig);
			break;
		case 8:
			BaseDialog dialog = (BaseDialog) this.target;
			// Outside touches cancel only a cancelable dialog that is currently showing.
			if (dialog.cancelable && dialog.isShowing()) {
				// Read the theme's close-on-touch-outside flag once and cache it
				if (!dialog.canceledOnTouchOutsideSet) {
					TypedArray array = dialog.getContext()
							.obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
					// The value defaults to true when the theme does not set the attribute.
					dialog.canceledOnTouchOutside = array.getBoolean(0, true);
					// A TypedArray must be recycled after reading.
					array.recycle();
					dialog.canceledOnTouchOutsideSet = true;
				}
				if (dialog.canceledOnTouchOutside) {
					dialog.cancel();
					break;
				}
			}
			break;
		case 9:
			SplashActivity sActivity = (SplashActivity) this.target;
			int i = SplashActivity.STARTUP_MODE;
			sActivity.navigateToMain();
			break;
		case 10:
			WebActionListener listener = ((e_2) this.target).i;
			if (listener != null) {
				// The button is disabled before the task is posted 256 ms later, which blocks
				// repeated taps during that delay.
				v.setEnabled(false);
				e_2.k.postDelayed(new BackgroundTask(19, v), 256);
				e_2 bridgeWebView = (e_2) this.target;
				// The clicked view picks the action. Any other view is only disabled.
				if (v == bridgeWebView.a_5) {
					com.alipay.sdk.m.x.d handler = (com.alipay.sdk.m.x.d) listener;
					// j() runs while holding the listener's monitor.
					synchronized (handler) {
						handler.j();
					}
					break;
				} else if (v == bridgeWebView.c_3) {
					((com.alipay.sdk.m.x.d) listener).b(bridgeWebView);
					break;
				}
			}
			break;
		case 11:
			MyCreditDetailActivity dActivity = (MyCreditDetailActivity) this.target;
			// layoutMode 0 opens AddMonthPayActivity and other values open AddCreditActivity. The
			// same value is sent as m_nType.
			Intent it = new Intent(dActivity.self, dActivity.layoutMode == 0 ? AddMonthPayActivity.class : AddCreditActivity.class);
			Bundle extras = new Bundle();
			int type = dActivity.layoutMode;
			int index = dActivity.index;
			boolean edit = dActivity.showTipDay;
			extras.putInt("m_nType", type);
			extras.putInt("index", index);
			extras.putBoolean("m_bEdit", edit);
			// The target activity reads these extras from the nested "bun" bundle.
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
			// The new entry's index equals the current list size, placing it after the last item.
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
			// Both settings toggles store the same "CloseIndexMenu" key, as "1" when checked and
			// "0" otherwise.
			commonConfigManager.saveConfig("CloseIndexMenu", isChecked ? "1" : "0");
			break;
		case 15:
			boolean isChecked2 = ((SystemSettingViewHolder) this.target).toggle.isChecked();
			String s2 = CommonConfigManager.channel;
			CommonConfigManager commonConfigManager2 = ConfigHolder.AppConfigHelper;
			commonConfigManager2.getClass();
			commonConfigManager2.saveConfig("CloseIndexMenu", isChecked2 ? "1" : "0");
			break;
		case 16:
			// The host dialog is dismissed before the same view is forwarded to clickListener.
			PensionCalcManager calculatorActivity = (PensionCalcManager) this.target;
			((ThemedDialog) calculatorActivity.host).dismiss();
			((View.OnClickListener) calculatorActivity.clickListener).onClick(v);
			break;
		case 17:
			MessageDialog dialog2 = (MessageDialog) this.target;
			dialog2.dismissed = true;
			dialog2.showAd = false;
			// 8 is View.GONE, so the ad container and close view stop taking layout space.
			dialog2.adContainer.setVisibility(8);
			dialog2.closeView.setVisibility(8);
			break;
		case 18:
			DialogState dialog3 = (DialogState) this.target;
			// Unlike kind 17, this sets showAd and clears dismissed, then hides the ad container
			// and root view.
			dialog3.showAd = true;
			dialog3.dismissed = false;
			dialog3.adContainer.setVisibility(8);
			dialog3.rootView.setVisibility(8);
			break;
		case 19:
			((ThemedDialog) ((MultiHolder) this.target).primary).dismiss();
			((MultiHolder) this.target).getClass();
			break;
		case 20:
			BootstrapAlert alert = (BootstrapAlert) this.target;
			// The alert is not removed here. Only its dismissAnimation is started.
			alert.startAnimation(alert.dismissAnimation);
			break;
		case 21:
			BootstrapDropDown dropDown = (BootstrapDropDown) this.target;
			dropDown.dropdownWindow.dismiss();
			dropDown.getClass();
			break;
		case 22:
			TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
			CheckedTextView checkedTextView = trackSelectionView.a;
			SparseArray<DefaultTrackSelector$SelectionOverride> sparseArray = trackSelectionView.c;
			CheckedTextView checkedTextView2 = trackSelectionView.b;
			// The first checked view sets f to true and the second sets it to false. Both clear
			// all overrides.
			if (v == checkedTextView) {
				trackSelectionView.f = true;
				sparseArray.clear();
			} else if (v == checkedTextView2) {
				trackSelectionView.f = false;
				sparseArray.clear();
			} else {
				trackSelectionView.f = false;
				Pair<Integer, Integer> pair = (Pair) v.getTag();
				int groupIndex = ((Integer) pair.first).intValue();
				((Integer) pair.second).intValue();
				DefaultTrackSelector$SelectionOverride selectionOverride = sparseArray.get(groupIndex);
				throw new NullPointerException();
			}
			trackSelectionView.a.setChecked(trackSelectionView.f);
			checkedTextView2.setChecked(!trackSelectionView.f && sparseArray.size() == 0);
			throw null;
		case 23:
			AuthDialog authDialog = (AuthDialog) this.target;
			// The dialog is dismissed first. onCancel fires only if the flow did not complete and
			// a callback is set.
			authDialog.dismiss();
			if (!authDialog.completed) {
				AuthCallback authCallback = authDialog.callback;
				if (authCallback != null) {
					authCallback.onCancel();
					break;
				}
			}
			break;
		default:
			((BaseWebAuthorizeActivity) this.target).b(-2);
			break;
		}
	}

	/**
	 * The layout argument is ignored. This always builds a kind 21 handler for the dropdown.
	 */
	public ClickHandler(BootstrapDropDown dropDown, LinearLayout layout) {
		this.kind = 21;
		this.target = dropDown;
	}
}
