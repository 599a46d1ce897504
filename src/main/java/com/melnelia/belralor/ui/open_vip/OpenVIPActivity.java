/*
 * Builds the VIP purchase page. onCreate binds the views, points the shared PayHandler at this
 * activity, fills the feature rows and gives each of four views a VipClickListener with its own
 * code. refresh reads vipType from DebugState.handler and uses it to set the selection marks, the
 * button text and the description.
 */
package com.melnelia.belralor.ui.open_vip;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import app.pay.DebugState;
import app.pay.PayHandler;
import app.ui.action.ActivityCallback;
import app.vip.VipAdapter;
import app.vip.VipClickListener;
import app.vip.VipItem;

import java.util.Vector;

/**
 * VIP purchase page: the VIP features, two plans (1 lifetime, 2 yearly; the choice is
 * PayHandler.vipType), the member agreement and the buy button, which opens the payment-method dialog.
 */
public class OpenVIPActivity extends BaseActivity {

    /** Page code of the purchase page. */
    public static int pageCode;

    /**
     * Assigned before super.onCreate, so it is already set while the base class runs its own
     * onCreate.
     */
    public OpenVIPActivity context;
    /** Receives the Alipay pre-order reply (kept in the pay holder while paying). */
    public ActivityCallback callback;
    public VipAdapter adapter;
    /**
     * Each entry holds up to three features; the adapter is built over this same vector.
     */
    public final Vector<VipItem> items = new Vector<>();

    /**
     * Null until ButterKnife.bind runs in onCreate, after setContentView supplies the views.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.mBlockOpenVipAgreement) ViewGroup mBlockOpenVipAgreement;
    @BindView(R.id.mBtnBuy) Button mBtnBuy;
    @BindView(R.id.block1) ViewGroup block1;
    @BindView(R.id.block2) ViewGroup block2;
    @BindView(R.id.blockSelected1) ViewGroup blockSelected1;
    @BindView(R.id.blockSelected2) ViewGroup blockSelected2;
    @BindView(R.id.mTvOrigPrice1) TextView mTvOrigPrice1;
    @BindView(R.id.mTvOrigPrice2) TextView mTvOrigPrice2;
    @BindView(R.id.mTvDes) TextView mTvDes;
    @BindView(R.id.m_recyclerView) RecyclerView m_recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_vip);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // getSupportActionBar returns the toolbar installed just above, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        PayHandler payHandler = DebugState.instance;
        // Pay dialogs and server answers show on this page.
        payHandler.activity = this;
        callback = new ActivityCallback();

        // Strike-through marks the original prices.
        mTvOrigPrice1.getPaint().setFlags(mTvOrigPrice1.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // OR-ing keeps whatever flags the paint already had and only adds strike-through.
        mTvOrigPrice2.getPaint().setFlags(mTvOrigPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Filled before the adapter is created, so the first layout already has the feature rows.
        loadItems();
        m_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VipAdapter(this, items);
        m_recyclerView.setAdapter(adapter);

        // The title depends on whether the user is already VIP, and is read once at creation.
        setTitle(payHandler.isVip() ? "VIP会员续费" : "开通VIP会员");

        // The second argument tells VipClickListener which view fired: 0 the buy button, 1 the
        // agreement, 2 and 3 the two plan blocks.
        mBtnBuy.setOnClickListener(new VipClickListener(this, 0));
        mBlockOpenVipAgreement.setOnClickListener(new VipClickListener(this, 1));
        block1.setOnClickListener(new VipClickListener(this, 2));
        block2.setOnClickListener(new VipClickListener(this, 3));
        // Draws the plan held in vipType before any click.
        refresh();
    }

    /** The VIP features, three to a row. */
    final void loadItems() {
        // Cleared first, so calling it again rebuilds the rows instead of appending.
        items.clear();
        VipItem names = new VipItem();
        String[] titles = names.featureNames[0];
        // Read in step with titles, so this array must be at least as long as titles.
        String[] icons = names.featureIcons[0];
        // Steps by three. With 7 titles, i takes 0, 3 and 6, giving three rows; the last row holds
        // only titleOne and iconOne.
        for (int i = 0; i < titles.length; i += 3) {
            VipItem item = new VipItem();
            item.titleOne = titles[i];
            item.iconOne = icons[i];
            if (i + 1 < titles.length) {
                item.titleTwo = titles[i + 1];
                item.iconTwo = icons[i + 1];
            }
            if (i + 2 < titles.length) {
                item.titleThree = titles[i + 2];
                item.iconThree = icons[i + 2];
            }
            items.add(item);
        }
    }

    /** Redraws the plan choice from PayHandler.vipType. */
    public void refresh() {
        int vipType = DebugState.handler.vipType;
        // Any vipType other than 1 or 2 hides both marks, and the texts below fall to their non-1
        // branch.
        blockSelected1.setVisibility(vipType == 1 ? View.VISIBLE : View.GONE);
        blockSelected2.setVisibility(vipType == 2 ? View.VISIBLE : View.GONE);
        mBtnBuy.setText(vipType == 1 ? "特价开通" : "立即开通");
        mTvDes.setText(vipType == 1 ? "终身会员一次购买，终身享受会员权益" : "享受一年会员权益");
    }

    /** Logs a page event. */
    public void logEvent(String name) {
        // Only forwards the name to showAdWithId.
        showAdWithId(name);
    }
}
