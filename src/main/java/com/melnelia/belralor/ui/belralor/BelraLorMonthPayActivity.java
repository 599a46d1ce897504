/*
 * Runs a four-mode loan-rate input screen. A segmented tab bar picks the mode, and the mode index
 * chooses labels, hints and a description from parallel string arrays. onCreate binds the views,
 * wires the tab bar and click listeners, sets input range filters and shows or hides the ad banner
 * by config. It then calls refreshViews once to fill the texts for mode 0. refreshViews reads only
 * selectedIndex and adVisible, so whatever changes selectedIndex must call it again for the texts
 * to follow. Taps outside a focused field hide the soft keyboard.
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

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.passage.ConfigHolder;
import app.ads.ExpressBanner;
import app.belralor.widgets.MonthPayClickListener;

import util.DecimalRangeFilter;
import util.KeyboardUtils;

public class BelraLorMonthPayActivity extends BaseActivity {
    @BindView(2131296578)
    Button mCalcBtn;

    @BindView(2131296579)
    ViewGroup mDetailBtn;

    @BindView(2131296588)
    TextView mTvTitle1;
    @BindView(2131296589)
    TextView mTvTitle2;
    @BindView(2131296590)
    TextView mTvTitle3;

    @BindView(2131296583)
    ViewGroup mLayoutResultDesc;
    @BindView(2131296584)
    ViewGroup mLayoutResultList;
    @BindView(2131296580)
    EditText mInputValue1;
    @BindView(2131296581)
    EditText mInputValue2;
    @BindView(2131296582)
    EditText mInputValue3;
    @BindView(2131296592)
    TextView mTvResultDesc;
    @BindView(2131296586)
    TextView mTvRealResult;
    @BindView(2131296585)
    TextView mTvFakeResult;
    @BindView(2131296591)
    TextView mTvTotalInterest;

    @BindView(2131296511)
    ViewGroup mBlockGuideLeft;
    @BindView(2131296513)
    ViewGroup mBlockGuideMid;
    @BindView(2131296515)
    ViewGroup mBlockGuideRight;

    @BindView(2131296587)
    SegmentTabLayout mTabLayout;

    @BindView(2131296538)
    FrameLayout mViewAdBanner;
    @BindView(2131296540)
    View mBannerCloseAdBtn;

    @BindView(2131299245)
    Toolbar toolbar;

    public BelraLorMonthPayActivity self;

    /**
     * Indexes the seven arrays read by refreshViews. onCreate sets it to 0, and any value outside
     * 0 to 3 makes refreshViews throw ArrayIndexOutOfBoundsException.
     */
    public int selectedIndex;

    /**
     * Sets the tab count. Every array read in refreshViews has four entries in this same tab
     * order, so adding a mode means extending all of them together.
     */
    public final String[] tabTitles = {"知道月供", "知道总息", "知道日息", "知道月息"};

    public final String[] resultLabels = {"每期还款", "利息总额", "日利率‰", "月利率%"};


    public final String[] input1Hints = {"月供，单位元", "或称手续费,单位元", "日息，单位万分比", "分期月息,单位%"};

    public final String[] termLabels = {"分期期数", "分期期数", "分期期数", "分期期数"};

    public final String[] input2Hints = {"月数,3, 6, 9, 12...", "月数,3, 6, 9, 12...", "月数,3, 6...选填", "月数,3, 6, 9, 12..."};

    public final String[] title3Labels = {"贷款总额", "贷款总额", "贷款总额", "贷款总额"};

    public final String[] input3Hints = {"本金,单位元", "本金,单位元", "本金,选填,默认10000", "本金,单位元。选填"};

    public final String[] resultDescs = {
            "根据月供计算真实年化利率。", "根据总利息计算真实年化利率。",
            "根据日利率计算真实年化利率。", "根据月利率真实年化利率。分期数等于分期月数。"
    };

    public double amount;

    public int pendingCount;

    public float rate;

    public boolean adClosed = false;

    /**
     * Controls the visibility of both the banner frame and its close button; refreshViews applies
     * it to the close button again on each call.
     */
    public boolean adVisible = false;

    public ExpressBanner adBanner;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so moves and lifts pass straight through. The event
        // is always forwarded afterwards, so hiding the keyboard never swallows the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final BelraLorMonthPayActivity self = this;
        this.self = self;
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated fields in
        // it; binding earlier would find no views and throw.
        setContentView(2131492903);
        ButterKnife.bind(this);
        // Must come before getSupportActionBar below, which otherwise returns null.
        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);



        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        new LinearLayoutManager(self);

        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new BelraLorDecMonthPickListener(this,1));
        selectedIndex = 0;

        String channel = CommonConfigManager.channel;
        adVisible = ConfigHolder.AppConfigHelper.IsEnableAd() && !adClosed;

        mViewAdBanner.setVisibility(adVisible ? View.VISIBLE : View.GONE);

        // This is the MonthPayClickListener from this package, written out in full because the
        // simple name resolves to the imported app.belralor.widgets class; the two are different
        // types.
        this.mBannerCloseAdBtn.setOnClickListener(new com.melnelia.belralor.ui.belralor.MonthPayClickListener(this, 1));

        if(this.adBanner == null){
            this.adBanner = new ExpressBanner();
        }
        // showBanner runs whatever adVisible is. When adVisible is false, the frame it fills has
        // already been set to GONE.
        adBanner.showBanner(baseActivity, this.mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);

        this.mBannerCloseAdBtn.setVisibility(adVisible ? View.VISIBLE : View.GONE);

        mBlockGuideLeft.setOnClickListener(new MonthPayClickListener(this, 2));
        mBlockGuideMid.setOnClickListener(new MonthPayClickListener(this, 3));
        mBlockGuideRight.setOnClickListener(new MonthPayClickListener(this, 4));
        // Each input gets one DecimalRangeFilter with its own bounds: 0 to 99999999 for the first
        // value, 1 to 2400 for the period count and 1 to 999999999 for the principal.
        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999999)});
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(1, 2400)});
        mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(1, 999999999)});

        refreshViews();
        this.mCalcBtn.setOnClickListener(new com.melnelia.belralor.ui.belralor.MonthPayClickListener(this, 0));
        this.mDetailBtn.setOnClickListener(new MonthPayClickListener(this, 0));
        this.mLayoutResultList.setOnClickListener(new MonthPayClickListener(this, 1));
    }

    /**
     * Rewrites every mode-dependent title and hint from the arrays at selectedIndex, then resets
     * the result area. For example, with selectedIndex 2 the first title reads 日利率‰ and the third
     * hint marks the principal as optional with 10000 as the default.
     */
    public final void refreshViews() {
        mTvTitle1.setText(resultLabels[selectedIndex]);
        mInputValue1.setHint(input1Hints[selectedIndex]);
        mTvTitle2.setText(termLabels[selectedIndex]);
        mInputValue2.setHint(input2Hints[selectedIndex]);
        mTvTitle3.setText(title3Labels[selectedIndex]);
        mInputValue3.setHint(input3Hints[selectedIndex]);
        mTvResultDesc.setText(resultDescs[selectedIndex]);
        // 默认展示计算说明
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        // Hiding the list here also hides any earlier result on each refresh.
        mLayoutResultList.setVisibility(View.GONE);
        mBannerCloseAdBtn.setVisibility(adVisible ? View.VISIBLE : View.GONE);
    }
}
