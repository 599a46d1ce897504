/*
 * Shows a pension result on the activity_result_multi_country layout, with a base rate and four
 * butie figures in place of the zhiGong and salary-index rows of the other result screen. onCreate
 * binds the views, sets up toolbar, ad and collect block, then calls updateResultViews, which
 * copies the PensionResult held on AppStore.instance.plan into the text views. Taps on detail,
 * rule, list, total, VIP and load-more go to CountryResultClickListener, each with its own integer
 * code. Whether load-more or the detail block shows follows detailUnlocked, which this class reads
 * but does not declare.
 */
package com.melnelia.belralor.ui.ylj;

import manager.AdManager;
import manager.AppSessionHolder;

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

import app.listener.CountryResultClickListener;

import pension.AppStore;
import common.KeyboardUtils;
import pension.PensionCalcState2;
import pension.PensionResult;

public class YangLaoJinMultiResultCountryActivity extends BaseActivity {

    static {
        // Executed once at class load, ahead of any layout inflation, so AppCompat can load vector
        // drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // BLOCK
    @BindView(R.id.block_total)
    ViewGroup mBlockTotal;
    /**
     * Hidden once the current pension state is collected, otherwise visible; set only when a state
     * exists.
     */
    @BindView(R.id.block_collect)
    ViewGroup mBlockCollect;
    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_collect_noraml)
    ImageView imgCollectNoraml;
    @BindView(R.id.img_collect_sel)
    ImageView imgCollectSel;
    @BindView(R.id.block_submit_list)
    ViewGroup mBlockSubmitList;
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
    /**
     * Filled from r.yearPayment, rounded to a whole number.
     */
    @BindView(R.id.tv_account_total)
    TextView mTvAccountTotal;
    @BindView(R.id.tv_year_retire)
    TextView mTvYearRetire;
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
    @BindView(R.id.tv_getback_year)
    TextView mTvGetbackYear;
    @BindView(R.id.tv_month_person_account)
    TextView mTvMonthPersonAccount;
    @BindView(R.id.tv_ji_fa_num)
    TextView mTvJiFaNum;
    /**
     * Shows r.yearSubmit rounded; this view does not exist on the other result screen.
     */
    @BindView(R.id.tv_year_submit)
    TextView mTvYearSubmit;
    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;
    /**
     * Shows baseRate as a percent with one decimal, e.g. 0.16 as "16.0%".
     */
    @BindView(R.id.tv_rate_base)
    TextView mTvRateBase;
    @BindView(R.id.tv_rate_account)
    TextView mTvRateAccount;
    /**
     * This and the next three views each show one rounded butie value from the result.
     */
    @BindView(R.id.tv_butie_sheng)
    TextView mTvButieSheng;
    @BindView(R.id.tv_butie_shi)
    TextView mTvButieShi;
    @BindView(R.id.tv_butie_xian)
    TextView mTvButieXian;
    @BindView(R.id.tv_butie_jiti)
    TextView mTvButieJiti;

    /**
     * Copies the stored PensionResult into the views. If there is no result, nothing is changed.
     * The load-more and detail visibility depend on detailUnlocked, so call this again after that
     * flag changes.
     */
    public void updateResultViews() {
        // Throws ClassCastException if plan is not a PensionCalcState2; a null result leaves every
        // view untouched.
        PensionResult r = ((PensionCalcState2) AppStore.instance.plan).result;
        if (r == null) {
            return;
        }
        mTvNumber.setText(String.format("%d", Math.round(r.total)));
        // Negative or zero differences, e.g. retireAge 60 with currentAge 62, show the fixed
        // retired label rather than "-2".
        int needYear = r.retireAge - r.currentAge;
        mTvYearRetire.setText(needYear > 0 ? String.format("%d", needYear) : "已退休");
        // The rounding is needed because %d accepts only integral values; 15000.49 displays as
        // "15000".
        mTvAccountTotal.setText(String.format("%d", Math.round(r.yearPayment)));
        mTvMonthBase.setText(String.format("%d", Math.round(r.monthBase)));
        mTvTotalYear.setText(String.format("%d", r.totalYears));
        mTvEndYear.setText(String.format("%d", r.endYear));

        // Both rates multiply a stored fraction by 100 and keep one decimal, formatted with the
        // device's default locale.
        mTvRateBase.setText(String.format("%.1f%%", r.baseRate * 100));
        mTvRateAccount.setText(String.format("%.1f%%", r.accountRate * 100));

        mTvArea.setText(r.area);
        mTvMonthPersonAccount.setText(String.format("%d", Math.round(r.monthPersonAccount)));
        mTvJiFaNum.setText(String.format("%d", r.jiFaCount));
        mTvYearSubmit.setText(String.format("%d", Math.round(r.yearSubmit)));
        mTvAccountInterest.setText(String.format("%d", Math.round(r.accountInterest)));
        mTvPersonTotalSubmit.setText(String.format("%d", Math.round(r.personTotalSubmit)));

        // Each butie amount is rounded separately, so displayed parts can differ by one from a
        // rounded sum, e.g. 0.5 and 0.5 show "1" and "1" though they add to 1.
        mTvButieSheng.setText(String.format("%d",Math.round(r.butieSheng)));
        mTvButieShi.setText(String.format("%d",Math.round(r.butieShi)));
        mTvButieXian.setText(String.format("%d",Math.round(r.butieXian)));
        mTvButieJiti.setText(String.format("%d",Math.round(r.butieJiti)));

        mTvGetbackYear.setText(String.format("%d", Math.round(r.getbackYear)));
        mTvNeedYearNum.setText(String.format("%d", r.needYears));
        mTvTotalAlreadySubmitYear.setText(String.format("%d", r.totalAlreadySubmitYears));
        // The result supplies this string already built.
        mTvNeedYearTo.setText(r.getNeedYearTo());


        // Hides the interest row for values at or below 0.001, treating float noise as zero.
        mBlockAccountInterest.setVisibility(r.accountInterest > 0.001f ? View.VISIBLE : View.GONE);

        // 去掉VIP入口.
        mBlockVipTip.setVisibility(View.GONE);

        // Both VIP-related blocks are forced to GONE on every refresh.
        mBlockFreeBtn.setVisibility(View.GONE);

        // Exactly one of load-more and the detail block is visible, chosen by detailUnlocked at
        // the time of the call.
        mBtnLoadMore.setVisibility(detailUnlocked ? View.GONE : View.VISIBLE);
        mBlockLoadMoreDetail.setVisibility(detailUnlocked ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first, then bind: bind looks the views up in this hierarchy and would fail on any
        // missing id.
        setContentView(R.layout.activity_result_multi_country);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        // Safe to dereference only because setSupportActionBar ran just before with a bound
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBaseViews();

        // Reading the static field makes sure CommonConfigManager is initialized.
        String tag = CommonConfigManager.TAG;
        // Uses its own close-ad key, distinct from the other result screen's.
        setupAd(1, "ylj_country_result_click_close_ad", AdManager.instance.isCloseAdEnabled());

        // Collect state comes from the session holder; if it is null, the collect block gets
        // neither visibility change nor listener.
        PensionCalcState2 s = AppSessionHolder.instance.getPensionState();
        if (s != null) {
            if (s.collected) {
                mBlockCollect.setVisibility(View.GONE);
            } else {
                mBlockCollect.setVisibility(View.VISIBLE);
            }
            updateCollectIcons(s, imgCollectNoraml, imgCollectSel);
            // Code 9 identifies this screen to CollectClickListener, where the other screen uses
            // 8.
            mBlockCollect.setOnClickListener(new CollectClickListener(9, this));
        }

        // Called after binding so no view field is null; safe to repeat when data or
        // detailUnlocked changes.
        updateResultViews();


        // Load-more goes through setClickAction; the remaining six views get
        // CountryResultClickListener codes 0 through 5, one per view.
        setClickAction(mBtnLoadMore, new CountryResultClickListener(this, 6));
        mDetailBtn.setOnClickListener(new CountryResultClickListener(this, 0));
        mDetailRuleBtn1.setOnClickListener(new CountryResultClickListener(this, 1));
        mDetailRuleBtn2.setOnClickListener(new CountryResultClickListener(this, 2));
        mBlockSubmitList.setOnClickListener(new CountryResultClickListener(this, 3));
        mBlockTotal.setOnClickListener(new CountryResultClickListener(this, 4));
        mBlockOpenVip.setOnClickListener(new CountryResultClickListener(this, 5));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A tap that lands outside the focused view hides the keyboard, checked on ACTION_DOWN
        // only; the event is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isTouchOutside(v, event)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI after the base class has seen it, keeping both in the
        // chain.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
