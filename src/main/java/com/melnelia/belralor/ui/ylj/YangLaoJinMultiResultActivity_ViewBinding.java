/*
 * Connects the layout's views to the fields of YangLaoJinMultiResultActivity and later disconnects
 * them. The constructor looks up each view by id inside source and stores it, cast to the field's
 * type, on the target. unbind nulls the same fields so the activity no longer holds its views. The
 * class name is the target name plus _ViewBinding, the ButterKnife naming convention by which
 * ButterKnife.bind(activity) finds it. Construction must come before any use of the fields, and
 * unbind may succeed only once.
 */
package com.melnelia.belralor.ui.ylj;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnelia.belralor.R;

public class YangLaoJinMultiResultActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null in unbind; a null value is what makes a second
     * unbind throw.
     */
    public YangLaoJinMultiResultActivity target;

    /**
     * The annotation marks this as UI-thread work, since it reads views out of the inflated
     * hierarchy.
     */
    @UiThread
    public YangLaoJinMultiResultActivity_ViewBinding(YangLaoJinMultiResultActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is absent from source or
        // the view is not of the given class, so a layout lacking any of these ids stops binding
        // at once. The quoted text only feeds that message.
        target.mBlockCollect = Utils.findRequiredViewAsType(source, R.id.block_collect, "field 'mBlockCollect'", ViewGroup.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgCollectNoraml = Utils.findRequiredViewAsType(source, R.id.img_collect_noraml, "field 'imgCollectNoraml'", ImageView.class);
        target.imgCollectSel = Utils.findRequiredViewAsType(source, R.id.img_collect_sel, "field 'imgCollectSel'", ImageView.class);
        target.mBlockSubmitList = Utils.findRequiredViewAsType(source, R.id.block_submit_list, "field 'mBlockSubmitList'", ViewGroup.class);
        // The order here differs from the field order in the activity; each line sets an
        // independent field, so reordering changes nothing.
        target.mBlockTotal = Utils.findRequiredViewAsType(source, R.id.block_total, "field 'mBlockTotal'", ViewGroup.class);
        target.mBlockVipTip = Utils.findRequiredViewAsType(source, R.id.block_vip_tip, "field 'mBlockVipTip'", ViewGroup.class);
        target.mBlockOpenVip = Utils.findRequiredViewAsType(source, R.id.block_open_vip, "field 'mBlockOpenVip'", ViewGroup.class);
        target.mBlockFreeBtn = Utils.findRequiredViewAsType(source, R.id.block_free_btn, "field 'mBlockFreeBtn'", ViewGroup.class);
        target.mBtnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'mBtnLoadMore'", ViewGroup.class);
        target.mBlockLoadMoreDetail = Utils.findRequiredViewAsType(source, R.id.block_load_more_detail, "field 'mBlockLoadMoreDetail'", ViewGroup.class);
        target.mDetailBtn = Utils.findRequiredViewAsType(source, R.id.detail_btn, "field 'mDetailBtn'", ViewGroup.class);
        target.mDetailRuleBtn1 = Utils.findRequiredViewAsType(source, R.id.detail_rule_btn1, "field 'mDetailRuleBtn1'", ViewGroup.class);
        target.mDetailRuleBtn2 = Utils.findRequiredViewAsType(source, R.id.detail_rule_btn2, "field 'mDetailRuleBtn2'", ViewGroup.class);
        // updateResultViews writes to each of these text views, so every id must be present in the
        // layout given to setContentView.
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvYearRetire = Utils.findRequiredViewAsType(source, R.id.tv_year_retire, "field 'mTvYearRetire'", TextView.class);
        target.mTvYearJiaofei = Utils.findRequiredViewAsType(source, R.id.tv_year_jiaofei, "field 'mTvYearJiaofei'", TextView.class);
        target.mTvMonthBase = Utils.findRequiredViewAsType(source, R.id.tv_month_base, "field 'mTvMonthBase'", TextView.class);
        target.mTvTotalYear = Utils.findRequiredViewAsType(source, R.id.tv_total_year, "field 'mTvTotalYear'", TextView.class);
        target.mTvNeedYearNum = Utils.findRequiredViewAsType(source, R.id.tv_need_year_num, "field 'mTvNeedYearNum'", TextView.class);
        target.mTvTotalAlreadySubmitYear = Utils.findRequiredViewAsType(source, R.id.tv_total_already_submit_year, "field 'mTvTotalAlreadySubmitYear'", TextView.class);
        target.mTvNeedYearTo = Utils.findRequiredViewAsType(source, R.id.tv_need_year_to, "field 'mTvNeedYearTo'", TextView.class);
        target.mTvPersonTotalSubmit = Utils.findRequiredViewAsType(source, R.id.tv_person_total_submit, "field 'mTvPersonTotalSubmit'", TextView.class);
        target.mTvEndYear = Utils.findRequiredViewAsType(source, R.id.tv_end_year, "field 'mTvEndYear'", TextView.class);
        target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
        target.mTvZhiGongGongzi = Utils.findRequiredViewAsType(source, R.id.tv_zhi_gong_gongzi, "field 'mTvZhiGongGongzi'", TextView.class);
        target.mTvGetbackYear = Utils.findRequiredViewAsType(source, R.id.tv_getback_year, "field 'mTvGetbackYear'", TextView.class);
        target.mTvMonthPersonAccount = Utils.findRequiredViewAsType(source, R.id.tv_month_person_account, "field 'mTvMonthPersonAccount'", TextView.class);
        target.mTvJiFaNum = Utils.findRequiredViewAsType(source, R.id.tv_ji_fa_num, "field 'mTvJiFaNum'", TextView.class);
        target.mTvGongziIndex = Utils.findRequiredViewAsType(source, R.id.tv_gongzi_index, "field 'mTvGongziIndex'", TextView.class);
        // The account-interest block and its text are bound as a pair; updateResultViews hides the
        // block when the interest is 0.001 or less.
        target.mBlockAccountInterest = Utils.findRequiredViewAsType(source, R.id.block_account_interest, "field 'mBlockAccountInterest'", ViewGroup.class);
        target.mTvAccountInterest = Utils.findRequiredViewAsType(source, R.id.tv_account_interest, "field 'mTvAccountInterest'", TextView.class);
        target.mTvGuoduNum = Utils.findRequiredViewAsType(source, R.id.tv_guodu_num, "field 'mTvGuoduNum'", TextView.class);
        target.mTvRateZhiGong = Utils.findRequiredViewAsType(source, R.id.tv_rate_zhi_gong, "field 'mTvRateZhiGong'", TextView.class);
        target.mTvRatePerson = Utils.findRequiredViewAsType(source, R.id.tv_rate_person, "field 'mTvRatePerson'", TextView.class);
        target.mTvRateAccount = Utils.findRequiredViewAsType(source, R.id.tv_rate_account, "field 'mTvRateAccount'", TextView.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be cleared after this.target is reset.
        YangLaoJinMultiResultActivity target = this.target;
        // A repeated unbind finds target null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields marks the binding as used, so any later call hits the
        // check above.
        this.target = null;

        // Every field set in the constructor is nulled here; after unbind, code such as
        // updateResultViews would fail with a NullPointerException on the first view it touches.
        target.mBlockCollect = null;
        target.toolbar = null;
        target.imgCollectNoraml = null;
        target.imgCollectSel = null;
        target.mBlockSubmitList = null;
        target.mBlockTotal = null;
        target.mBlockVipTip = null;
        target.mBlockOpenVip = null;
        target.mBlockFreeBtn = null;
        target.mBtnLoadMore = null;
        target.mBlockLoadMoreDetail = null;
        target.mDetailBtn = null;
        target.mDetailRuleBtn1 = null;
        target.mDetailRuleBtn2 = null;
        target.mTvNumber = null;
        target.mTvYearRetire = null;
        target.mTvYearJiaofei = null;
        target.mTvMonthBase = null;
        target.mTvTotalYear = null;
        target.mTvNeedYearNum = null;
        target.mTvTotalAlreadySubmitYear = null;
        target.mTvNeedYearTo = null;
        target.mTvPersonTotalSubmit = null;
        target.mTvEndYear = null;
        target.mTvArea = null;
        target.mTvZhiGongGongzi = null;
        target.mTvGetbackYear = null;
        target.mTvMonthPersonAccount = null;
        target.mTvJiFaNum = null;
        target.mTvGongziIndex = null;
        target.mBlockAccountInterest = null;
        target.mTvAccountInterest = null;
        target.mTvGuoduNum = null;
        target.mTvRateZhiGong = null;
        target.mTvRatePerson = null;
        target.mTvRateAccount = null;
    }
}
