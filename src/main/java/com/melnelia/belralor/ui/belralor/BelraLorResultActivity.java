/*
 * Shows the latest loan calculation result held in the shared CunKuanUtilHolder.belraLorUtil. Its
 * CalcResult fills the summary texts, and its resultItems vector feeds a list. onCreate binds the
 * views, sets up the action bar, ad banner, share board and copy button, copies the result's
 * question and hint into the screen title fields, then calls refreshResult. onNewIntent calls
 * refreshResult again, so a reused instance shows whatever result is in the holder at that moment.
 * Activity results are forwarded to UMShareAPI for the share flow.
 */
package com.melnelia.belralor.ui.belralor;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.BelraLorUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.Vector;

import app.ads.BannerAd;
import app.ads.ExpressBanner;
import app.ads2.BannerAdController;
import app.passage.ConfigHolder;
import app.belralor.widgets.CopyRateClickListener;
import app.belralor.widgets.RateRowAdapter;
import decoration.ItemSpacingDecoration;

import calc.CalcResult;
import calc.CunKuanUtilHolder;
import util.KeyboardUtils;

public class BelraLorResultActivity extends BaseActivity {
    @BindView(2131299246)
    Toolbar toolbar;

    @BindView(2131296506)
    ViewGroup mBlockShare;

    @BindView(2131296539)
    ViewGroup mBlockAdBanner;

    @BindView(2131296540)
    View mBannerCloseAdBtn;

    @BindView(2131296595)
    ViewGroup mCopyBtn;

    @BindView(2131296598)
    RecyclerView m_recyclerView;

    @BindView(2131296603)
    TextView mTvRealResult;

    @BindView(2131296601)
    TextView mTvFakeResult;

    @BindView(2131296600)
    TextView mTvResultExtInfo;

    @BindView(2131296602)
    TextView mTvResultMonth;

    @BindView(2131296605)
    TextView mTvResultTotalLoan;

    @BindView(2131296604)
    TextView mTvResultTotalInterest;

    @BindView(2131296606)
    TextView mTvResultTotalRate;
    @BindView(2131296607)
    TextView mTvResultFenqiNum;

    @BindView(2131296597)
    TextView mTvHkMode;

    @BindView(2131296538)
    FrameLayout mViewAdBanner;

    /**
     * Created lazily in onCreate; its concrete type depends on a config flag.
     */
    public BannerAd adBanner;

    public BelraLorResultActivity self;

    /**
     * Made once in onCreate and reused by every refreshResult call.
     */
    public LinearLayoutManager layoutManager;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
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
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final BelraLorResultActivity self = this;
        this.self = self;
        super.onCreate(savedInstanceState);
        setContentView(2131492904);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        layoutManager = new LinearLayoutManager(self);
        String channel = CommonConfigManager.channel;
        CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
        // Only the block's visibility follows IsEnableAd; the banner below is requested either
        // way.
        this.mBlockAdBanner.setVisibility(configManager.IsEnableAd() ? View.VISIBLE : View.GONE);
        this.mBannerCloseAdBtn.setOnClickListener(new BelraLorClickListener(1,this));

        if(this.adBanner == null){
            // isFlag1034On picks BannerAdController, otherwise ExpressBanner; both are used
            // through the BannerAd type.
            this.adBanner = configManager.isFlag1034On() ?
                new BannerAdController() : new ExpressBanner();
        }
        adBanner.showBanner(this, this.mViewAdBanner, CommonConfigManager.pickCode14xx(), 90);

        setupShareBoard(mBlockShare);

        BelraLorUtil belraLorUtil = CunKuanUtilHolder.belraLorUtil;
        CalcResult loanState = belraLorUtil.loanState;
        // The title fields change only when a result exists and its hint is non-empty; otherwise
        // appTitle and appSubtitle keep the values they already held.
        if(loanState != null && !loanState.hintText.isEmpty()){
            self.appTitle = loanState.question;
            self.appSubtitle = loanState.hintText;
        }

        mCopyBtn.setOnClickListener(new CopyRateClickListener(this, 0));
        // A view keeps only one click listener, so this call replaces the one set on the line
        // above, and a click reaches the listener built with 1.
        mCopyBtn.setOnClickListener(new CopyRateClickListener(this, 1));
        this.refreshResult();

    }


    @Override
    public final void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent for later code. refreshResult then reads
        // the shared holder again, not the intent.
        setIntent(intent);
        this.refreshResult();
    }

    /**
     * Rebinds all result texts from the holder's current CalcResult and installs a fresh adapter.
     * With no result it returns before touching any view, so earlier texts stay in place.
     */
    public final void refreshResult(){
        BelraLorUtil belraLorUtil = CunKuanUtilHolder.belraLorUtil;
        // 填充数据
        CalcResult loanState = belraLorUtil.loanState;
        if (loanState == null) return;
        mTvRealResult.setText(loanState.realRateText);
        mTvFakeResult.setText(loanState.nominalRateText);
        mTvResultExtInfo.setText(loanState.summary);
        mTvResultMonth.setText(loanState.monthlyInterestText);
        mTvResultTotalLoan.setText(loanState.principalText);
        mTvResultTotalInterest.setText(loanState.interestText);

        mTvHkMode.setText(loanState.repaymentType);
        mTvResultFenqiNum.setText(String.format("%d",loanState.termCount));
        // interestRatio is printed with one decimal and a literal percent sign: 12.34 becomes
        // 12.3%.
        mTvResultTotalRate.setText(String.format("%.1f%%",loanState.interestRatio));

        // Principals of 1000000 and above get a 12sp summary. No branch restores the size, so it
        // stays 12sp on later refreshes of the same screen.
        if(loanState.principal >= 1000000){
            mTvResultExtInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        // 原始数据，用于显示到列表
        m_recyclerView.setLayoutManager(layoutManager);
        int itemDecorationCount = m_recyclerView.getItemDecorationCount();
        // Checked because refreshResult can run several times on one instance; adding a decoration
        // each time would stack the spacing.
        if(itemDecorationCount < 1) {
            m_recyclerView.addItemDecoration(new ItemSpacingDecoration(self));
        }

        Vector resultItems = belraLorUtil.resultItems;

        // A new adapter is set on each refresh. Its items field is assigned the shared resultItems
        // vector itself.
        RateRowAdapter rateRowAdapter = new RateRowAdapter();
        rateRowAdapter.items = resultItems;
        m_recyclerView.setAdapter(rateRowAdapter);

    }
}
