/*
 * Runs a rate-calculator screen with six input modes. currentType picks one entry from each
 * six-element label array, and updateViews copies those titles, hints and description into the
 * bound views. onCreate must keep its order: inflate, bind views, install the toolbar, set up the
 * ad banner, attach range filters, fill the labels, then attach click listeners. Each listener
 * gets this activity plus an integer code, and shares state with it through public fields such as
 * currentType and bannerVisible2. A finger-down outside the focused input may hide the soft
 * keyboard before normal dispatch.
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
import com.melnelia.belralor.ui.base.BaseActivity;

import rate.ui.RateCustomClickListener;
import utils.DecimalRangeFilter;
import utils.KeyboardUtils;

public class RRateCustomActivity extends BaseActivity {
    /**
     * Set to this activity at the very start of onCreate, so code reading the field reaches the
     * same instance.
     */
    public RRateCustomActivity host;

    @BindView(R.id.x_toolbar)
    Toolbar toolbar;

    @BindView(R.id.xbtn_calc)  Button mCalcBtn;
    @BindView(R.id.xbtn_detail)  ViewGroup mDetailBtn;

    @BindView(R.id.xtv_title1) TextView mTvTitle1;
    @BindView(R.id.xtv_title2) TextView mTvTitle2;
    @BindView(R.id.xtv_title3) TextView mTvTitle3;
    @BindView(R.id.xtv_title4) TextView mTvTitle4;

    @BindView(R.id.layout_result_desc)  ViewGroup mLayoutResultDesc;
    @BindView(R.id.layout_result_list)  ViewGroup mLayoutResultList;

    @BindView(R.id.xinput_value1)
    EditText mInputValue1;

    @BindView(R.id.xinput_value2)
    EditText mInputValue2;

    @BindView(R.id.xinput_value3)
    EditText mInputValue3;

    @BindView(R.id.xinput_value4)
    EditText mInputValue4;

    @BindView(R.id.xtv_result_desc)
    TextView mTvResultDesc;

    @BindView(R.id.xtv_real_result)
    TextView mTvRealResult;

    @BindView(R.id.xtv_fake_result)
    TextView mTvFakeResult;

    @BindView(R.id.xtv_total_interest)
    TextView mTvTotalInterest;

    @BindView(R.id.layout_choose_type)
    ViewGroup mChooseType;

    @BindView(R.id.tv_custom_type)
    TextView mTvCustomType;

    /**
     * The six-element arrays from here down are parallel: index i of each belongs to mode i, so
     * they must keep the same length and order as one another.
     */
    public final String[] rowTitles1 = new String[]{"每期还款",
            "利息总额",
            "日利率‰",
            "月利率%",
            "年利率%",
            "总利率%"
    };

    public final String[] valueHints1 = new String[]{"月供，单位元",
            "或称手续费,单位元",
            "日息，单位万分比",
            "分期月息,单位%",
            "年利率,单位%",
            "总利率,单位%"
    };

    public final String[] rowTitles2 = new String[]{"分期期数",
            "分期期数",
            "分期期数",
            "分期期数",
            "分期期数",
            "分期期数"
    };

    public final String[] valueHints2 = new String[]{"月数,3, 6, 9, 12...",
            "月数,3, 6, 9, 12...",
            "月数,3, 6...选填",
            "月数,3, 6, 9, 12...",
            "月数,3, 6, 9, 12...",
            "月数,3, 6, 9, 12..."
    };

    public final String[] rowTitles3 = new String[]{"贷款总额",
            "贷款总额",
            "贷款总额",
            "贷款总额",
            "贷款总额",
            "贷款总额"
    };

    public final String[] valueHints3 = new String[]{"本金,单位元",
            "本金,单位元",
            "本金,选填,默认10000",
            "本金,单位元。选填",
            "本金,单位元。选填",
            "本金,单位元。选填"
    };

    public final String[] resultDescs = new String[]{"根据月供计算真实年化利率。",
            "根据总利息计算真实年化利率。",
            "根据日利率计算真实年化利率。",
            "根据月利率计算真实年化利率。分期数等于分期月数。",
            "根据名义年利率计算真实年化利率。",
            "根据总利率计算真实年化利率。"
    };

    /**
     * Index into every six-element label array; onCreate sets 0, and a value outside 0 to 5 makes
     * updateViews throw ArrayIndexOutOfBoundsException.
     */
    public int currentType;

    public boolean adDisabled = false;

    /**
     * True only when the config allows ads and adDisabled is false; it drives the visibility of
     * both the banner container and its close button.
     */
    public boolean bannerVisible2=false;

    @BindView(R.id.view_ad_banner)
    FrameLayout mViewAdBanner;

    @BindView(R.id.xbtn_close_ad)
    View mBannerCloseAdBtn;


    /**
     * Created in onCreate only when still null, so a provider assigned earlier is kept.
     */
    public BannerAd adProvider;    //基础广告组件

    static {
        // Runs once when the class loads, before any onCreate, so AppCompat can load vector
        // drawables from resources on older platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only at finger-down, so a drag or lift never hides the keyboard; the event is
        // handed to super in every case so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final String[] knowTexts = new String[]{
            "知道月供",
            "知道总利息",
            "知道日利率",
            "知道月利率",
            "知道年利率",
            "知道总利率"
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the field is already set if anything reads it during
        // that call.
        host = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_custom_activity);

        // Must follow setContentView: ButterKnife looks the views up in the inflated layout, and
        // the annotated fields stay null until this runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // getSupportActionBar returns the toolbar installed just above; called before
        // setSupportActionBar it could return null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        new LinearLayoutManager(host);

        mChooseType.setOnClickListener(new RateCustomClickListener(this,0));
        // Starts in mode 0 so the updateViews call below reads the first entry of each array.
        currentType = 0;

        //1.广告相关
        String channel = CommonConfigManager.channel;
        CommonConfigManager adCfg = ConfigHolder.manager;
        boolean bPayed = adCfg.isAdAllowedByItem();
        // Example: config allows ads and adDisabled is false, giving true; if either check fails,
        // the banner and its close button are hidden.
        bannerVisible2 = bPayed&&(!adDisabled);
        mViewAdBanner.setVisibility(bannerVisible2 ? View.VISIBLE : View.GONE);
        mBannerCloseAdBtn.setOnClickListener(new RRateClickListener(this,1));
        if (adProvider == null) { //根据配置改变广告提供者
            // isFlag1030On selects BannerAdController; otherwise ExpressBanner is used.
            adProvider = adCfg.isFlag1030On() ? new BannerAdController() : new ExpressBanner();
        }

        // Runs whatever bannerVisible2 holds; only the container's visibility follows the flag.
        adProvider.showBanner(baseActivity, mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);
        // Applied again each time updateViews runs, keeping the close button in step with
        // bannerVisible2.
        mBannerCloseAdBtn.setVisibility(bannerVisible2 ? View.VISIBLE : View.GONE);

        //2.设置底部
        setBottomButton(baseActivity, 0, "养老金计算器", new RateCustomClickListener(this,3));
        setBottomButton(baseActivity, 1, "商业贷款计算器", new RateCustomClickListener(this,4));
        setBottomButton(baseActivity, 2, "复利计算器", new RateCustomClickListener(this,5));

        //3.过滤输入
        InputFilter [] filters1 = new InputFilter[1];
        // Lower and upper bounds 0 and 99999999.0; the second and third inputs below start at 1
        // instead, with upper bounds 2400.0 and 999999999.0.
        filters1[0] = new DecimalRangeFilter(0,99999999.0);
        // setFilters replaces any filters the EditText already had, including ones from the
        // layout.
        mInputValue1.setFilters(filters1);

        InputFilter [] filters2 = new InputFilter[1];
        filters2[0] = new DecimalRangeFilter(1,2400.0);
        mInputValue2.setFilters(filters2);

        InputFilter [] filters3 = new InputFilter[1];
        filters3[0] = new DecimalRangeFilter(1,999999999.0);
        mInputValue3.setFilters(filters3);

        // Called after the filters and before the click listeners, so mode 0 labels are in place
        // before any listener can fire.
        updateViews();

        //4.设置事件
        mCalcBtn.setOnClickListener(new RRateClickListener(this,0));
        // Detail button and result list use codes 1 and 2 of the listener type that the mode
        // chooser uses with 0 and the bottom buttons with 3 to 5; the calculate and close-ad
        // buttons use RRateClickListener codes 0 and 1.
        mDetailBtn.setOnClickListener(new RateCustomClickListener(this,1));

        mLayoutResultList.setOnClickListener(new RateCustomClickListener(this,2));
    }

    public float amountValue;
    public float ratioValue;
    public double rateValue;

    public int selectedIndexA;

    /**
     * Refreshes every per-mode label from currentType and resets the result area; for example
     * currentType 3 shows the fourth title, hint and description in each of the three rows. The
     * fourth title and input are not touched here.
     */
    public final void updateViews() {
        mTvTitle1.setText(rowTitles1[currentType]);
        mInputValue1.setHint(valueHints1[currentType]);

        mTvTitle2.setText(rowTitles2[currentType]);
        mInputValue2.setHint(valueHints2[currentType]);

        mTvTitle3.setText(rowTitles3[currentType]);
        mInputValue3.setHint(valueHints3[currentType]);

        mTvResultDesc.setText(resultDescs[currentType]);

        // Shows the description and hides the result list, so a mode change hides any result list
        // shown before.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);


        mBannerCloseAdBtn.setVisibility(bannerVisible2?View.VISIBLE:View.GONE);
    }
}
