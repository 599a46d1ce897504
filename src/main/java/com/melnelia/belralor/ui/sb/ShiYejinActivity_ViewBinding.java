/*
 * Links each view field of ShiYejinActivity to its view by resource id, and drops those links
 * again on unbind. The constructor does every lookup at once against the given source view. unbind
 * then clears the target and each field, and it can succeed only once per instance.
 */
package com.melnelia.belralor.ui.sb;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class ShiYejinActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and later calls use that to see that the
     * bindings are already cleared.
     */
    public ShiYejinActivity target;

    /**
     * Every lookup is required. A missing id or a view of the wrong class throws with the quoted
     * field description, and any fields after the failing one stay unassigned.
     */
    @UiThread
    public ShiYejinActivity_ViewBinding(ShiYejinActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.calcBtn, "field 'mCalcBtn'", Button.class);
        target.mChooseProvine = Utils.findRequiredViewAsType(source, R.id.chooseProvine, "field 'mChooseProvine'", ViewGroup.class);
        target.mChooseProvineTip = Utils.findRequiredViewAsType(source, R.id.chooseProvineTip, "field 'mChooseProvineTip'", ViewGroup.class);
        target.mTvProvine = Utils.findRequiredViewAsType(source, R.id.tvProvine, "field 'mTvProvine'", TextView.class);
        target.mChooseCity = Utils.findRequiredViewAsType(source, R.id.chooseCity, "field 'mChooseCity'", ViewGroup.class);
        target.mChooseCityTip = Utils.findRequiredViewAsType(source, R.id.chooseCityTip, "field 'mChooseCityTip'", ViewGroup.class);
        target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'mTvCity'", TextView.class);
        target.mBlockShitongNumTip = Utils.findRequiredViewAsType(source, R.id.blockShitongNumTip, "field 'mBlockShitongNumTip'", ViewGroup.class);
        target.mTvShitongNum = Utils.findRequiredViewAsType(source, R.id.tvShitongNum, "field 'mTvShitongNum'", TextView.class);
        target.mChooseShitongNum = Utils.findRequiredViewAsType(source, R.id.chooseShitongNum, "field 'mChooseShitongNum'", ViewGroup.class);
        target.mBlockYearNumTip = Utils.findRequiredViewAsType(source, R.id.blockYearNumTip, "field 'mBlockYearNumTip'", ViewGroup.class);
        target.mTvYearNum = Utils.findRequiredViewAsType(source, R.id.tvYearNum, "field 'mTvYearNum'", TextView.class);
        target.mChooseYearNum = Utils.findRequiredViewAsType(source, R.id.chooseYearNum, "field 'mChooseYearNum'", ViewGroup.class);
        target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.layoutResultDesc, "field 'mLayoutResultDesc'", ViewGroup.class);
        target.mLayoutResultList = Utils.findRequiredViewAsType(source, R.id.layoutResultList, "field 'mLayoutResultList'", ViewGroup.class);
        target.mTvRealResult = Utils.findRequiredViewAsType(source, R.id.tvRealResult, "field 'mTvRealResult'", TextView.class);
        target.mTvMonthNum = Utils.findRequiredViewAsType(source, R.id.tvMonthNum, "field 'mTvMonthNum'", TextView.class);
        target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tvTotalNum, "field 'mTvTotalNum'", TextView.class);
        target.mTip1What = Utils.findRequiredViewAsType(source, R.id.tip1What, "field 'mTip1What'", ViewGroup.class);
        target.mTip2HowMuch = Utils.findRequiredViewAsType(source, R.id.tip2HowMuch, "field 'mTip2HowMuch'", ViewGroup.class);
        target.mTip3Condition = Utils.findRequiredViewAsType(source, R.id.tip3Condition, "field 'mTip3Condition'", ViewGroup.class);
        target.mTip4HowLong = Utils.findRequiredViewAsType(source, R.id.tip4HowLong, "field 'mTip4HowLong'", ViewGroup.class);
    }

    @Override
    public final void unbind() {
        ShiYejinActivity target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call is refused even though this one is still
        // running.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so they can be garbage
        // collected once the activity no longer needs them.
        target.toolbar = null;
        target.mCalcBtn = null;
        target.mChooseProvine = null;
        target.mChooseProvineTip = null;
        target.mTvProvine = null;
        target.mChooseCity = null;
        target.mChooseCityTip = null;
        target.mTvCity = null;
        target.mBlockShitongNumTip = null;
        target.mTvShitongNum = null;
        target.mChooseShitongNum = null;
        target.mBlockYearNumTip = null;
        target.mTvYearNum = null;
        target.mChooseYearNum = null;
        target.mLayoutResultDesc = null;
        target.mLayoutResultList = null;
        target.mTvRealResult = null;
        target.mTvMonthNum = null;
        target.mTvTotalNum = null;
        target.mTip1What = null;
        target.mTip2HowMuch = null;
        target.mTip3Condition = null;
        target.mTip4HowLong = null;
    }
}
