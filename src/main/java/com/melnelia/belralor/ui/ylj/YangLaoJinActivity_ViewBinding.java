/*
 * Wires a YangLaoJinActivity's view fields to the views of its inflated layout through
 * ButterKnife's Utils helpers, and clears them again on unbind. The constructor looks up each
 * field by numeric view id inside the given source view and assigns it straight onto the activity,
 * which must therefore expose these fields as non-private. unbind nulls the same fields, in the
 * same order, and can succeed only once per binding. A field added to the layout code must be
 * added both to the lookups and to the clears, or it will either stay unbound or keep a view after
 * unbind.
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

public class YangLaoJinActivity_ViewBinding implements Unbinder {
    /**
     * This holds the activity whose fields were set, so unbind can clear them. It becomes null
     * after unbind, which is how a second unbind is detected.
     */
    public YangLaoJinActivity target;

    /**
     * Each findRequiredViewAsType call passes the source view, a view id and a description string.
     * ButterKnife throws IllegalStateException, quoting that string, when the id is absent or the
     * view is not of the requested class.
     */
    @UiThread public YangLaoJinActivity_ViewBinding(YangLaoJinActivity target, View source) {
        // The target is stored before any lookup, so if a lookup throws partway, the fields
        // assigned before it stay set on the activity.
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, 2131299335, "field 'toolbar'", Toolbar.class);
        target.mRuleBtn = Utils.findRequiredViewAsType(source, 2131299881, "field 'mRuleBtn'", Button.class);
        // This uses the same id as the calculate button in YLJFragment_ViewBinding.
        target.mCalcBtn = Utils.findRequiredViewAsType(source, 2131299850, "field 'mCalcBtn'", Button.class);
        // A chooser row is bound as a ViewGroup, paired with the TextView that shows its choice
        // and, for some rows, a separate tip ViewGroup.
        target.mChooseType = Utils.findRequiredViewAsType(source, 2131299849, "field 'mChooseType'", ViewGroup.class);
        target.mTvType = Utils.findRequiredViewAsType(source, 2131300049, "field 'mTvType'", TextView.class);
        target.mImgTypeVip = Utils.findRequiredViewAsType(source, 2131299924, "field 'mImgTypeVip'", ImageView.class);
        target.mChooseAgeCur = Utils.findRequiredViewAsType(source, 2131299855, "field 'mChooseAgeCur'", ViewGroup.class);
        target.mTvAgeCur = Utils.findRequiredViewAsType(source, 2131299883, "field 'mTvAgeCur'", TextView.class);
        target.mChooseAgeRetireTip = Utils.findRequiredViewAsType(source, 2131299857, "field 'mChooseAgeRetireTip'", ViewGroup.class);
        target.mChooseAgeRetire = Utils.findRequiredViewAsType(source, 2131299856, "field 'mChooseAgeRetire'", ViewGroup.class);
        target.mTvAgeRetire = Utils.findRequiredViewAsType(source, 2131299884, "field 'mTvAgeRetire'", TextView.class);
        target.mChooseArea = Utils.findRequiredViewAsType(source, 2131299858, "field 'mChooseArea'", ViewGroup.class);
        target.mChooseAreaTip = Utils.findRequiredViewAsType(source, 2131299859, "field 'mChooseAreaTip'", ViewGroup.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, 2131299885, "field 'mTvArea'", TextView.class);
        // Salary entries are bound as EditText, with their surrounding blocks bound separately so
        // a block can be handled without touching its input.
        target.mInputfZhiGongGongZi = Utils.findRequiredViewAsType(source, 2131299878, "field 'mInputfZhiGongGongZi'", EditText.class);
        target.mBlockfZhiGongGongZi = Utils.findRequiredViewAsType(source, 2131299853, "field 'mBlockfZhiGongGongZi'", ViewGroup.class);
        target.mBlockPersonGongzi = Utils.findRequiredViewAsType(source, 2131299842, "field 'mBlockPersonGongzi'", ViewGroup.class);
        target.mInputfPersonGongzi = Utils.findRequiredViewAsType(source, 2131299875, "field 'mInputfPersonGongzi'", EditText.class);
        target.mBlockPersonGongziTip = Utils.findRequiredViewAsType(source, 2131299844, "field 'mBlockPersonGongziTip'", ViewGroup.class);
        target.mTvPersonGongziTitle = Utils.findRequiredViewAsType(source, 2131300001, "field 'mTvPersonGongziTitle'", TextView.class);
        target.mBlockPersonGongziinput = Utils.findRequiredViewAsType(source, 2131299843, "field 'mBlockPersonGongziinput'", ViewGroup.class);
        target.mBlockPersonGongziJiaoNa = Utils.findRequiredViewAsType(source, 2131299839, "field 'mBlockPersonGongziJiaoNa'", ViewGroup.class);
        target.mTvPersonGongziJiaoNa = Utils.findRequiredViewAsType(source, 2131299840, "field 'mTvPersonGongziJiaoNa'", TextView.class);
        target.mBlockCustomSubmitLevel = Utils.findRequiredViewAsType(source, 2131299837, "field 'mBlockCustomSubmitLevel'", ViewGroup.class);
        target.mInputfSoloSubmitLevel = Utils.findRequiredViewAsType(source, 2131299925, "field 'mInputfSoloSubmitLevel'", EditText.class);
        // findRequiredView returns a plain View with no class check, so this field's declared type
        // must accept a View. The same applies to the other untyped lookups below.
        target.mChooseSubmitLevel = Utils.findRequiredView(source, 2131300030, "field 'mChooseSubmitLevel'");
        target.mBlockLeijiTip = Utils.findRequiredViewAsType(source, 2131299880, "field 'mBlockLeijiTip'", ViewGroup.class);
        target.mBlockTotalRefresh = Utils.findRequiredViewAsType(source, 2131299917, "field 'mBlockTotalRefresh'", ViewGroup.class);
        target.mBlockTotalNoRefresh = Utils.findRequiredView(source, 2131299916, "field 'mBlockTotalNoRefresh'");
        target.mInputfPrevTotal = Utils.findRequiredViewAsType(source, 2131299877, "field 'mInputfPrevTotal'", EditText.class);
        target.mBlockNianjin = Utils.findRequiredViewAsType(source, 2131299841, "field 'mBlockNianjin'", ViewGroup.class);
        target.mBlockNianjinTip = Utils.findRequiredViewAsType(source, 2131299960, "field 'mBlockNianjinTip'", ViewGroup.class);
        target.mInputNianjin = Utils.findRequiredViewAsType(source, 2131299957, "field 'mInputNianjin'", EditText.class);
        // The advance Switch and the block it sits with are two separate fields, bound from
        // different ids.
        target.mSwitchAdvance = Utils.findRequiredViewAsType(source, 2131299852, "field 'mSwitchAdvance'", Switch.class);
        target.mAdvanceBlock = Utils.findRequiredView(source, 2131299851, "field 'mAdvanceBlock'");
        target.mBlockOpenVip = Utils.findRequiredViewAsType(source, 2131296524, "field 'mBlockOpenVip'", ViewGroup.class);
        // The gongzi, shitong, year and max-number rows each bind a tip block, a value TextView
        // and a chooser ViewGroup, in varying order.
        target.mBlockGongziIndexTip = Utils.findRequiredViewAsType(source, 2131299863, "field 'mBlockGongziIndexTip'", ViewGroup.class);
        target.mTvGongziIndex = Utils.findRequiredViewAsType(source, 2131299886, "field 'mTvGongziIndex'", TextView.class);
        target.mChooseGongziIndex = Utils.findRequiredViewAsType(source, 2131299862, "field 'mChooseGongziIndex'", ViewGroup.class);
        target.mBlockShiTong = Utils.findRequiredViewAsType(source, 2131299846, "field 'mBlockShiTong'", ViewGroup.class);
        target.mBlockShitongIndexTip = Utils.findRequiredViewAsType(source, 2131299867, "field 'mBlockShitongIndexTip'", ViewGroup.class);
        target.mTvShitongIndex = Utils.findRequiredViewAsType(source, 2131299888, "field 'mTvShitongIndex'", TextView.class);
        target.mChooseShitongIndex = Utils.findRequiredViewAsType(source, 2131299866, "field 'mChooseShitongIndex'", ViewGroup.class);
        target.mBlockShitongNumTip = Utils.findRequiredViewAsType(source, 2131299869, "field 'mBlockShitongNumTip'", ViewGroup.class);
        target.mTvShitongNum = Utils.findRequiredViewAsType(source, 2131299889, "field 'mTvShitongNum'", TextView.class);
        target.mChooseShitongNum = Utils.findRequiredViewAsType(source, 2131299868, "field 'mChooseShitongNum'", ViewGroup.class);
        target.mBlockYearNum = Utils.findRequiredViewAsType(source, 2131299871, "field 'mBlockYearNum'", ViewGroup.class);
        target.mBlockYearNumTip = Utils.findRequiredViewAsType(source, 2131299872, "field 'mBlockYearNumTip'", ViewGroup.class);
        target.mTvYearNum = Utils.findRequiredViewAsType(source, 2131299890, "field 'mTvYearNum'", TextView.class);
        target.mChooseYearNum = Utils.findRequiredViewAsType(source, 2131299870, "field 'mChooseYearNum'", ViewGroup.class);
        target.mBlockMaxNumTip = Utils.findRequiredViewAsType(source, 2131299865, "field 'mBlockMaxNumTip'", ViewGroup.class);
        target.mTvMaxNum = Utils.findRequiredViewAsType(source, 2131299887, "field 'mTvMaxNum'", TextView.class);
        target.mChooseMaxNum = Utils.findRequiredViewAsType(source, 2131299864, "field 'mChooseMaxNum'", ViewGroup.class);
        // Each rate is bound as a block, a chooser and an EditText, so both the chosen value and a
        // typed value have a field.
        target.mBlockPersonRate = Utils.findRequiredViewAsType(source, 2131299845, "field 'mBlockPersonRate'", ViewGroup.class);
        target.mChoosefPersonRate = Utils.findRequiredViewAsType(source, 2131299860, "field 'mChoosefPersonRate'", ViewGroup.class);
        target.mInputfPersonRate = Utils.findRequiredViewAsType(source, 2131299876, "field 'mInputfPersonRate'", EditText.class);
        target.mBlockZhiGongRate = Utils.findRequiredViewAsType(source, 2131299848, "field 'mBlockZhiGongRate'", ViewGroup.class);
        target.mChoosefZhiGongRate = Utils.findRequiredViewAsType(source, 2131299861, "field 'mChoosefZhiGongRate'", ViewGroup.class);
        target.mInputfZhiGongRate = Utils.findRequiredViewAsType(source, 2131299879, "field 'mInputfZhiGongRate'", EditText.class);
        target.mChooseAccountRate = Utils.findRequiredViewAsType(source, 2131299854, "field 'mChooseAccountRate'", ViewGroup.class);
        target.mInputAccountRate = Utils.findRequiredViewAsType(source, 2131299874, "field 'mInputAccountRate'", EditText.class);
        target.mBlockCountryRate = Utils.findRequiredViewAsType(source, 2131299836, "field 'mBlockCountryRate'", ViewGroup.class);
        // The base growth rate chooser is bound untyped, while its input is checked as EditText.
        target.mChooseBaseGrowRate = Utils.findRequiredView(source, 2131299895, "field 'mChooseBaseGrowRate'");
        target.mInputBaseGrowRate = Utils.findRequiredViewAsType(source, 2131299905, "field 'mInputBaseGrowRate'", EditText.class);
        target.mBlockCountryYearSubmit = Utils.findRequiredViewAsType(source, 2131299894, "field 'mBlockCountryYearSubmit'", ViewGroup.class);
        target.mCountryChooseYearSubmit = Utils.findRequiredView(source, 2131299903, "field 'mCountryChooseYearSubmit'");
        target.mInputCountryYearSubmit = Utils.findRequiredViewAsType(source, 2131299912, "field 'mInputCountryYearSubmit'", EditText.class);
        // The block and its 201409 and 201503 inputs are bound as separate fields. The inputs are
        // EditText, and the block is untyped.
        target.mBefore2025Block = Utils.findRequiredView(source, 2131299928, "field 'mBefore2025Block'");
        target.mInput201409Base = Utils.findRequiredViewAsType(source, 2131299948, "field 'mInput201409Base'", EditText.class);
        target.mInput201409Butie = Utils.findRequiredViewAsType(source, 2131299949, "field 'mInput201409Butie'", EditText.class);
        target.mInput201503Butie = Utils.findRequiredViewAsType(source, 2131299950, "field 'mInput201503Butie'", EditText.class);
        target.mBlockGuodu = Utils.findRequiredViewAsType(source, 2131299838, "field 'mBlockGuodu'", ViewGroup.class);
        target.mBlockGuoduIndexTip = Utils.findRequiredViewAsType(source, 2131299938, "field 'mBlockGuoduIndexTip'", ViewGroup.class);
        target.mChooseGuoduIndex = Utils.findRequiredView(source, 2131299937, "field 'mChooseGuoduIndex'");
        target.mTvGuoduIndex = Utils.findRequiredViewAsType(source, 2131299966, "field 'mTvGuoduIndex'", TextView.class);
        // The four butie inputs are bound as EditText fields inside one country butie block.
        target.mBlockCountryButie = Utils.findRequiredViewAsType(source, 2131299893, "field 'mBlockCountryButie'", ViewGroup.class);
        target.mInputButieSheng = Utils.findRequiredViewAsType(source, 2131299908, "field 'mInputButieSheng'", EditText.class);
        target.mInputButieShi = Utils.findRequiredViewAsType(source, 2131299909, "field 'mInputButieShi'", EditText.class);
        target.mInputButieXian = Utils.findRequiredViewAsType(source, 2131299910, "field 'mInputButieXian'", EditText.class);
        target.mInputButieJiti = Utils.findRequiredViewAsType(source, 2131299907, "field 'mInputButieJiti'", EditText.class);
        // The result description is bound as a layout and a TextView inside it.
        target.mLayoutResultDesc = Utils.findRequiredViewAsType(source, 2131299971, "field 'mLayoutResultDesc'", ViewGroup.class);
        target.mTvResultDesc = Utils.findRequiredViewAsType(source, 2131300050, "field 'mTvResultDesc'", TextView.class);
        // This is the last lookup, and it matches the last clear in unbind. New bindings should be
        // added to both lists.
        target.mBlockBottomMenu = Utils.findRequiredViewAsType(source, 2131296511, "field 'mBlockBottomMenu'", ViewGroup.class);
    }

    /**
     * Clears every field the constructor set on the activity. A second call on the same binding
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
        // The target is read into a local so the field can be nulled before the clears while the
        // activity is still reachable.
        YangLaoJinActivity target = this.target;
        // Throws when unbind already ran, because the previous call left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields are cleared, so a repeated call fails at the
        // check above rather than clearing again.
        this.target = null;

        // After these assignments, the activity's view fields are null, so any code that reads
        // them after unbind has to check for null.
        target.toolbar = null;
        target.mRuleBtn = null;
        target.mCalcBtn = null;
        target.mChooseType = null;
        target.mTvType = null;
        target.mImgTypeVip = null;
        target.mChooseAgeCur = null;
        target.mTvAgeCur = null;
        target.mChooseAgeRetireTip = null;
        target.mChooseAgeRetire = null;
        target.mTvAgeRetire = null;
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
        target.mBlockLeijiTip = null;
        target.mBlockTotalRefresh = null;
        target.mBlockTotalNoRefresh = null;
        target.mInputfPrevTotal = null;
        target.mBlockNianjin = null;
        target.mBlockNianjinTip = null;
        target.mInputNianjin = null;
        target.mSwitchAdvance = null;
        // Untyped fields are cleared the same way as typed ones. Only the lookup differs.
        target.mAdvanceBlock = null;
        target.mBlockOpenVip = null;
        target.mBlockGongziIndexTip = null;
        target.mTvGongziIndex = null;
        target.mChooseGongziIndex = null;
        target.mBlockShiTong = null;
        target.mBlockShitongIndexTip = null;
        target.mTvShitongIndex = null;
        target.mChooseShitongIndex = null;
        target.mBlockShitongNumTip = null;
        target.mTvShitongNum = null;
        target.mChooseShitongNum = null;
        target.mBlockYearNum = null;
        target.mBlockYearNumTip = null;
        target.mTvYearNum = null;
        target.mChooseYearNum = null;
        target.mBlockMaxNumTip = null;
        target.mTvMaxNum = null;
        target.mChooseMaxNum = null;
        target.mBlockPersonRate = null;
        target.mChoosefPersonRate = null;
        target.mInputfPersonRate = null;
        target.mBlockZhiGongRate = null;
        target.mChoosefZhiGongRate = null;
        target.mInputfZhiGongRate = null;
        target.mChooseAccountRate = null;
        target.mInputAccountRate = null;
        target.mBlockCountryRate = null;
        target.mChooseBaseGrowRate = null;
        target.mInputBaseGrowRate = null;
        target.mBlockCountryYearSubmit = null;
        target.mCountryChooseYearSubmit = null;
        target.mInputCountryYearSubmit = null;
        // The untyped block fields are nulled here like the rest, matching their untyped lookups
        // in the constructor.
        target.mBefore2025Block = null;
        target.mInput201409Base = null;
        target.mInput201409Butie = null;
        target.mInput201503Butie = null;
        target.mBlockGuodu = null;
        target.mBlockGuoduIndexTip = null;
        target.mChooseGuoduIndex = null;
        target.mTvGuoduIndex = null;
        target.mBlockCountryButie = null;
        target.mInputButieSheng = null;
        target.mInputButieShi = null;
        target.mInputButieXian = null;
        target.mInputButieJiti = null;
        target.mLayoutResultDesc = null;
        target.mTvResultDesc = null;
        // This mirrors the last lookup. A field missing from this list keeps its view referenced
        // by the activity after unbind.
        target.mBlockBottomMenu = null;
    }
}
