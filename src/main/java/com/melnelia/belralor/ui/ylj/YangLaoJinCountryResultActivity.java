/*
 * Fills a result screen from two static holders. onCreate binds the views with ButterKnife and
 * sets up the toolbar and the ad. It prepares the collect block from the CalcInput in
 * ResultDataHolder.store.current, then calls fillResultViews, which copies the UserConfig in
 * AppState.store.state into text views and block visibility. Seven views get a ClickHandler2 built
 * from this activity and a distinct code from 0 to 6, the load-more view through
 * setUnlockClickListener. A touch-down outside the focused view hides the soft keyboard, and
 * activity results are passed on to UMShareAPI.
 */
package com.melnelia.belralor.ui.ylj;

import common.AdManager;
import core.ResultDataHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import uikit.ClickHandler2;

import common.AppState;
import common.CalcInput;
import util.KeyboardUtils;
import pension.UserConfig;

/**
 * Result screen for the pension estimate. It reads the calculation input from
 * ResultDataHolder.store and the computed UserConfig from AppState.store, and skips the parts
 * that depend on either one when it is null.
 */
public class YangLaoJinCountryResultActivity extends BaseActivity {
    /**
     * Constant 0, assigned in the static block below rather than at its declaration.
     */
    public static final int MODE_DEFAULT;

    static {
        MODE_DEFAULT = 0;
        // Lets AppCompat load vector drawables referenced from resources; it runs once, when the
        // class is first loaded, before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * ButterKnife fills these fields through YangLaoJinCountryResultActivity_ViewBinding during
     * ButterKnife.bind, so they must stay non-private. Each id must exist in the layout with a
     * matching view type, or binding fails as soon as the screen opens.
     */
    @BindView(R.id.block_collect)
    ViewGroup mBlockCollect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_collect_normal)
    ImageView imgCollectNoraml;
    @BindView(R.id.img_collect_sel)
    ImageView imgCollectSel;

    @BindView(R.id.block_submit_list)
    ViewGroup mBlockSubmitList;
    @BindView(R.id.block_total)
    ViewGroup mBlockTotal;


    @BindView(R.id.block_vip_tip)
    ViewGroup mBlockVipTip;
    @BindView(R.id.block_open_vip)
    ViewGroup mBlockOpenVip;
    @BindView(R.id.block_free_btn)
    ViewGroup mBlockFreeBtn;

    @BindView(R.id.btn_load_more)
    ViewGroup mBtnLoadMore;
    @BindView(R.id.block_load_more_detail)
    ViewGroup mBlockLoadMoreDetail;

    @BindView(R.id.detail_btn)
    ViewGroup mDetailBtn;
    @BindView(R.id.detail_rule_btn1)
    ViewGroup mDetailRuleBtn1;
    @BindView(R.id.detail_rule_btn2)
    ViewGroup mDetailRuleBtn2;

    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_year_retire)
    TextView mTvYearRetire;
    @BindView(R.id.tv_account_total)
    TextView mTvAccountTotal;
    @BindView(R.id.tv_month_base)
    TextView mTvMonthBase;
    @BindView(R.id.tv_total_year)
    TextView mTvTotalYear;
    @BindView(R.id.tv_need_year_num)
    TextView mTvNeedYearNum;
    @BindView(R.id.tv_total_already_submit_year)
    TextView mTvTotalAlreadySubmitYear;
    @BindView(R.id.tv_need_year_to)
    TextView mTvNeedYearTo;
    @BindView(R.id.tv_person_total_submit)
    TextView mTvPersonTotalSubmit;
    @BindView(R.id.tv_end_year)
    TextView mTvEndYear;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.tv_month_person_account)
    TextView mTvMonthPersonAccount;
    @BindView(R.id.tv_getback_year)
    TextView mTvGetbackYear;
    @BindView(R.id.tv_jifa_num)
    TextView mTvJiFaNum;
    @BindView(R.id.tv_year_submit)
    TextView mTvYearSubmit;

    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;
    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;


    @BindView(R.id.tv_butie_sheng)
    TextView mTvButieSheng;
    @BindView(R.id.tv_butie_shi)
    TextView mTvButieShi;
    @BindView(R.id.tv_butie_xian)
    TextView mTvButieXian;
    @BindView(R.id.tv_butie_jiti)
    TextView mTvButieJiti;


    @BindView(R.id.tv_rate_base)
    TextView mTvRateBase;
    @BindView(R.id.tv_rate_account)
    TextView mTvRateAccount;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yangloujin_country_result);
        // Must follow setContentView, because binding looks the ids up in the inflated layout;
        // until it runs every bound field is null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.setupActionbarSupport(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so it is non-null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initPage();

        String adSwitch = CommonConfigManager.SWITCH_SHOW_SMALL_VIDEO_AD;
        setupAd(1, "ylj_country_result_click_close_ad", AdManager.instance.shouldShowAd());


        // The cast throws ClassCastException if the holder keeps another type. A null input skips
        // the whole collect setup, leaving the block at its layout visibility and without a click
        // listener.
        CalcInput brate = (CalcInput) ResultDataHolder.store.current;
        if (brate != null) {
            if (brate.collectHidden) {
                mBlockCollect.setVisibility(View.GONE);
            } else {
                mBlockCollect.setVisibility(View.VISIBLE);
            }
            BaseActivity.updateCollectIcon(brate, imgCollectNoraml, imgCollectSel);

            mBlockCollect.setOnClickListener(new CollectClickListener(1, this));
        }

        // Reads AppState.store on its own, independent of the input above, so either holder may be
        // null without affecting the other part.
        fillResultViews();

        // Codes 0 to 5 go through plain setOnClickListener below; only the load-more button, code
        // 6, goes through the base class's setUnlockClickListener.
        setUnlockClickListener(mBtnLoadMore, new ClickHandler2(this, 6));
        mDetailBtn.setOnClickListener(new ClickHandler2(this, 0));
        mDetailRuleBtn1.setOnClickListener(new ClickHandler2(this, 1));
        mDetailRuleBtn2.setOnClickListener(new ClickHandler2(this, 2));
        mBlockSubmitList.setOnClickListener(new ClickHandler2(this, 3));
        mBlockTotal.setOnClickListener(new ClickHandler2(this, 4));
        mBlockOpenVip.setOnClickListener(new ClickHandler2(this, 5));
    }

    /**
     * Copies the current UserConfig into the text views. On a null result it returns without
     * touching any view, so the layout defaults stay. Math.round yields an integral value, which
     * %d requires; a raw float or double would throw IllegalFormatConversionException. For
     * example, 1234.5 is shown as 1235.
     */
    public final void fillResultViews() {
        UserConfig wResult = (UserConfig) AppState.store.state;
        if (wResult == null) {
            return;
        }

        mTvNumber.setText(String.format("%d", Math.round(wResult.monthlyPension)));

        // Whole years left until retirement, e.g. retireAge 60 and currentAge 45 give 15; a gap of
        // zero or less shows the fixed label instead of a number.
        int yearRetire = wResult.retireAge - wResult.currentAge;
        if (yearRetire > 0) {
            mTvYearRetire.setText(String.format("%d", yearRetire));
        } else {
            mTvYearRetire.setText("已退休");
        }

        mTvAccountTotal.setText(String.format("%d", Math.round(wResult.accountTotal)));

        mTvMonthBase.setText(String.format("%d", Math.round(wResult.basicPension)));
        mTvTotalYear.setText(String.format("%d", wResult.totalYears));
        mTvEndYear.setText(String.format("%d", wResult.lastPayYear));

        CalcInput input = (CalcInput) ResultDataHolder.store.current;
        // A null input shows the base rate as 0.0%; otherwise the fraction is scaled to percent
        // with one decimal, e.g. 0.065 becomes 6.5%, and %% prints a literal percent sign.
        mTvRateBase.setText(String.format("%.1f%%", ((input == null ? 0f : input.baseGrowRate) * 100)));
        // Same scaling for the account rate, e.g. 0.03 is shown as 3.0%.
        mTvRateAccount.setText(String.format("%.1f%%", (wResult.interestRate * 100)));

        mTvArea.setText(wResult.city);

        mTvMonthPersonAccount.setText(String.format("%d", Math.round(wResult.personalPension)));
        mTvJiFaNum.setText(String.format("%d", wResult.payoutMonths));

        mTvYearSubmit.setText(String.format("%d", Math.round(wResult.yearlyPay)));


        mTvAccountInterest.setText(String.format("%d", Math.round(wResult.accountInterest)));

        mTvPersonTotalSubmit.setText(String.format("%d", Math.round(wResult.personalPaid)));

        mTvButieSheng.setText(String.format("%d", Math.round(wResult.govSubsidy)));
        mTvButieShi.setText(String.format("%d", Math.round(wResult.collectiveSubsidy)));
        mTvButieXian.setText(String.format("%d", Math.round(wResult.otherSubsidy)));
        mTvButieJiti.setText(String.format("%d", Math.round(wResult.extraSubsidy)));

        mTvGetbackYear.setText(String.format("%d", Math.round(wResult.paybackMonths)));
        mTvNeedYearNum.setText(String.format("%d", wResult.remainingYears));
        mTvTotalAlreadySubmitYear.setText(String.format("%d", wResult.pastYears));
        // When noRemainingYears is set the text is cleared; otherwise lastPayYear, e.g. 2035, is
        // inserted into the fixed pattern.
        mTvNeedYearTo.setText((wResult.noRemainingYears ? "" : String.format("缴费至%d年", wResult.lastPayYear)));


        // The small threshold treats float noise as zero: an interest of 0.0004 hides the block,
        // 0.5 shows it.
        if (wResult.accountInterest > 0.001f) {
            mBlockAccountInterest.setVisibility(View.VISIBLE);
        } else {
            mBlockAccountInterest.setVisibility(View.GONE);
        }

        // Both blocks are hidden on every call that gets past the null check; with a null result
        // they keep their layout visibility.
        mBlockVipTip.setVisibility(View.GONE);
        mBlockFreeBtn.setVisibility(View.GONE);

        // Once unlocked, the detail block replaces the load-more button
        mBtnLoadMore.setVisibility(detailUnlocked ? View.GONE : View.VISIBLE);
        mBlockLoadMoreDetail.setVisibility(detailUnlocked ? View.VISIBLE : View.GONE);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is inspected, and every event still reaches super, so views receive the
        // touch whether or not the keyboard was hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then UMShareAPI receives the same request code, result code and
        // intent, so the sharing library sees results that come back to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
