/*
 * Rate calculator input screen with four modes chosen by a segmented tab. selectedTab indexes
 * parallel four-entry string arrays that supply the labels, hints and description set by
 * updateViews. onCreate binds the views, then sets up the toolbar, tabs, optional banner ad,
 * bottom buttons and input filters, calls updateViews, and attaches the click listeners last. Each
 * listener receives this activity plus an index and works through the public fields declared here.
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

import app.ads2.BannerAdController;
import app.ads.BannerAd;
import app.ads.ExpressBanner;
import app.passage.ConfigHolder;
import util.DecimalRangeFilter;
import util.KeyboardUtils;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.tablayout.SegmentTabLayout;
import com.melnelia.belralor.ui.base.BaseActivity;

import rate.RateClickListener;

public class RRateMonthPayActivity extends BaseActivity {
  static {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @BindView(2131299245)
  Toolbar toolbar;

  @BindView(2131298873)
  Button mCalcBtn;

  @BindView(2131298874)
  ViewGroup mDetailBtn;

  @BindView(2131298875)
  EditText mInputValue1;

  @BindView(2131298876)
  EditText mInputValue2;

  @BindView(2131298877)
  EditText mInputValue3;

  @BindView(2131298883)
  TextView mTvTitle1;

  @BindView(2131298884)
  TextView mTvTitle2;

  @BindView(2131298885)
  TextView mTvTitle3;

  @BindView(2131298878)
  ViewGroup mLayoutResultDesc;

  @BindView(2131298879)
  ViewGroup mLayoutResultList;

  @BindView(2131298881)
  TextView mTvRealResult;

  @BindView(2131298880)
  TextView mTvFakeResult;

  @BindView(2131298887)
  TextView mTvResultDesc;

  @BindView(2131298886)
  TextView mTvTotalInterest;

  @BindView(2131298882)
  SegmentTabLayout mTabLayout;

  @BindView(2131296497)
  FrameLayout mViewAdBanner;

  @BindView(2131296499)
  View mBannerCloseAdBtn;

  public RRateMonthPayActivity activity;

  public BannerAd adLoader;

  /**
   * tabTitles and every array below have four entries in the same order; selectedTab must stay
   * within 0 to 3 or updateViews throws ArrayIndexOutOfBoundsException.
   */
  public final String tabTitles[] = {
          "知道月供",
          "知道总息",
          "知道日息",
          "知道月息"
  };

  public final String resultLabels[] = {
          "每期还款",
          "利息总额",
          "日利率‰",
          "月利率%",
  };

  public final String hints1[] = {
          "月供，单位元",
          "或称手续费,单位元",
          "日息，单位万分比",
          "分期月息,单位%",
  };

  public final String titles2[] = {
          "分期期数",
          "分期期数",
          "分期期数",
          "分期期数",
  };

  public final String hints2[] = {
          "月数,3, 6, 9, 12...",
          "月数,3, 6, 9, 12...",
          "月数,3, 6...选填",
          "月数,3, 6, 9, 12...",
  };

  public final String titles3[] = {
          "贷款总额",
          "贷款总额",
          "贷款总额",
          "贷款总额",
  };

  public final String hints3[] = {
          "本金,单位元",
          "本金,单位元",
          "本金,选填,默认10000",
          "本金,单位元。选填",
  };

  public final String resultDescs[] = {
          "根据月供计算真实年化利率。",
          "根据总利息计算真实年化利率。",
          "根据日利率计算真实年化利率。",
          "根据月利率真实年化利率。分期数等于分期月数。",

  };

  public double amount;
  public int count;
  public float rate;
  public int selectedTab;
  /**
   * Starts false and is read here only in onCreate, so on a new instance showAd depends only on
   * the config check.
   */
  public boolean bannerClosed = false;
  public boolean showAd = false;

  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // The check runs only on ACTION_DOWN, and the event always reaches super.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (KeyboardUtils.isShouldHideInput(v, ev)) {
        KeyboardUtils.hideKeyboard(v);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    activity = this;
    super.onCreate(savedInstanceState);
    setContentView(2131492942);
    // Binding must follow setContentView because the generated binder looks the views up in the
    // inflated content; every @BindView field is null before this line.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    limitToolbarTitleSize(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

    mTabLayout.setTabData(tabTitles);
    mTabLayout.setOnTabSelectListener(new RRateValueCallback(this, 1));
    selectedTab = 0;

    String flagKey = CommonConfigManager.channelAppFlag;
    CommonConfigManager mAppConfigHelper = ConfigHolder.instance;
    // The container and the close button are shown only when the config allows ads, but showBanner
    // is still called, so an ad is requested even when the container stays GONE.
    showAd = mAppConfigHelper.isAdAllowedByItem() && !bannerClosed;
    mViewAdBanner.setVisibility(showAd ? View.VISIBLE : View.GONE );
    mBannerCloseAdBtn.setOnClickListener(new RRateMonthPayClickListener(this, 1));

    // Created once per instance; the config flag chooses which of the two banner implementations
    // loads the ad.
    if (adLoader == null) {
      adLoader = mAppConfigHelper.isFlag1030On() ? new BannerAdController() : new ExpressBanner();
    }
    adLoader.showBanner(baseActivity, mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);
    mBannerCloseAdBtn.setVisibility(showAd ? View.VISIBLE : View.GONE);


    // 底部菜单
    setBottomButton(baseActivity, 0, "养老金计算器", new RateClickListener(this, 2));
    setBottomButton(baseActivity, 1, "商业贷款计算器", new RateClickListener(this, 3));
    setBottomButton(baseActivity, 2, "公积金计算器", new RateClickListener(this, 4));

    // input filter
    mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0, 99999999)});
    // setFilters replaces any filters set in the layout; each field gets its own
    // DecimalRangeFilter bounds.
    mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(1, 2400)});
    mInputValue3.setFilters(new InputFilter[]{new DecimalRangeFilter(1, 999999999)});

    updateViews();

    // The calculate button uses RRateMonthPayClickListener index 0 and the close-ad button index
    // 1; RateClickListener indices 0 and 1 serve the detail button and result list, and 2 to 4 the
    // bottom buttons.
    mCalcBtn.setOnClickListener(new RRateMonthPayClickListener(this, 0));
    mDetailBtn.setOnClickListener(new RateClickListener(this, 0));
    mLayoutResultList.setOnClickListener(new RateClickListener(this, 1));
  }

  /**
   * Sets every label, hint and description from the array entries at selectedTab; for example,
   * selectedTab 2 takes resultLabels[2], hints1[2], hints2[2], hints3[2] and resultDescs[2].
   */
  public final void updateViews() {
    mTvTitle1.setText(resultLabels[selectedTab]);
    mInputValue1.setHint(hints1[selectedTab]);
    mTvTitle2.setText(titles2[selectedTab]);
    mInputValue2.setHint(hints2[selectedTab]);
    mTvTitle3.setText(titles3[selectedTab]);
    mInputValue3.setHint(hints3[selectedTab]);

    mTvResultDesc.setText(resultDescs[selectedTab]);
    // Shows the description panel and hides the result list on every call, so results from an
    // earlier calculation are hidden again.
    mLayoutResultDesc.setVisibility(View.VISIBLE);
    mLayoutResultList.setVisibility(View.GONE);
    mBannerCloseAdBtn.setVisibility(showAd ? View.VISIBLE : View.GONE);
  }
}
