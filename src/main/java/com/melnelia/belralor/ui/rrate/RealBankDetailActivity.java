/*
 * Shows the bank list in a RecyclerView. onCreate binds the views, installs the toolbar with an up
 * button, creates one BankDataStore and builds the list. A new intent rebuilds the list from that
 * same store. A touch down outside the focused view hides the soft keyboard before the touch is
 * dispatched as usual.
 */
package com.melnelia.belralor.ui.rrate;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import common.BankDataStore;
import common.KeyboardUtils;

import rate.ui.BankDetailAdapter;

public class RealBankDetailActivity extends BaseActivity {
    /**
     * Self-reference set at the start of onCreate and used as the context for the layout manager
     * and adapter in setupRecyclerView.
     */
    public RealBankDetailActivity activity;
    /**
     * Created once in onCreate; every rebuild of the list reads its items, including the one after
     * a new intent.
     */
    public BankDataStore bankData;
    @BindView(R.id.m_recyclerView)
    RecyclerView m_recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    
    // 静态初始化块
    static {
        // Runs once when the class loads, before any instance is created, so vector resources in
        // views of this screen are available.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN, so the keyboard check runs once per gesture and the
        // event is still passed on to super.
        if (motionEvent.getAction() == 0) {
            View currentFocus = getCurrentFocus();
            if (KeyboardUtils.isTouchOutside(currentFocus, motionEvent)) {
                KeyboardUtils.hideKeyboard(currentFocus);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        // The self-reference is assigned before super.onCreate, so it is already set when the list
        // is built below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rr_activity_detail);
        // Binding must follow setContentView so the views exist; setupRecyclerView then needs both
        // m_recyclerView and bankData set.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // setSupportActionBar was called just above, so getSupportActionBar returns the installed
        // toolbar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        bankData = new BankDataStore();
        setupRecyclerView();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; the list is then rebuilt
        // from the existing bankData.
        setIntent(intent);
        setupRecyclerView();
    }

    /**
     * Each call makes a new layout manager and adapter, while the adapter shares the store's items
     * list.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        m_recyclerView.setLayoutManager(layoutManager);
        BankDetailAdapter rrBankDetailAdapter = new BankDetailAdapter();
        rrBankDetailAdapter.bankList = bankData.items;
        rrBankDetailAdapter.activity = activity;
        m_recyclerView.setAdapter(rrBankDetailAdapter);
    }
}
