/*
 * Shows the VIP purchase screen. onCreate binds the views, sets the shared VipConfig mode to 1,
 * strikes through both original-price labels and calls refreshContent, which rebuilds the product
 * list and switches the selected-plan blocks and texts by that mode. Listeners tagged 0 to 3 go on
 * the buy button, the agreement block and the two plan blocks. While alive, the activity is
 * published through AppContextHolder.
 */
package com.melnelia.belralor.ui.open_vip;

import helper.DelayedActionHelper;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import listener.ItemClickHandler;

import vip.ProductAdapter;
import vip.VipProductData;
import vip.ViewClickListener;

import appcontext.AppContextHolder;

import config.VipConfig;
import config.VipConfigProvider;

public class FlashOpenVIPActivity extends BaseActivity {

    /**
     * Assigned first thing in onCreate, even before super.onCreate, so the layout manager built
     * later there gets a non-null context.
     */
    public FlashOpenVIPActivity activity;

    public VipProductData vipData;
    public ProductAdapter adapter;

    @BindView(R.id.block1) ViewGroup block1;
    @BindView(R.id.block2) ViewGroup block2;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.mBlockOpenVipAgreement) ViewGroup mBlockOpenVipAgreement;
    @BindView(R.id.mBtnBuy) Button mBtnBuy;

    @BindView(R.id.blockSelected1) ViewGroup blockSelected1;
    @BindView(R.id.blockSelected2) ViewGroup blockSelected2;
    @BindView(R.id.mTvOrigPrice1) TextView mTvOrigPrice1;
    @BindView(R.id.mTvOrigPrice2) TextView mTvOrigPrice2;
    @BindView(R.id.mTvDes) TextView mTvDes;
    @BindView(R.id.m_recyclerView) RecyclerView m_recyclerView;

    public static final int DEFAULT_MODE = 0;
    public final DelayedActionHelper delayedHelper = new DelayedActionHelper(10, this);

    static {
        // Runs once when the class loads, so vector drawables from resources work for every view
        // inflated afterwards in the process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_vip);
        // Must follow setContentView, because the annotated views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.initToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        AppContextHolder.instance.context = this;

        VipConfig config = VipConfigProvider.config;
        // Mode is reset to 1 on every creation, so the screen always opens with the first plan
        // selected.
        config.mode = 1;

        // ORing in the strike-through flag keeps whatever flags the paint already had.
        mTvOrigPrice1.getPaint().setFlags(mTvOrigPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvOrigPrice2.getPaint().setFlags(mTvOrigPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        vipData = new VipProductData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        m_recyclerView.setLayoutManager(layoutManager);
        refreshContent();

        // Title reads "renew VIP" for existing members and "open VIP" otherwise.
        toolbar.setTitle(config.isVip() ? "VIP会员续费" : "开通VIP会员");

        mBtnBuy.setOnClickListener(new ViewClickListener(this, 0));
        mBlockOpenVipAgreement.setOnClickListener(new ViewClickListener(this, 1));

        block1.setOnClickListener(new ViewClickListener(this, 2));
        block2.setOnClickListener(new ViewClickListener(this, 3));

        config.stateObserver.register(config);
    }

    @Override
    protected void onDestroy() {
        // Clears the holder only if it still points here, so destroying an old instance cannot
        // wipe a newer activity's context.
        if (AppContextHolder.instance.context == this) {
            AppContextHolder.instance.context = null;
        }
        super.onDestroy();
    }

    /**
     * Back never takes the default path here; it always launches MainActivity through the base
     * helper.
     */
    @Override
    public final void onBackPressed() {
        //返回首页
        BaseActivity.launchActivity(currentActivity, MainActivity.class, "ss");
    }

    /**
     * Call again after the mode or vipData changes; each call makes a new ProductAdapter over
     * vipData.products. Example: mode 2 shows only blockSelected2 with the one-year text and
     * "activate now"; a value such as 0 hides both blocks but still gets those non-mode-1 texts.
     */
    public final void refreshContent() {
        m_recyclerView.removeAllViews();
        adapter = new ProductAdapter(this, vipData.products);
        m_recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickHandler(20));

        int mode = VipConfigProvider.config.mode;
        blockSelected1.setVisibility((mode == 1) ? View.VISIBLE : View.GONE);
        blockSelected2.setVisibility((mode == 2) ? View.VISIBLE : View.GONE);
        mBtnBuy.setText((mode == 1) ? "特价开通" : "立即开通");
        mTvDes.setText((mode == 1) ? "终身会员一次购买，终身享受会员权益" : "享受一年会员权益");
    }

}
