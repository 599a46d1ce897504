/*
 * Runs a loan-rate calculator screen with six input modes, where selectedType picks the same slot
 * from each parallel label array. onCreate inflates the layout, binds views, installs the toolbar,
 * sets banner visibility from the ad config and adClosed, caps the three numeric fields with range
 * filters, fills the labels for mode 0 and then attaches listeners. BelraLorCustomClickListener
 * handles calculation and banner closing. CustomClickListener handles the type chooser, detail
 * button, result list and guide blocks, each told apart by its int code.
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
import app.belralor.widgets.CustomClickListener;
import app.passage.ConfigHolder;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import util.DecimalRangeFilter;
import util.KeyboardUtils;

public class BelraLorCustomActivity extends BaseActivity {
    /**
     * Assigned to this as the very first step of onCreate, before super.onCreate runs.
     */
    public BelraLorCustomActivity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.block_guide_left)
    ViewGroup mBlockGuideLeft;
    @BindView(R.id.block_guide_mid)
    ViewGroup mBlockGuideMid;
    @BindView(R.id.block_guide_right)
    ViewGroup mBlockGuideRight;
    @BindView(R.id.block_choose_type)
    ViewGroup mChooseType;
    @BindView(R.id.tv_custom_type)
    TextView mTvCustomType;


    @BindView(R.id.btn_calc)
    Button mCalcBtn;
    @BindView(R.id.btn_detail)
    ViewGroup mDetailBtn;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.tv_title3)
    TextView mTvTitle3;
    @BindView(R.id.tv_title4)
    TextView mTvTitle4;
    @BindView(R.id.layout_result_desc)
    ViewGroup mLayoutResultDesc;
    @BindView(R.id.layout_result_list)
    ViewGroup mLayoutResultList;
    @BindView(R.id.input_value1)
    EditText mInputValue1;
    @BindView(R.id.input_value2)
    EditText mInputValue2;
    @BindView(R.id.input_value3)
    EditText mInputValue3;
    @BindView(R.id.input_value4)
    EditText mInputValue4;
    @BindView(R.id.tv_result_desc)
    TextView mTvResultDesc;
    @BindView(R.id.tv_real_result)
    TextView mTvRealResult;
    @BindView(R.id.tv_fake_result)
    TextView mTvFakeResult;
    @BindView(R.id.tv_total_interest)
    TextView mTvTotalInterest;
    @BindView(R.id.btn_close_ad_banner)
    View mBannerCloseAdBtn;
    @BindView(R.id.ad_banner)
    FrameLayout mViewAdBanner;

    /**
     * Mode index from 0 to 5, used directly as an index into every six-entry label array; a value
     * outside that range makes refreshLabels throw ArrayIndexOutOfBoundsException.
     */
    public int selectedType;
    /**
     * Parallel to the other label arrays: entry i is the first-input title for mode i, so index 2
     * gives the daily-rate title.
     */
    public final String[] titleLabels = {
            "每期还款", "利息总额", "日利率‰", "月利率%", "年利率%", "总利率%"
    };

    public final String[] hintLabels = {
            "月供，单位元", "或称手续费,单位元", "日息，单位万分比", "分期月息,单位%", "年利率,单位%", "总利率,单位%"
    };

    public final String[] periodTitles = {
            "分期期数", "分期期数", "分期期数", "分期期数", "分期期数", "分期期数"
    };

    public final String[] periodHints = {
            "月数,3, 6, 9, 12...", "月数,3, 6, 9, 12...","月数,3, 6...选填", "月数,3, 6, 9, 12...", "月数,3, 6, 9, 12...", "月数,3, 6, 9, 12..."
    };
    public final String[] loanTitles = {
            "贷款总额", "贷款总额", "贷款总额", "贷款总额", "贷款总额", "贷款总额"
    };

    public final String[] loanHints = {
            "本金,单位元", "本金,单位元", "本金,选填,默认10000","本金,单位元。选填","本金,单位元。选填","本金,单位元。选填"
    };
    public final String[] resultDescs = {
            "根据月供计算真实年化利率。", "根据总利息计算真实年化利率。", "根据日利率计算真实年化利率。",
            "根据月利率计算真实年化利率。分期数等于分期月数。","根据名义年利率计算真实年化利率。","根据总利率计算真实年化利率。"
    };

    public int periodCount;
    public double interestRate;
    public float amount;
    public float rate;

    public boolean adClosed = false;
    /**
     * Computed once in onCreate and reused by refreshLabels so the close button keeps matching the
     * banner.
     */
    public boolean showAd = false;

    /**
     * Same six-mode order as titleLabels, so knowLabels[selectedType] names the current mode.
     */
    public final String[] knowLabels = {
            "知道月供",
            "知道总利息",
            "知道日利率",
            "知道月利率",
            "知道年利率",
            "知道总利率"
    };

    public ExpressBanner adBannerHelper;


    /**
     * A press that KeyboardUtils judges to be away from the focused input hides the soft keyboard
     * first; the event is still passed to super in every case, so the tap also reaches its target.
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
        // Runs once when the class loads, before any onCreate, so vector drawables referenced from
        // resources can be inflated through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me2_activity_belralor_custom);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // any bound field used earlier would still be null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed two lines above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new LinearLayoutManager(activity);

        mChooseType.setOnClickListener(new CustomClickListener(this, 0));

        selectedType = 0;

        String channel = CommonConfigManager.channel;
        // True only when ads are enabled in the config and adClosed is false; ads enabled with
        // adClosed false gives true, while ads disabled gives false whatever adClosed holds.
        this.showAd = !ConfigHolder.instance.isAdEnabled() ? false : !adClosed;
        mViewAdBanner.setVisibility(showAd ? View.VISIBLE : View.GONE);
        // The int selects the action inside each listener. BelraLorCustomClickListener uses 0 for
        // calculate and 1 for closing the banner.
        mBannerCloseAdBtn.setOnClickListener(new BelraLorCustomClickListener(this, 1));
        if (adBannerHelper == null) {
            adBannerHelper = new ExpressBanner();
        }
        // The banner is requested whether or not showAd is true; when it is false the container
        // stays GONE.
        adBannerHelper.showBanner(baseActivity, mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);
        mBannerCloseAdBtn.setVisibility(showAd ? View.VISIBLE : View.GONE);

        mBlockGuideLeft.setOnClickListener(new CustomClickListener(this, 3));
        mBlockGuideMid.setOnClickListener(new CustomClickListener(this, 4));
        mBlockGuideRight.setOnClickListener(new CustomClickListener(this, 5));

        // Each field gets its own bounds: the first value 0 to 99999999, the period count 1 to
        // 2400 and the principal 1 to 999999999. setFilters replaces any filters from the layout,
        // and the fourth input gets none here.
        InputFilter inputFilter1 = new DecimalRangeFilter(0, 99999999);
        mInputValue1.setFilters(new InputFilter[]{inputFilter1});
        InputFilter inputFilter2 = new DecimalRangeFilter(1, 2400);
        mInputValue2.setFilters(new InputFilter[]{inputFilter2});
        InputFilter inputFilter3 = new DecimalRangeFilter(1, 999999999);
        mInputValue3.setFilters(new InputFilter[]{inputFilter3});

        // Fills titles and hints for mode 0 before any listener can change selectedType.
        refreshLabels();


        mCalcBtn.setOnClickListener(new BelraLorCustomClickListener(this, 0));
        mDetailBtn.setOnClickListener(new CustomClickListener(this, 1));
        mLayoutResultList.setOnClickListener(new CustomClickListener(this, 2));

    }


    /**
     * Pushes the strings for selectedType into the three title and hint pairs and the result
     * description, then shows the description and hides the result list, so results from a
     * previous mode disappear.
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
