/*
 * Resolves the editing screen's views by resource id into fields of YangLaoJinMultiEditActivity,
 * and releases them again on unbind. The constructor performs sixty-five lookups in a fixed order.
 * Most cast to a concrete widget class, but eight use an untyped lookup, so their layout elements
 * may be any kind of view. No listeners, text watchers or initial values are set here: the class
 * only stores references. unbind nulls the same sixty-five fields, and the activity reference
 * guards against a second call.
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

import com.melnelia.belralor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class YangLaoJinMultiEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check depends on it.
   */
  public YangLaoJinMultiEditActivity activity;

  /**
   * Lookups are made against the passed root view in order; a missing id or a failed cast throws
   * with the quoted field description. Any fields assigned before the failure keep their views.
   */
  @UiThread
  public YangLaoJinMultiEditActivity_ViewBinding(YangLaoJinMultiEditActivity activity,
      View view) {
    this.activity = activity;
    // The layout must use the androidx Toolbar, because the platform android.widget.Toolbar is a
    // different class and would fail this cast.
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both buttons are stored without click listeners; wiring their actions is not done in this
    // class.
    activity.mRuleBtn = Utils.findRequiredViewAsType(view, R.id.rule_button, "field 'mRuleBtn'", Button.class);
    activity.mCalcBtn = Utils.findRequiredViewAsType(view, R.id.calc_button, "field 'mCalcBtn'", Button.class);
    // The choose_* and block_* rows are typed as ViewGroup, so any layout container passes, but a
    // single leaf widget under that id would fail the cast.
    activity.mChooseType = Utils.findRequiredViewAsType(view, R.id.choose_type, "field 'mChooseType'", ViewGroup.class);
    activity.mTvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    activity.mImgTypeVip = Utils.findRequiredViewAsType(view, R.id.img_type_vip, "field 'mImgTypeVip'", ImageView.class);
    activity.mChooseAgeBegin = Utils.findRequiredViewAsType(view, R.id.choose_age_begin, "field 'mChooseAgeBegin'", ViewGroup.class);
    activity.mTvAgeBegin = Utils.findRequiredViewAsType(view, R.id.tv_age_begin, "field 'mTvAgeBegin'", TextView.class);
    activity.mChooseAgeBeginTip = Utils.findRequiredViewAsType(view, R.id.choose_age_begin_tip, "field 'mChooseAgeBeginTip'", ViewGroup.class);
    activity.mChooseArea = Utils.findRequiredViewAsType(view, R.id.choose_area, "field 'mChooseArea'", ViewGroup.class);
    activity.mChooseAreaTip = Utils.findRequiredViewAsType(view, R.id.choose_area_tip, "field 'mChooseAreaTip'", ViewGroup.class);
    // The field name mTvArea is bound to the id tv_multi_edit_area, not tv_area, so renaming
    // either side requires changing this line too.
    activity.mTvArea = Utils.findRequiredViewAsType(view, R.id.tv_multi_edit_area, "field 'mTvArea'", TextView.class);
    activity.mInputfZhiGongGongZi = Utils.findRequiredViewAsType(view, R.id.input_fzhigong_gongzi, "field 'mInputfZhiGongGongZi'", EditText.class);
    activity.mBlockfZhiGongGongZi = Utils.findRequiredViewAsType(view, R.id.block_fzhigong_gongzi, "field 'mBlockfZhiGongGongZi'", ViewGroup.class);
    activity.mBlockPersonGongzi = Utils.findRequiredViewAsType(view, R.id.block_person_gongzi, "field 'mBlockPersonGongzi'", ViewGroup.class);
    activity.mInputfPersonGongzi = Utils.findRequiredViewAsType(view, R.id.input_person_gongzi, "field 'mInputfPersonGongzi'", EditText.class);
    activity.mBlockPersonGongziTip = Utils.findRequiredViewAsType(view, R.id.block_person_gongzi_tip, "field 'mBlockPersonGongziTip'", ViewGroup.class);
    activity.mTvPersonGongziTitle = Utils.findRequiredViewAsType(view, R.id.tv_person_gongzi_title, "field 'mTvPersonGongziTitle'", TextView.class);
    activity.mBlockPersonGongziinput = Utils.findRequiredViewAsType(view, R.id.block_person_gongziinput, "field 'mBlockPersonGongziinput'", ViewGroup.class);
    activity.mBlockPersonGongziJiaoNa = Utils.findRequiredViewAsType(view, R.id.block_gongzi_jiaona, "field 'mBlockPersonGongziJiaoNa'", ViewGroup.class);
    activity.mTvPersonGongziJiaoNa = Utils.findRequiredViewAsType(view, R.id.tv_person_gongzi_jiaona, "field 'mTvPersonGongziJiaoNa'", TextView.class);
    activity.mBlockCustomSubmitLevel = Utils.findRequiredViewAsType(view, R.id.block_custom_submit_level, "field 'mBlockCustomSubmitLevel'", ViewGroup.class);
    // Here too the field and id names differ: mInputfSoloSubmitLevel reads
    // input_solo_single_submit_level.
    activity.mInputfSoloSubmitLevel = Utils.findRequiredViewAsType(view, R.id.input_solo_single_submit_level, "field 'mInputfSoloSubmitLevel'", EditText.class);
    // findRequiredView returns a plain View with no cast, so the field must be declared as View or
    // a supertype, and the layout element may be any widget.
    activity.mChooseSubmitLevel = Utils.findRequiredView(view, R.id.custom_submit_level_choose, "field 'mChooseSubmitLevel'");
    activity.mBlockTotalSubmit = Utils.findRequiredViewAsType(view, R.id.block_total_submit, "field 'mBlockTotalSubmit'", ViewGroup.class);
    activity.mBlockLeijiTip = Utils.findRequiredViewAsType(view, R.id.block_leiji_tip, "field 'mBlockLeijiTip'", ViewGroup.class);
    activity.mBlockTotalRefresh = Utils.findRequiredViewAsType(view, R.id.block_total_refresh, "field 'mBlockTotalRefresh'", ViewGroup.class);
    // Same untyped lookup as mChooseSubmitLevel; the field is declared with a View-compatible
    // type.
    activity.mBlockTotalNoRefresh = Utils.findRequiredView(view, R.id.block_total_no_refresh, "field 'mBlockTotalNoRefresh'");
    // mInputfPrevTotal is bound to the id input_total; the names do not match.
    activity.mInputfPrevTotal = Utils.findRequiredViewAsType(view, R.id.input_total, "field 'mInputfPrevTotal'", EditText.class);
    activity.mBlockNianjin = Utils.findRequiredViewAsType(view, R.id.block_nianjin, "field 'mBlockNianjin'", ViewGroup.class);
    activity.mBlockNianjinTip = Utils.findRequiredViewAsType(view, R.id.block_nianjin_tip, "field 'mBlockNianjinTip'", ViewGroup.class);
    activity.mInputNianjin = Utils.findRequiredViewAsType(view, R.id.input_nianjin, "field 'mInputNianjin'", EditText.class);
    // mAdvanceSwitchBlock and mAdvanceBlock are fetched untyped, while the switch between them is
    // cast.
    activity.mAdvanceSwitchBlock = Utils.findRequiredView(view, R.id.advanced_switch_block, "field 'mAdvanceSwitchBlock'");
    // The cast targets the platform android.widget.Switch. A SwitchCompat in the layout does not
    // extend that class, so it would make this lookup throw.
    activity.mSwitchAdvance = Utils.findRequiredViewAsType(view, R.id.ylj_advance_switch, "field 'mSwitchAdvance'", Switch.class);
    activity.mAdvanceBlock = Utils.findRequiredView(view, R.id.advanced_block, "field 'mAdvanceBlock'");
    activity.mBlockOpenVip = Utils.findRequiredViewAsType(view, R.id.block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
    activity.mBlockCustomAverageSubmitLevel = Utils.findRequiredViewAsType(view, R.id.block_custom_average_submit_level, "field 'mBlockCustomAverageSubmitLevel'", ViewGroup.class);
    activity.mInputAverageSubmitLevel = Utils.findRequiredViewAsType(view, R.id.input_average_submit_level, "field 'mInputAverageSubmitLevel'", EditText.class);
    // Untyped lookup again: any view type with this id is accepted.
    activity.mChooseAverageSubmitLevel = Utils.findRequiredView(view, R.id.custom_average_submit_level_choose, "field 'mChooseAverageSubmitLevel'");
    activity.mBlockAverageSubmitLevelTip = Utils.findRequiredViewAsType(view, R.id.block_average_submit_level_tip, "field 'mBlockAverageSubmitLevelTip'", ViewGroup.class);
    activity.mBlockYearNum = Utils.findRequiredViewAsType(view, R.id.block_year_num, "field 'mBlockYearNum'", ViewGroup.class);
    activity.mBlockYearNumTip = Utils.findRequiredViewAsType(view, R.id.block_year_num_tip, "field 'mBlockYearNumTip'", ViewGroup.class);
    activity.mTvYearNum = Utils.findRequiredViewAsType(view, R.id.tv_yearnum, "field 'mTvYearNum'", TextView.class);
    activity.mChooseYearNum = Utils.findRequiredViewAsType(view, R.id.choose_year_num, "field 'mChooseYearNum'", ViewGroup.class);
    activity.mBlockCountryYearSubmit = Utils.findRequiredViewAsType(view, R.id.block_country_year_submit, "field 'mBlockCountryYearSubmit'", ViewGroup.class);
    // Untyped lookup; the matching EditText for this block is bound separately on the next line.
    activity.mCountryChooseYearSubmit = Utils.findRequiredView(view, R.id.country_year_submit_choose, "field 'mCountryChooseYearSubmit'");
    activity.mInputCountryYearSubmit = Utils.findRequiredViewAsType(view, R.id.input_country_year_submit, "field 'mInputCountryYearSubmit'", EditText.class);
    // Untyped lookup, so the element under this id can be any view or container.
    activity.mBefore2025Block = Utils.findRequiredView(view, R.id.advanced_before_2025, "field 'mBefore2025Block'");
    // These three EditTexts are bound only by id; their input types and hints come from the
    // layout, not from this class.
    activity.mInput201409Base = Utils.findRequiredViewAsType(view, R.id.input_before_201409_base, "field 'mInput201409Base'", EditText.class);
    activity.mInput201409Butie = Utils.findRequiredViewAsType(view, R.id.input_before_201409_butie, "field 'mInput201409Butie'", EditText.class);
    activity.mInput201503Butie = Utils.findRequiredViewAsType(view, R.id.input_before_201503_butie, "field 'mInput201503Butie'", EditText.class);
    activity.mBlockCountryButie = Utils.findRequiredViewAsType(view, R.id.block_country_butie, "field 'mBlockCountryButie'", ViewGroup.class);
    // The four inputs below are separate EditTexts inside mBlockCountryButie's area, each with its
    // own required id.
    activity.mInputButieSheng = Utils.findRequiredViewAsType(view, R.id.input_country_butie_sheng, "field 'mInputButieSheng'", EditText.class);
    activity.mInputButieShi = Utils.findRequiredViewAsType(view, R.id.input_country_butie_shi, "field 'mInputButieShi'", EditText.class);
    activity.mInputButieXian = Utils.findRequiredViewAsType(view, R.id.input_country_butie_xian, "field 'mInputButieXian'", EditText.class);
    activity.mInputButieJiti = Utils.findRequiredViewAsType(view, R.id.input_country_butie_jiti, "field 'mInputButieJiti'", EditText.class);
    activity.mLayoutResultDesc = Utils.findRequiredViewAsType(view, R.id.layout_result_desc, "field 'mLayoutResultDesc'", ViewGroup.class);
    // The generic id tv_desc is resolved from the root view. If an included layout repeated it,
    // the search would return whichever match it reached first.
    activity.mTvResultDesc = Utils.findRequiredViewAsType(view, R.id.tv_desc, "field 'mTvResultDesc'", TextView.class);
    activity.mBlockCountryRate = Utils.findRequiredViewAsType(view, R.id.block_country_rate, "field 'mBlockCountryRate'", ViewGroup.class);
    activity.mChooseBaseGrowRate = Utils.findRequiredViewAsType(view, R.id.choose_base_grow_rate, "field 'mChooseBaseGrowRate'", ViewGroup.class);
    // Only the EditText is stored for the rate; the surrounding chooser row above is kept as a
    // ViewGroup.
    activity.mInputBaseGrowRate = Utils.findRequiredViewAsType(view, R.id.input_base_grow_rate, "field 'mInputBaseGrowRate'", EditText.class);
    activity.mBlockGuodu = Utils.findRequiredViewAsType(view, R.id.block_guodu, "field 'mBlockGuodu'", ViewGroup.class);
    activity.mBlockGuoduIndexTip = Utils.findRequiredViewAsType(view, R.id.block_guodu_index_tip, "field 'mBlockGuoduIndexTip'", ViewGroup.class);
    // Last of the eight untyped lookups; mTvGuoduIndex below is cast to TextView.
    activity.mChooseGuoduIndex = Utils.findRequiredView(view, R.id.guodu_index_choose, "field 'mChooseGuoduIndex'");
    // The constructor returns only after all sixty-five lookups succeed; until then the binding
    // object is never handed to a caller.
    activity.mTvGuoduIndex = Utils.findRequiredViewAsType(view, R.id.tv_guodu_index, "field 'mTvGuoduIndex'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Reading into a local first means the null check and the field clearing use the same
    // reference, even though this.activity is nulled before the fields.
    YangLaoJinMultiEditActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields marks the binding as spent, so any later unbind
    // call throws at the check above.
    this.activity = null;

    // Fields are cleared in the same order they were bound. This list must mirror the constructor:
    // a field left out here keeps its view referenced after unbind.
    activity.toolbar = null;
    activity.mRuleBtn = null;
    activity.mCalcBtn = null;
    activity.mChooseType = null;
    activity.mTvType = null;
    activity.mImgTypeVip = null;
    activity.mChooseAgeBegin = null;
    activity.mTvAgeBegin = null;
    activity.mChooseAgeBeginTip = null;
    activity.mChooseArea = null;
    activity.mChooseAreaTip = null;
    activity.mTvArea = null;
    activity.mInputfZhiGongGongZi = null;
    activity.mBlockfZhiGongGongZi = null;
    activity.mBlockPersonGongzi = null;
    activity.mInputfPersonGongzi = null;
    activity.mBlockPersonGongziTip = null;
    activity.mTvPersonGongziTitle = null;
    activity.mBlockPersonGongziinput = null;
    activity.mBlockPersonGongziJiaoNa = null;
    activity.mTvPersonGongziJiaoNa = null;
    activity.mBlockCustomSubmitLevel = null;
    activity.mInputfSoloSubmitLevel = null;
    activity.mChooseSubmitLevel = null;
    activity.mBlockTotalSubmit = null;
    activity.mBlockLeijiTip = null;
    activity.mBlockTotalRefresh = null;
    activity.mBlockTotalNoRefresh = null;
    activity.mInputfPrevTotal = null;
    activity.mBlockNianjin = null;
    activity.mBlockNianjinTip = null;
    activity.mInputNianjin = null;
    activity.mAdvanceSwitchBlock = null;
    activity.mSwitchAdvance = null;
    activity.mAdvanceBlock = null;
    activity.mBlockOpenVip = null;
    activity.mBlockCustomAverageSubmitLevel = null;
    activity.mInputAverageSubmitLevel = null;
    activity.mChooseAverageSubmitLevel = null;
    activity.mBlockAverageSubmitLevelTip = null;
    activity.mBlockYearNum = null;
    activity.mBlockYearNumTip = null;
    activity.mTvYearNum = null;
    activity.mChooseYearNum = null;
    activity.mBlockCountryYearSubmit = null;
    activity.mCountryChooseYearSubmit = null;
    activity.mInputCountryYearSubmit = null;
    // Fields from untyped lookups are cleared the same way as the typed ones.
    activity.mBefore2025Block = null;
    activity.mInput201409Base = null;
    activity.mInput201409Butie = null;
    activity.mInput201503Butie = null;
    activity.mBlockCountryButie = null;
    activity.mInputButieSheng = null;
    activity.mInputButieShi = null;
    activity.mInputButieXian = null;
    activity.mInputButieJiti = null;
    activity.mLayoutResultDesc = null;
    activity.mTvResultDesc = null;
    activity.mBlockCountryRate = null;
    activity.mChooseBaseGrowRate = null;
    activity.mInputBaseGrowRate = null;
    activity.mBlockGuodu = null;
    activity.mBlockGuoduIndexTip = null;
    activity.mChooseGuoduIndex = null;
    // Once this returns, every field the constructor assigned is null, so activity code that still
    // reads these views must check for null.
    activity.mTvGuoduIndex = null;
  }
}
