/*
 * Runs a loan-rate calculator screen with four input modes chosen from a segmented tab bar, where
 * selectedType picks the same slot from each parallel label array. onCreate inflates the layout,
 * binds views, installs the toolbar and fills the tabs. It then sets banner visibility from the ad
 * config and adClosed, caps the three numeric fields and fills the labels for mode 0 before
 * attaching the remaining listeners. BelraLorDecMonthPickListener handles tab changes,
 * BelraLorDecClickListener handles calculation and banner closing, and DecClickListener handles
 * the detail button, result list and guide blocks.
 */
package com.melnelia.belralor.ui.belralor;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.ExpressBanner;
import app.belralor.widgets.DecClickListener;
import app.passage.ConfigHolder;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;

import util.DecimalRangeFilter;
import util.KeyboardUtils;

public class BelraLorDecActivity extends BaseActivity {
    public BelraLorDecActivity activity;
    @BindView(R.id.dec_toolbar)
    Toolbar toolbar;
    @BindView(R.id.block_guide_left)
    ViewGroup mBlockGuideLeft;
    @BindView(R.id.block_guide_mid)
    ViewGroup mBlockGuideMid;
    @BindView(R.id.block_guide_right)
    ViewGroup mBlockGuideRight;

    @BindView(R.id.tab_layout)
    SegmentTabLayout mTabLayout;

    @BindView(R.id.dec_btn_calc)
    Button mCalcBtn;
    @BindView(R.id.dec_btn_detail)
    ViewGroup mDetailBtn;
    @BindView(R.id.dec_tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.dec_tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.dec_tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.dec_layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.dec_layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.dec_input_value1)
    EditText mInputValue1;
    @BindView(R.id.dec_input_value2)
    EditText mInputValue2;
    @BindView(R.id.dec_input_value3)
    EditText mInputValue3;
    @BindView(R.id.dec_tv_result_desc)
    TextView mTvResultDesc;
    @BindView(R.id.dec_tv_real_result)
    TextView mTvRealResult;
    @BindView(R.id.dec_tv_fake_result)
    TextView mTvFakeResult;
    @BindView(R.id.dec_tv_total_interest)
    TextView mTvTotalInterest;
    @BindView(R.id.btn_close_ad_banner)
    View mBannerCloseAdBtn;
    @BindView(R.id.ad_banner)
    FrameLayout mViewAdBanner;

    /**
     * Tab order matches the label arrays, so tab i corresponds to selectedType i.
     */
    public final String[] tabTitles = {
            "知道首月",
            "知道总息",
            "知道日息",
            "知道月息",
    };
    /**
     * Index 0 to 3 into every four-entry label array; any larger value makes refreshLabels throw
     * ArrayIndexOutOfBoundsException.
     */
    public int selectedType;
    /**
     * First-input titles, one per mode in tab order.
     */
    public final String[] titleLabels = {
            "首月还款", "利息总额", "日利率‰", "月利率%"
    };

    public final String[] hintLabels = {
            "首月还款额，单位元", "或称手续费,单位元", "日息，单位万分比", "分期月息,单位%"
    };

    public final String[] periodTitles = {
            "分期期数", "分期期数", "分期期数", "分期期数"
    };

    public final String[] periodHints = {
            "月数,3, 6, 9, 12...", "月数,3, 6, 9, 12...","月数,3, 6...选填", "月数,3, 6, 9, 12..."
    };
    public final String[] loanTitles = {
            "贷款总额", "贷款总额", "贷款总额", "贷款总额"
    };

    public final String[] loanHints = {
            "本金,单位元", "本金,单位元", "本金,选填,默认10000","本金,单位元。选填"
    };
    public final String[] resultDescs = {
            "根据月供计算真实年化利率。", "根据总利息计算真实年化利率。", "根据日利率计算真实年化利率。",
            "根据月利率真实年化利率。分期数等于分期月数。"
    };

    public int periodCount;
    public double interestRate;
    public float amount;

    public boolean adClosed = false;
    /**
     * Set once in onCreate and reapplied to the close button by refreshLabels.
     */
    public boolean showAd = false;


    public ExpressBanner adBannerHelper;


    /**
     * Hides the soft keyboard on a press that KeyboardUtils judges to be away from the focused
     * view, then always hands the event to super so normal touch handling still happens.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)){
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    static {
        // Class-load step letting AppCompat inflate vector drawables from resources, done before
        // any instance is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me2_activity_belralor_dec);
        // Binding has to come after setContentView so the dec_ ids resolve in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new LinearLayoutManager(activity);

        // The tabs are filled before the listener is attached, and the first tab matches the
        // selectedType of 0 set just below.
        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new BelraLorDecMonthPickListener(this, 0));

        selectedType = 0;

        String channel = CommonConfigManager.channel;
        // Ads on with adClosed false gives true; ads off gives false regardless of adClosed.
        this.showAd = !ConfigHolder.instance.isAdEnabled() ? false : !adClosed;
        mViewAdBanner.setVisibility(showAd ? View.VISIBLE : View.GONE);
        // BelraLorDecClickListener uses 0 for calculate and 1 for closing the banner.
        // DecClickListener uses 0 for detail, 1 for the result list and 2 to 4 for the guide
        // blocks.
        mBannerCloseAdBtn.setOnClickListener(new BelraLorDecClickListener(this, 1));
        if (adBannerHelper == null) {
            adBannerHelper = new ExpressBanner();
        }
        // Requested even when showAd is false, in which case the container was already set to
        // GONE.
        adBannerHelper.showBanner(baseActivity, mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);
        mBannerCloseAdBtn.setVisibility(showAd ? View.VISIBLE : View.GONE);

        mBlockGuideLeft.setOnClickListener(new DecClickListener(this, 2));
        mBlockGuideMid.setOnClickListener(new DecClickListener(this, 3));
        mBlockGuideRight.setOnClickListener(new DecClickListener(this, 4));

        // Bounds: first value 0 to 99999999, periods 1 to 2400, principal 1 to 999999999; each
        // call replaces any filters from the layout.
        InputFilter inputFilter1 = new DecimalRangeFilter(0, 99999999);
        mInputValue1.setFilters(new InputFilter[]{inputFilter1});
        InputFilter inputFilter2 = new DecimalRangeFilter(1, 2400);
        mInputValue2.setFilters(new InputFilter[]{inputFilter2});
        InputFilter inputFilter3 = new DecimalRangeFilter(1, 999999999);
        mInputValue3.setFilters(new InputFilter[]{inputFilter3});

        // Fills the labels for the first tab before the calculate button gets its listener.
        refreshLabels();


        mCalcBtn.setOnClickListener(new BelraLorDecClickListener(this, 0));
        mDetailBtn.setOnClickListener(new DecClickListener(this, 0));
        mLayoutResultList.setOnClickListener(new DecClickListener(this, 1));

    }


    /**
     * Copies the strings for selectedType into the three title and hint pairs and the description.
     * It then resets the result area to show the description with the list hidden, and must be
     * called after each change of selectedType for the screen to match.
     */
    public final void refreshLabels() {
        this.mTvTitle1.setText(titleLabels[selectedType]);
        this.mInputValue1.setHint(hintLabels[selectedType]);
        this.mTvTitle2.setText(periodTitles[selectedType]);
        this.mInputValue2.setHint(periodHints[selectedType]);
        this.mTvTitle3.setText(loanTitles[selectedType]);
        this.mInputValue3.setHint(loanHints[selectedType]);
        this.mTvResultDesc.setText(resultDescs[selectedType]);
        this.mLayoutResultDesc.setVisibility(View.VISIBLE);
        this.mLayoutResultList.setVisibility(View.GONE);

        mBannerCloseAdBtn.setVisibility(showAd ? View.VISIBLE : View.GONE);
    }

}
