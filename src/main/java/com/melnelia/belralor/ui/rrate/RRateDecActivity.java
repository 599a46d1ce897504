/*
 * Runs a four-mode rate-calculator screen where a segmented tab bar offers the modes. currentIndex
 * picks one entry from each four-element label array, and updateViews copies those entries into
 * the bound views. onCreate keeps a set order: inflate, bind, toolbar, tabs, ad banner, bottom
 * buttons, input range filters, labels, then click listeners. The tab callback and every listener
 * receive this activity with an integer code and share its public fields such as currentIndex and
 * bannerVisible3. A finger-down outside the focused input may hide the soft keyboard.
 */
package com.melnelia.belralor.ui.rrate;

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

import app.ads.BannerAd;
import app.ads.ExpressBanner;
import app.ads2.BannerAdController;
import app.passage.ConfigHolder;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;

import rate.ui.RateDecClickListener;
import utils.DecimalRangeFilter;
import utils.KeyboardUtils;

public class RRateDecActivity extends BaseActivity {
    /**
     * Set to this activity at the start of onCreate, so code reading the field reaches the same
     * instance.
     */
    public RRateDecActivity host;

    @BindView(R.id.dec_toolbar)
    Toolbar toolbar;

    @BindView(R.id.dec_btn_calc) Button mCalcBtn;
    @BindView(R.id.dec_btn_detail) ViewGroup mDetailBtn;

    @BindView(R.id.dec_tv_title1) TextView mTvTitle1;
    @BindView(R.id.dec_tv_title2) TextView mTvTitle2;
    @BindView(R.id.dec_tv_title3) TextView mTvTitle3;

    @BindView(R.id.dec_layout_result_desc)  ViewGroup mLayoutResultDesc;
    @BindView(R.id.dec_layout_result_list)  ViewGroup mLayoutResultList;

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

    @BindView(R.id.segTabLayout)
    SegmentTabLayout mTabLayout;

    /**
     * Four tab titles, matching the four entries in each label array below; the per-mode arrays
     * must keep this length and order so every tab position is a valid array index.
     */
    public final String[] tabTitles = new String[]{"知道首月",
            "知道总息",
            "知道日息",
            "知道月息"
    };

    public final String[] rowTitles1 = new String[]{
            "首月还款",
            "利息总额",
            "日利率‰",
            "月利率%"
   };

    public final String[] valueHints1 = new String[]{"首月还款额，单位元",
            "或称手续费,单位元",
            "日息，单位万分比",
            "分期月息,单位%"
   };

    public final String[] rowTitles2 = new String[]{"分期期数",
            "分期期数",
            "分期期数",
            "分期期数"
    };

    public final String[] valueHints2 = new String[]{"月数,3, 6, 9, 12...",
            "月数,3, 6, 9, 12...",
            "月数,3, 6...选填",
            "月数,3, 6, 9, 12..."
    };

    public final String[] rowTitles3 = new String[]{"贷款总额",
            "贷款总额",
            "贷款总额",
            "贷款总额"
    };

    public final String[] valueHints3 = new String[]{"本金,单位元",
            "本金,单位元",
            "本金,选填,默认10000",
            "本金,单位元。选填"
    };

    public final String[] resultDescs = new String[]{"根据月供计算真实年化利率。",
            "根据总利息计算真实年化利率。",
            "根据日利率计算真实年化利率。",
            "根据月利率真实年化利率。分期数等于分期月数。"
    };

    /**
     * Index into the four-element arrays; onCreate sets 0, and a value outside 0 to 3 makes
     * updateViews throw ArrayIndexOutOfBoundsException.
     */
    public int currentIndex;

    public boolean adDisabled = false;

    /**
     * True only when the config allows ads and adDisabled is false; controls both the banner
     * container and its close button.
     */
    public boolean bannerVisible3 = false;

    @BindView(R.id.view_ad_banner)
    FrameLayout mViewAdBanner;

    @BindView(R.id.xbtn_close_ad)
    View mBannerCloseAdBtn;

    public BannerAd adProvider;

    static {
        // Runs once at class load, before any onCreate, so AppCompat can load vector drawables
        // from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only at finger-down; the event goes on to super in every case so views still
        // receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        host = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_dec_activity);

        // Must follow setContentView, since ButterKnife searches the inflated layout; bound fields
        // stay null before this.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new LinearLayoutManager(host);

        // Tabs get their titles before the selection callback, which receives this activity and
        // code 0.
        mTabLayout.setTabData(tabTitles);
        mTabLayout.setOnTabSelectListener(new RRateValueCallback(this,0));

        // Mode 0 so the updateViews call below reads each array's first entry.
        currentIndex = 0;

        //1.广告相关
        String channel = CommonConfigManager.channel;
        CommonConfigManager adCfg = ConfigHolder.manager;
        boolean bPayed =  adCfg.isAdAllowedByItem();
        // Example: ads allowed and adDisabled false gives true; failing either check hides the
        // banner and its close button.
        bannerVisible3 = bPayed&&(!adDisabled);
        mViewAdBanner.setVisibility(bannerVisible3?View.VISIBLE:View.GONE);
        mBannerCloseAdBtn.setOnClickListener(new RRateDecClickListener(this,1));
        if (adProvider == null) { //根据配置改变广告提供者
            // Created only when still null; isFlag1030On picks BannerAdController, otherwise
            // ExpressBanner.
            adProvider = adCfg.isFlag1030On()?new BannerAdController():new ExpressBanner();
        }

        // Runs whatever bannerVisible3 holds; only the container's visibility follows the flag.
        adProvider.showBanner(baseActivity, mViewAdBanner, CommonConfigManager.pickCode14xx(),90);
        mBannerCloseAdBtn.setVisibility(bannerVisible3?View.VISIBLE:View.GONE);

        //2.设置底部
        setBottomButton(baseActivity, 0, "养老金计算器", new RateDecClickListener(this,2));
        setBottomButton(baseActivity, 1, "商业贷款计算器", new RateDecClickListener(this,3));
        setBottomButton(baseActivity, 2, "存款计算器", new RateDecClickListener(this,4));
        //3.过滤输入
        InputFilter [] filters1 = new InputFilter[1];
        // Lower and upper bounds 0 and 99999999.0; the next two inputs start at 1, with upper
        // bounds 2400.0 and 999999999.0.
        filters1[0] = new DecimalRangeFilter(0,99999999.0);
        mInputValue1.setFilters(filters1);

        InputFilter [] filters2 = new InputFilter[1];
        filters2[0] = new DecimalRangeFilter(1,2400.0);
        mInputValue2.setFilters(filters2);

        InputFilter [] filters3 = new InputFilter[1];
        filters3[0] = new DecimalRangeFilter(1,999999999.0);
        mInputValue3.setFilters(filters3);

        // Called after the filters and before the click listeners, so mode 0 labels are shown
        // before any listener can fire.
        updateViews();

        //4.设置事件
        mCalcBtn.setOnClickListener(new RRateDecClickListener(this,0));
        // Detail button and result list take codes 0 and 1 of RateDecClickListener, whose codes 2
        // to 4 serve the bottom buttons; the calculate and close-ad buttons use
        // RRateDecClickListener codes 0 and 1.
        mDetailBtn.setOnClickListener(new RateDecClickListener(this,0));
        mLayoutResultList.setOnClickListener(new RateDecClickListener(this,1));
    }

    public float amountValue;
    public double rateDouble;

    public int selectedIndexB;

    /**
     * Refreshes the three title/input rows and description from currentIndex; for example
     * currentIndex 1 shows the second entry of each array.
     */
    public final void updateViews() {
        mTvTitle1.setText(rowTitles1[currentIndex]);
        mInputValue1.setHint(valueHints1[currentIndex]);

        mTvTitle2.setText(rowTitles2[currentIndex]);
        mInputValue2.setHint(valueHints2[currentIndex]);

        mTvTitle3.setText(rowTitles3[currentIndex]);
        mInputValue3.setHint(valueHints3[currentIndex]);

        mTvResultDesc.setText(resultDescs[currentIndex]);

        // Shows the description and hides the result list, so switching mode hides any result list
        // shown earlier.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);

        mBannerCloseAdBtn.setVisibility(bannerVisible3?View.VISIBLE:View.GONE);
    }
}
