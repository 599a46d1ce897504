/*
 * Fills an activity's view fields from a root view, with one required lookup per bound id, and
 * later empties them again. The constructor does every lookup at once and unbind reverses it,
 * field by field. unbind may run only once per binding; a second call throws.
 */
package com.melnelia.belralor.ui.rrate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class RRateCustomActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    public RRateCustomActivity arg;

    /**
     * Must run on the UI thread; the view passed in is the root searched for every id.
     */
    @UiThread
    public RRateCustomActivity_ViewBinding(RRateCustomActivity arg, View view) {
        this.arg = arg;
        // Each findRequiredViewAsType call throws if the id is absent from the tree or the view
        // has another type, naming the field in the message, so a missing view fails here instead
        // of later as a null field.
        arg.toolbar = Utils.findRequiredViewAsType(view, R.id.x_toolbar, "field 'toolbar'", Toolbar.class);
        arg.mCalcBtn = Utils.findRequiredViewAsType(view, R.id.xbtn_calc, "field 'mCalcBtn'", Button.class);
        arg.mDetailBtn = Utils.findRequiredViewAsType(view, R.id.xbtn_detail, "field 'mDetailBtn'", android.view.ViewGroup.class);
        arg.mTvTitle1 = Utils.findRequiredViewAsType(view, R.id.xtv_title1, "field 'mTvTitle1'", TextView.class);
        arg.mTvTitle2 = Utils.findRequiredViewAsType(view, R.id.xtv_title2, "field 'mTvTitle2'", TextView.class);
        arg.mTvTitle3 = Utils.findRequiredViewAsType(view, R.id.xtv_title3, "field 'mTvTitle3'", TextView.class);
        arg.mTvTitle4 = Utils.findRequiredViewAsType(view, R.id.xtv_title4, "field 'mTvTitle4'", TextView.class);
        arg.mLayoutResultDesc = Utils.findRequiredViewAsType(view, R.id.layout_result_desc, "field 'mLayoutResultDesc'", android.view.ViewGroup.class);
        arg.mLayoutResultList = Utils.findRequiredViewAsType(view, R.id.layout_result_list, "field 'mLayoutResultList'", android.view.ViewGroup.class);
        arg.mInputValue1 = Utils.findRequiredViewAsType(view, R.id.xinput_value1, "field 'mInputValue1'", EditText.class);
        arg.mInputValue2 = Utils.findRequiredViewAsType(view, R.id.xinput_value2, "field 'mInputValue2'", EditText.class);
        arg.mInputValue3 = Utils.findRequiredViewAsType(view, R.id.xinput_value3, "field 'mInputValue3'", EditText.class);
        arg.mInputValue4 = Utils.findRequiredViewAsType(view, R.id.xinput_value4, "field 'mInputValue4'", EditText.class);
        arg.mTvResultDesc = Utils.findRequiredViewAsType(view, R.id.xtv_result_desc, "field 'mTvResultDesc'", TextView.class);
        arg.mTvRealResult = Utils.findRequiredViewAsType(view, R.id.xtv_real_result, "field 'mTvRealResult'", TextView.class);
        arg.mTvFakeResult = Utils.findRequiredViewAsType(view, R.id.xtv_fake_result, "field 'mTvFakeResult'", TextView.class);
        arg.mTvTotalInterest = Utils.findRequiredViewAsType(view, R.id.xtv_total_interest, "field 'mTvTotalInterest'", TextView.class);
        arg.mChooseType = Utils.findRequiredViewAsType(view, R.id.layout_choose_type, "field 'mChooseType'", android.view.ViewGroup.class);
        arg.mTvCustomType = Utils.findRequiredViewAsType(view, R.id.tv_custom_type, "field 'mTvCustomType'", TextView.class);
        arg.mViewAdBanner = Utils.findRequiredViewAsType(view, R.id.view_ad_banner, "field 'mViewAdBanner'", FrameLayout.class);
        // Plain findRequiredView with no type check, because this field is declared as View.
        arg.mBannerCloseAdBtn = Utils.findRequiredView(view, R.id.xbtn_close_ad, "field 'mBannerCloseAdBtn'");
    }

    @Override
    public final void unbind() {
        RRateCustomActivity arg = this.arg;
        // A null reference means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (arg == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the binding no longer refers to the activity even while
        // fields are being emptied.
        this.arg = null;

        // Nulling every field drops the activity's references to its views; any use of them after
        // unbind meets null.
        arg.toolbar = null;
        arg.mCalcBtn = null;
        arg.mDetailBtn = null;
        arg.mTvTitle1 = null;
        arg.mTvTitle2 = null;
        arg.mTvTitle3 = null;
        arg.mTvTitle4 = null;
        arg.mLayoutResultDesc = null;
        arg.mLayoutResultList = null;
        arg.mInputValue1 = null;
        arg.mInputValue2 = null;
        arg.mInputValue3 = null;
        arg.mInputValue4 = null;
        arg.mTvResultDesc = null;
        arg.mTvRealResult = null;
        arg.mTvFakeResult = null;
        arg.mTvTotalInterest = null;
        arg.mChooseType = null;
        arg.mTvCustomType = null;
        arg.mViewAdBanner = null;
        arg.mBannerCloseAdBtn = null;
    }
}
