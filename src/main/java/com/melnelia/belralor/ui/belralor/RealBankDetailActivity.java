/*
 * Shows a BankDataStore's items in a RecyclerView through a SectionAdapter, under a toolbar with a
 * back button. onCreate builds the store once and fills the list; a new intent refreshes the list
 * from the same store. A touch-down may hide the soft keyboard when KeyboardUtils decides it
 * should.
 */
package com.melnelia.belralor.ui.belralor;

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

import app.belralor.widgets.SectionAdapter;

import java.util.Vector;

import core.BankDataStore;
import util.KeyboardUtils;

public class RealBankDetailActivity extends BaseActivity {

    static {
        // Runs once when the class loads, enabling AppCompat vector drawables from resources
        // before any instance exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Same object as this, set first in onCreate; refreshList passes it to the layout manager and
     * adapter, so it must be set before refreshList runs.
     */
    public RealBankDetailActivity self;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.m_recyclerView)
    RecyclerView m_recyclerView;

    public BankDataStore model;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_bank_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // 添加左上角的返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The store is created once per activity instance, and onNewIntent reuses it.
        model = new BankDataStore();

        refreshList();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        refreshList();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent env) {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so hiding the
        // keyboard never consumes the touch.
        if (env.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, env)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(env);
    }


    public final void refreshList() {
        // Each call builds a fresh layout manager and adapter over the store's current items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(self);
        m_recyclerView.setLayoutManager(layoutManager);

        Vector itemVec = model.items;

        SectionAdapter adapter = new SectionAdapter();
        adapter.items = itemVec;
        adapter.activity = self;
        m_recyclerView.setAdapter(adapter);
    }


}
