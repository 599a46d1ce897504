/*
 * Looks up each widget of YangLaoJinMultiAddActivity in an inflated view tree by resource ID and
 * stores it straight into the activity's package-visible field. unbind sets all of those fields
 * back to null. The constructor must run after the layout is in place, because each lookup
 * requires its ID to exist. unbind may run only once per instance. The field list in the
 * constructor and the list in unbind mirror each other, so a field added or removed in one must
 * also be changed in the other.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound view with a single
 * unbind call.
 */
public class YangLaoJinMultiAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  public YangLaoJinMultiAddActivity target;

  /**
   * Runs on the UI thread, as view access requires. source is the root searched for each ID. Every
   * lookup below is required, so one absent ID or wrong widget type ends construction with an
   * IllegalStateException, and any fields assigned before that failure stay assigned.
   */
  @UiThread
  public YangLaoJinMultiAddActivity_ViewBinding(YangLaoJinMultiAddActivity target, View source) {
    this.target = target;

    // The quoted description only names the field in the error message raised when the ID is
    // missing or the view is not a Toolbar. It has no effect on a successful lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRuleBtn = Utils.findRequiredViewAsType(source, R.id.v_rule, "field 'mRuleBtn'", Button.class);
    target.mCalcBtn = Utils.findRequiredViewAsType(source, R.id.v_calc, "field 'mCalcBtn'", Button.class);
    // Many choose and block fields are typed as ViewGroup, so the layout element behind each of
    // those IDs must be a container, not a plain View.
    target.mChooseType = Utils.findRequiredViewAsType(source, R.id.v_choose_type, "field 'mChooseType'", ViewGroup.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.v_type_tv, "field 'mTvType'", TextView.class);
    target.mImgTypeVip = Utils.findRequiredViewAsType(source, R.id.v_img_vip, "field 'mImgTypeVip'", ImageView.class);
    target.mChooseAgeBegin = Utils.findRequiredViewAsType(source, R.id.v_choose_age_begin, "field 'mChooseAgeBegin'", ViewGroup.class);
    target.mTvAgeBegin = Utils.findRequiredViewAsType(source, R.id.v_age_begin_tv, "field 'mTvAgeBegin'", TextView.class);
    target.mChooseAgeBeginTip = Utils.findRequiredViewAsType(source, R.id.v_choose_age_begin_tip, "field 'mChooseAgeBeginTip'", ViewGroup.class);
    target.mChooseArea = Utils.findRequiredViewAsType(source, R.id.v_choose_area, "field 'mChooseArea'", ViewGroup.class);
    target.mChooseAreaTip = Utils.findRequiredViewAsType(source, R.id.v_choose_area_tip, "field 'mChooseAreaTip'", ViewGroup.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.v_area_tv, "field 'mTvArea'", TextView.class);
    target.mInputfZhiGongGongZi = Utils.findRequiredViewAsType(source, R.id.v_input_gongzi, "field 'mInputfZhiGongGongZi'", EditText.class);
    target.mBlockfZhiGongGongZi = Utils.findRequiredViewAsType(source, R.id.v_block_gongzi, "field 'mBlockfZhiGongGongZi'", ViewGroup.class);
    target.mBlockPersonGongzi = Utils.findRequiredViewAsType(source, R.id.v_block_person_gongzi, "field 'mBlockPersonGongzi'", ViewGroup.class);
    target.mInputfPersonGongzi = Utils.findRequiredViewAsType(source, R.id.v_input_person_gongzi, "field 'mInputfPersonGongzi'", EditText.class);
    target.mBlockPersonGongziTip = Utils.findRequiredViewAsType(source, R.id.v_block_person_gongzi_tip, "field 'mBlockPersonGongziTip'", ViewGroup.class);
    // Field names and IDs do not always match, as here with v_txt_submit_gongzi. When changing the
    // layout, follow the ID rather than the field name.
    target.mTvPersonGongziTitle = Utils.findRequiredViewAsType(source, R.id.v_txt_submit_gongzi, "field 'mTvPersonGongziTitle'", TextView.class);
    target.mBlockPersonGongziinput = Utils.findRequiredViewAsType(source, R.id.v_block_gongzi_input, "field 'mBlockPersonGongziinput'", ViewGroup.class);
    target.mBlockPersonGongziJiaoNa = Utils.findRequiredViewAsType(source, R.id.v_block_person_gongzi_jiao_na, "field 'mBlockPersonGongziJiaoNa'", ViewGroup.class);
    target.mTvPersonGongziJiaoNa = Utils.findRequiredViewAsType(source, R.id.v_person_gongzi_jiao_na, "field 'mTvPersonGongziJiaoNa'", TextView.class);
    target.mBlockCustomSubmitLevel = Utils.findRequiredViewAsType(source, R.id.v_block_custom_submit_level, "field 'mBlockCustomSubmitLevel'", ViewGroup.class);
    target.mInputfSoloSubmitLevel = Utils.findRequiredViewAsType(source, R.id.v_input_solo_submit_level, "field 'mInputfSoloSubmitLevel'", EditText.class);
    // findRequiredView returns a plain View with no cast. This field and the other
    // findRequiredView targets therefore accept any widget type at their ID and only require that
    // the ID exist.
    target.mChooseSubmitLevel = Utils.findRequiredView(source, R.id.v_choose_submit_level, "field 'mChooseSubmitLevel'");
    target.mBlockTotalSubmit = Utils.findRequiredViewAsType(source, R.id.v_block_person_total_submit, "field 'mBlockTotalSubmit'", ViewGroup.class);
    target.mBlockLeijiTip = Utils.findRequiredViewAsType(source, R.id.v_block_leiji_tip, "field 'mBlockLeijiTip'", ViewGroup.class);
    target.mBlockTotalRefresh = Utils.findRequiredViewAsType(source, R.id.v_block_total_refresh, "field 'mBlockTotalRefresh'", ViewGroup.class);
    target.mBlockTotalNoRefresh = Utils.findRequiredView(source, R.id.v_block_total_noRefresh, "field 'mBlockTotalNoRefresh'");
    target.mInputfPrevTotal = Utils.findRequiredViewAsType(source, R.id.v_input_prev_total, "field 'mInputfPrevTotal'", EditText.class);
    target.mBlockNianjin = Utils.findRequiredViewAsType(source, R.id.v_block_nianjin, "field 'mBlockNianjin'", ViewGroup.class);
    target.mBlockNianjinTip = Utils.findRequiredViewAsType(source, R.id.v_block_nianjin_tip, "field 'mBlockNianjinTip'", ViewGroup.class);
    target.mInputNianjin = Utils.findRequiredViewAsType(source, R.id.v_input_nianjin, "field 'mInputNianjin'", EditText.class);
    target.mAdvanceSwitchBlock = Utils.findRequiredView(source, R.id.v_tip_advance_block, "field 'mAdvanceSwitchBlock'");
    // The cast is to android.widget.Switch, so the view at this ID must be a Switch or a subclass
    // of it. A widget from another hierarchy, such as SwitchCompat, would make this lookup throw.
    target.mSwitchAdvance = Utils.findRequiredViewAsType(source, R.id.v_switch_advance, "field 'mSwitchAdvance'", Switch.class);
    target.mAdvanceBlock = Utils.findRequiredView(source, R.id.v_block_advance, "field 'mAdvanceBlock'");
    target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.v_block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
    target.mBlockCustomAverageSubmitLevel = Utils.findRequiredViewAsType(source, R.id.v_block_average_submit_level, "field 'mBlockCustomAverageSubmitLevel'", ViewGroup.class);
    // Bound to v_input_solo_submit_average, not to an ID that echoes the field name. Renaming
    // either side means checking the other.
    target.mInputAverageSubmitLevel = Utils.findRequiredViewAsType(source, R.id.v_input_solo_submit_average, "field 'mInputAverageSubmitLevel'", EditText.class);
    target.mChooseAverageSubmitLevel = Utils.findRequiredView(source, R.id.v_choose_average_submit_level, "field 'mChooseAverageSubmitLevel'");
    target.mBlockAverageSubmitLevelTip = Utils.findRequiredViewAsType(source, R.id.v_block_average_submit_level_tip, "field 'mBlockAverageSubmitLevelTip'", ViewGroup.class);
    target.mBlockYearNum = Utils.findRequiredViewAsType(source, R.id.v_block_year_num, "field 'mBlockYearNum'", ViewGroup.class);
    target.mBlockYearNumTip = Utils.findRequiredViewAsType(source, R.id.v_block_year_num_tip, "field 'mBlockYearNumTip'", ViewGroup.class);
    target.mTvYearNum = Utils.findRequiredViewAsType(source, R.id.v_year_num_tv, "field 'mTvYearNum'", TextView.class);
    target.mChooseYearNum = Utils.findRequiredViewAsType(source, R.id.v_choose_year_num, "field 'mChooseYearNum'", ViewGroup.class);
    target.mBlockCountryYearSubmit = Utils.findRequiredViewAsType(source, R.id.v_block_country_year_submit, "field 'mBlockCountryYearSubmit'", ViewGroup.class);
    target.mCountryChooseYearSubmit = Utils.findRequiredView(source, R.id.v_choose_country_year_submit, "field 'mCountryChooseYearSubmit'");
    target.mInputCountryYearSubmit = Utils.findRequiredViewAsType(source, R.id.v_input_country_year_submit, "field 'mInputCountryYearSubmit'", EditText.class);
    // Another untyped lookup. Only the presence of v_block_before_2025 is enforced, not its widget
    // type.
    target.mBefore2025Block = Utils.findRequiredView(source, R.id.v_block_before_2025, "field 'mBefore2025Block'");
    target.mInput201409Base = Utils.findRequiredViewAsType(source, R.id.v_input_2014_09_base, "field 'mInput201409Base'", EditText.class);
    target.mInput201409Butie = Utils.findRequiredViewAsType(source, R.id.v_input_2014_09_buTie, "field 'mInput201409Butie'", EditText.class);
    target.mInput201503Butie = Utils.findRequiredViewAsType(source, R.id.v_input_2015_03_buTie, "field 'mInput201503Butie'", EditText.class);
    target.mBlockCountryButie = Utils.findRequiredViewAsType(source, R.id.v_block_country_buTie, "field 'mBlockCountryButie'", ViewGroup.class);
    target.mInputButieSheng = Utils.findRequiredViewAsType(source, R.id.v_input_country_buTie_sheng, "field 'mInputButieSheng'", EditText.class);
    target.mInputButieShi = Utils.findRequiredViewAsType(source, R.id.v_input_country_buTie_shi, "field 'mInputButieShi'", EditText.class);
    target.mInputButieXian = Utils.findRequiredViewAsType(source, R.id.v_input_country_buTie_xian, "field 'mInputButieXian'", EditText.class);
    target.mInputButieJiti = Utils.findRequiredViewAsType(source, R.id.v_input_country_buTie_jiti, "field 'mInputButieJiti'", EditText.class);
    target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, R.id.v_layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    target.mTvResultDesc = Utils.findRequiredViewAsType(source, R.id.v_result_desc, "field 'mTvResultDesc'", TextView.class);
    target.mBlockCountryRate = Utils.findRequiredViewAsType(source, R.id.v_block_country_rate, "field 'mBlockCountryRate'", ViewGroup.class);
    target.mChooseBaseGrowRate = Utils.findRequiredViewAsType(source, R.id.v_choose_base_grow_rate, "field 'mChooseBaseGrowRate'", ViewGroup.class);
    // The rate input uses v_input_country_rate while its chooser sits at v_choose_base_grow_rate.
    // Both IDs must be present in the layout.
    target.mInputBaseGrowRate = Utils.findRequiredViewAsType(source, R.id.v_input_country_rate, "field 'mInputBaseGrowRate'", EditText.class);
    target.mBlockGuodu = Utils.findRequiredViewAsType(source, R.id.v_block_guodu, "field 'mBlockGuodu'", ViewGroup.class);
    target.mBlockGuoduIndexTip = Utils.findRequiredViewAsType(source, R.id.v_block_guodu_tip, "field 'mBlockGuoduIndexTip'", ViewGroup.class);
    target.mChooseGuoduIndex = Utils.findRequiredView(source, R.id.v_choose_guoduIndex, "field 'mChooseGuoduIndex'");
    // This point is reached only when every lookup above has succeeded, so from here on every
    // bound field of the target is non-null.
    target.mTvGuoduIndex = Utils.findRequiredViewAsType(source, R.id.v_guoduIndex_tv, "field 'mTvGuoduIndex'", TextView.class);
  }

  /**
   * Releases the view references so the activity keeps no pointers into a torn-down view tree. The
   * activity's fields read as null afterwards, so code that touches them after this call gets a
   * NullPointerException.
   */
  @Override
  public final void unbind() {
    // Copies the target to a local variable so the field can be cleared before the field-by-field
    // reset.
    YangLaoJinMultiAddActivity target = this.target;
    // A second unbind on the same binding finds target null and throws, so a double release
    // surfaces instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference is what makes the check above fire on any later call.
    this.target = null;

    // Resets the fields in the same order the constructor assigned them. Keep the two lists in
    // step.
    target.toolbar = null;
    target.mRuleBtn = null;
    target.mCalcBtn = null;
    target.mChooseType = null;
    target.mTvType = null;
    target.mImgTypeVip = null;
    target.mChooseAgeBegin = null;
    target.mTvAgeBegin = null;
    target.mChooseAgeBeginTip = null;
    target.mChooseArea = null;
    target.mChooseAreaTip = null;
    target.mTvArea = null;
    target.mInputfZhiGongGongZi = null;
    target.mBlockfZhiGongGongZi = null;
    target.mBlockPersonGongzi = null;
    target.mInputfPersonGongzi = null;
    target.mBlockPersonGongziTip = null;
    target.mTvPersonGongziTitle = null;
    target.mBlockPersonGongziinput = null;
    target.mBlockPersonGongziJiaoNa = null;
    target.mTvPersonGongziJiaoNa = null;
    target.mBlockCustomSubmitLevel = null;
    target.mInputfSoloSubmitLevel = null;
    target.mChooseSubmitLevel = null;
    target.mBlockTotalSubmit = null;
    target.mBlockLeijiTip = null;
    target.mBlockTotalRefresh = null;
    target.mBlockTotalNoRefresh = null;
    target.mInputfPrevTotal = null;
    target.mBlockNianjin = null;
    target.mBlockNianjinTip = null;
    target.mInputNianjin = null;
    target.mAdvanceSwitchBlock = null;
    target.mSwitchAdvance = null;
    target.mAdvanceBlock = null;
    target.mBlockOpenVip = null;
    target.mBlockCustomAverageSubmitLevel = null;
    target.mInputAverageSubmitLevel = null;
    target.mChooseAverageSubmitLevel = null;
    target.mBlockAverageSubmitLevelTip = null;
    target.mBlockYearNum = null;
    target.mBlockYearNumTip = null;
    target.mTvYearNum = null;
    target.mChooseYearNum = null;
    target.mBlockCountryYearSubmit = null;
    target.mCountryChooseYearSubmit = null;
    target.mInputCountryYearSubmit = null;
    target.mBefore2025Block = null;
    target.mInput201409Base = null;
    target.mInput201409Butie = null;
    target.mInput201503Butie = null;
    target.mBlockCountryButie = null;
    target.mInputButieSheng = null;
    target.mInputButieShi = null;
    target.mInputButieXian = null;
    target.mInputButieJiti = null;
    target.mLayoutResultDesc = null;
    target.mTvResultDesc = null;
    target.mBlockCountryRate = null;
    target.mChooseBaseGrowRate = null;
    target.mInputBaseGrowRate = null;
    target.mBlockGuodu = null;
    target.mBlockGuoduIndexTip = null;
    target.mChooseGuoduIndex = null;
    // The last reset. After it, the activity holds none of the views this binding set.
    target.mTvGuoduIndex = null;
  }
}
