/*
 * Connects a CKWaibiActivity to views of its inflated layout: the constructor writes 21 view
 * fields of target from source, and unbind() writes null into the same 21 fields. Between the two
 * calls this object keeps nothing but the target reference, so construction has to come first and
 * unbind may run once.
 */
package com.melnelia.belralor.ui.ck;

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

/**
 * Fills each view field of the activity by id. Every lookup is required, so a missing id or a view
 * of the wrong type fails at bind time, not at first use.
 */
public class CKWaibiActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on the null value to detect a
     * repeated call.
     */
    public CKWaibiActivity target;

    /**
     * Views may be touched on the main thread alone, and the annotation marks this constructor as
     * bound by that rule.
     */
    @UiThread
    public CKWaibiActivity_ViewBinding(CKWaibiActivity target, View source) {
        // Stored before the lookups so that unbind can later reach the same activity and clear its
        // fields.
        this.target = target;

        // The quoted field names are only used in the error message raised when a lookup fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'toolbar'", Toolbar.class);
        target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.calc_btn, "field 'mCalcBtn'", Button.class);
        target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'mDetailBtn'", ViewGroup.class);
        // Date rows with their labels; the dates themselves live in the activity's beginDate and
        // endDate, which WaibiDateListener sets before calling refreshUi.
        target.mChooseBeginDate = Utils.findRequiredViewAsType(source, R.id.choose_begin_date, "field 'mChooseBeginDate'", ViewGroup.class);
        target.mTvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
        target.mChooseEndDate = Utils.findRequiredViewAsType(source, R.id.choose_end_date, "field 'mChooseEndDate'", ViewGroup.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
        // Result description and result list; CalcClickListener hides the first and shows the
        // second after each calculation.
        target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
        target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.layout_result_list, "field 'mLayoutResultList'", ViewGroup.class);
        // Amount and rate inputs, which CalcClickListener reads through RRateUtil.parseFloatText.
        target.mInputValue1 = Utils.findRequiredViewAsType(source, R.id.input_value1, "field 'mInputValue1'", EditText.class);
        target.mInputValue2 = Utils.findRequiredViewAsType(source, R.id.input_value2, "field 'mInputValue2'", EditText.class);
        target.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'mTvResultDesc'", TextView.class);
        // Total, day-span and interest texts that CalcClickListener fills from the CalcResult held
        // by CalcHolder.
        target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tv_real_result, "field 'mTvRealResult'", TextView.class);
        target.mTvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'mTvDayNum'", TextView.class);
        target.mTvTotalInterest = Utils.findRequiredViewAsType(source, R.id.tv_total_interest, "field 'mTvTotalInterest'", TextView.class);
        // Two picker rows with their labels; the picks behind them are kept in the activity's
        // selectedTerm and selectedCurrency, which CKSelectListener sets.
        target.mChooseType = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'mChooseType'", ViewGroup.class);
        target.mTvCustomType = Utils.findRequiredViewAsType(source, R.id.tv_custom_type, "field 'mTvCustomType'", TextView.class);
        target.mChooseTimeLen = Utils.findRequiredViewAsType(source, R.id.choose_time_len, "field 'mChooseTimeLen'", ViewGroup.class);
        target.mTvTimeLen = Utils.findRequiredViewAsType(source, R.id.tv_time_len, "field 'mTvTimeLen'", TextView.class);
        // findRequiredView does no type check, so this field is a plain View and a view of any
        // class with this id is accepted.
        target.mBannerCloseAdBtn = Utils.findRequiredView(source, R.id.xbtn_close_ad, "field 'mBannerCloseAdBtn'");
        target.mViewAdBanner = Utils.findRequiredViewAsType(source, R.id.view_ad_banner, "field 'mViewAdBanner'", FrameLayout.class);
    }

    /**
     * Clears target first, so a second call throws instead of running twice. After this call the
     * activity no longer holds any of its views.
     */
    @Override
    public final void unbind() {
        // Copied to a local so the field can be cleared before the views are.
        CKWaibiActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call meets the null check above.
        this.target = null;

        // Every field the constructor filled is nulled here, one line each; a field added there
        // needs its matching line here.
        target.toolbar = null;
        target.mCalcBtn = null;
        target.mDetailBtn = null;
        target.mChooseBeginDate = null;
        target.mTvBeginDate = null;
        target.mChooseEndDate = null;
        target.mTvEndDate = null;
        target.mLayoutResultDesc = null;
        target.mLayoutResultList = null;
        target.mInputValue1 = null;
        target.mInputValue2 = null;
        target.mTvResultDesc = null;
        target.mTvRealResult = null;
        target.mTvDayNum = null;
        target.mTvTotalInterest = null;
        target.mChooseType = null;
        target.mTvCustomType = null;
        target.mChooseTimeLen = null;
        target.mTvTimeLen = null;
        target.mBannerCloseAdBtn = null;
        target.mViewAdBanner = null;
    }
}
