/*
 * Shows one computed pension result as a screen of labelled figures and lets the user open
 * details, collect the result or close the ad. onCreate inflates the layout and binds the views.
 * It then sets up the toolbar, ad and collect block, and calls updateResultViews, which reads the
 * PensionResult held on AppStore.instance.plan and writes each figure as text. Taps on the detail,
 * rule, list, total, VIP and load-more views all go to ResultClickListener, told apart only by the
 * integer code each one gets. The detailUnlocked flag, read here but not declared in this class,
 * decides whether load-more or the detail block shows.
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

import app.listener.ResultClickListener;

import pension.AppStore;
import common.KeyboardUtils;
import pension.PensionCalcState2;
import pension.PensionResult;

public class YangLaoJinMultiResultActivity extends BaseActivity {

    static {
        // Runs once when the class is loaded, before any instance inflates its layout, so vector
        // drawables referenced from resources can be loaded through AppCompat on older platform
        // versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // BLOCK
    @BindView(R.id.block_total)
    ViewGroup mBlockTotal;
    /**
     * Shown only while the session's pension state is not yet collected; onCreate sets this and
     * attaches the collect listener.
     */
    @BindView(R.id.block_collect)
    ViewGroup mBlockCollect;
    /**
     * Hidden whenever accountInterest is 0.001 or less, so a zero interest row does not appear.
     */
    @BindView(R.id.block_account_interest)
    ViewGroup mBlockAccountInterest;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Together with imgCollectSel, handed to updateCollectIcons along with the pension state.
     */
    @BindView(R.id.img_collect_noraml)
    ImageView imgCollectNoraml;
    @BindView(R.id.img_collect_sel)
    ImageView imgCollectSel;
    @BindView(R.id.block_submit_list)
    ViewGroup mBlockSubmitList;
    /**
     * Set to GONE on every updateResultViews call, like mBlockFreeBtn, whatever the layout
     * declares.
     */
    @BindView(R.id.block_vip_tip)
    ViewGroup mBlockVipTip;
    @BindView(R.id.block_open_vip)
    ViewGroup mBlockOpenVip;
    @BindView(R.id.block_free_btn)
    ViewGroup mBlockFreeBtn;
    /**
     * Visible exactly when detailUnlocked is false; mBlockLoadMoreDetail always takes the opposite
     * state, so one of the pair shows at a time.
     */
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
    /**
     * Shows the rounded total, e.g. a total of 1234.5 becomes "1235".
     */
    @BindView(R.id.tv_number)
    TextView mTvNumber;

    @BindView(R.id.tv_year_retire)
    TextView mTvYearRetire;
    @BindView(R.id.tv_year_jiaofei)
    TextView mTvYearJiaofei;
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
    @BindView(R.id.tv_zhi_gong_gongzi)
    TextView mTvZhiGongGongzi;
    @BindView(R.id.tv_getback_year)
    TextView mTvGetbackYear;
    @BindView(R.id.tv_month_person_account)
    TextView mTvMonthPersonAccount;
    @BindView(R.id.tv_ji_fa_num)
    TextView mTvJiFaNum;
    @BindView(R.id.tv_gongzi_index)
    TextView mTvGongziIndex;
    @BindView(R.id.tv_account_interest)
    TextView mTvAccountInterest;
    @BindView(R.id.tv_guodu_num)
    TextView mTvGuoduNum;
    @BindView(R.id.tv_rate_zhi_gong)
    TextView mTvRateZhiGong;
    @BindView(R.id.tv_rate_person)
    TextView mTvRatePerson;
    @BindView(R.id.tv_rate_account)
    TextView mTvRateAccount;

    /**
     * Fills every result view from the stored PensionResult. With no result it returns early and
     * the layout's defaults stay. The detail blocks follow detailUnlocked, so call this again
     * whenever that flag changes.
     */
    public void updateResultViews() {
        // The cast needs AppStore.instance.plan to hold a PensionCalcState2, or a
        // ClassCastException is thrown before any view changes. The result comes from AppStore,
        // while onCreate reads the collect state from AppSessionHolder.
        PensionResult r = ((PensionCalcState2) AppStore.instance.plan).result;
        if (r == null) {
            return;
        }
        mTvNumber.setText(String.format("%d", Math.round(r.total)));
        // Years left until retirement: retireAge 60 and currentAge 45 give "15"; at 60 and above
        // the difference is zero or negative and the fixed retired label replaces the number.
        int needYear = r.retireAge - r.currentAge;
        mTvYearRetire.setText(needYear > 0 ? String.format("%d", needYear) : "已退休");
        // Money figures pass through Math.round before %d, which rejects floating values; 2399.6
        // shows as "2400".
        mTvYearJiaofei.setText(String.format("%d", Math.round(r.yearPayment)));
        mTvMonthBase.setText(String.format("%d", Math.round(r.monthBase)));
        // Counts such as totalYears and endYear go straight to %d, so they have to be integral
        // values.
        mTvTotalYear.setText(String.format("%d", r.totalYears));
        mTvEndYear.setText(String.format("%d", r.endYear));

        mTvArea.setText(r.area);
        // Rates are stored as fractions and shown as percent with one decimal: 0.08 becomes
        // "8.0%". String.format uses the default locale, so some devices show a comma as the
        // decimal mark.
        mTvRatePerson.setText(String.format("%.1f%%", r.personRate * 100));
        mTvRateAccount.setText(String.format("%.1f%%", r.accountRate * 100));
        mTvRateZhiGong.setText(String.format("%.1f%%", r.zhiGongRate * 100));
        mTvZhiGongGongzi.setText(String.format("%d", Math.round(r.zhiGongSalary)));
        mTvMonthPersonAccount.setText(String.format("%d", Math.round(r.monthPersonAccount)));
        mTvJiFaNum.setText(String.format("%d", r.jiFaCount));
        mTvGongziIndex.setText(String.format("%.1f", r.salaryIndex));
        mTvAccountInterest.setText(String.format("%d", Math.round(r.accountInterest)));
        mTvPersonTotalSubmit.setText(String.format("%d", Math.round(r.personTotalSubmit)));
        mTvGetbackYear.setText(String.format("%d", Math.round(r.getbackYear)));
        mTvGuoduNum.setText(String.format("%d", Math.round(r.transitionNum)));
        mTvNeedYearNum.setText(String.format("%d", r.needYears));
        mTvTotalAlreadySubmitYear.setText(String.format("%d", r.totalAlreadySubmitYears));
        // This text arrives ready-made from the result instead of being formatted here.
        mTvNeedYearTo.setText(r.getNeedYearTo());


        // The small threshold treats float leftovers such as 0.0004 as no interest.
        mBlockAccountInterest.setVisibility(r.accountInterest > 0.001f ? View.VISIBLE : View.GONE);

        // 去掉VIP入口.
        mBlockVipTip.setVisibility(View.GONE);
        mBlockFreeBtn.setVisibility(View.GONE);

        mBtnLoadMore.setVisibility(detailUnlocked ? View.GONE : View.VISIBLE);
        mBlockLoadMoreDetail.setVisibility(detailUnlocked ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the views inside it; every
        // bound field stays null until bind returns.
        setContentView(R.layout.activity_result_multi);
        ButterKnife.bind(this);

        // toolbar is non-null only after bind, and setSupportActionBar must come before
        // getSupportActionBar or the latter would return null.
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initBaseViews();

        // Reading the static field makes sure CommonConfigManager is initialized.
        String tag = CommonConfigManager.TAG;
        // The string key names this screen's close-ad click; the country screen passes a key of
        // its own.
        setupAd(1, "ylj_result_click_close_ad", AdManager.instance.isCloseAdEnabled());

        // With no pension state the collect block keeps its layout visibility and gets no click
        // listener.
        PensionCalcState2 s = AppSessionHolder.instance.getPensionState();
        if (s != null) {
            if (s.collected) {
                mBlockCollect.setVisibility(View.GONE);
            } else {
                mBlockCollect.setVisibility(View.VISIBLE);
            }
            updateCollectIcons(s, imgCollectNoraml, imgCollectSel);
            // This screen hands code 8 to CollectClickListener; the country screen uses 9.
            mBlockCollect.setOnClickListener(new CollectClickListener(8, this));
        }

        // Runs after bind so each TextView exists; with no result the layout's text remains.
        updateResultViews();


        // Load-more is wired through setClickAction rather than a plain listener; each other view
        // gets its own ResultClickListener code from 0 to 5.
        setClickAction(mBtnLoadMore, new ResultClickListener(this, 6));
        mDetailBtn.setOnClickListener(new ResultClickListener(this, 0));
        mDetailRuleBtn1.setOnClickListener(new ResultClickListener(this, 1));
        mDetailRuleBtn2.setOnClickListener(new ResultClickListener(this, 2));
        mBlockSubmitList.setOnClickListener(new ResultClickListener(this, 3));
        mBlockTotal.setOnClickListener(new ResultClickListener(this, 4));
        mBlockOpenVip.setOnClickListener(new ResultClickListener(this, 5));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first touch of a gesture is checked: a tap outside the focused view hides the
        // keyboard. The event is passed on to super in every case, so normal touch handling still
        // runs.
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
        // After the base class handles the result, the same request code, result code and data go
        // to UMShareAPI for this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
