/*
 * Shows the privacy passage as a list. afterSetContentView binds the toolbar and turns on the up
 * button. Each onResume and each onNewIntent call loadFirstPassage on the shared
 * LoanHolder.loanCalculator and, when a passage comes back, attach a new UserPrivateAdapter. Back
 * goes to MainActivity, and touches can hide the keyboard.
 */
package com.melnelia.belralor.ui.settings;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.passage.Passage;
import app.passage.LoanCalculator;
import passage.LoanHolder;
import app.settings.UserPrivateAdapter;
import util.KeyboardUtils;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

public class UserPrivateActivity extends MyImgBaseActivity {
    /**
     * Self-reference handed to the loan calculator as its context.
     */
    public UserPrivateActivity activity;
    /**
     * Latest loaded passage; null when loading returned nothing, in which case the list is left
     * unchanged.
     */
    public Passage privacyData;
    @BindView(2131299249)
    Toolbar toolbar;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_user_private;
    }

    @Override
    public final void afterSetContentView() {
        this.activity = this;
        // Fills toolbar through UserPrivateActivity_ViewBinding; the content view must already be
        // set.
        ButterKnife.bind(this);

        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadContent();
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before the reload.
        setIntent(intent);
        loadContent();
    }


    public final void loadContent() {
        LoanCalculator manager = LoanHolder.loanCalculator;
        // The calculator is a static instance shared with the other screens, so its context is
        // reset to this activity before each load.
        manager.context = this.activity;

        this.privacyData = manager.loadFirstPassage();
        // Stops before touching the list when no passage is available.
        if (this.privacyData == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(2131299662);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Each load attaches a fresh adapter, replacing any earlier one.
        UserPrivateAdapter adapter = new UserPrivateAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        backToMainActivity(this.baseActivity, MainActivity.class);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        View focusedView;
        if (motionEvent.getAction() == 0 && KeyboardUtils.shouldHideKeyboard(focusedView = getCurrentFocus(), motionEvent)) {
            KeyboardUtils.hideKeyboard(focusedView);
        }
        return super.dispatchTouchEvent(motionEvent);
    }


}
