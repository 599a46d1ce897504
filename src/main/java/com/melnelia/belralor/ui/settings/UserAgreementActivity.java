/*
 * Shows the user agreement text as a list. afterSetContentView binds the toolbar and turns on the
 * up button. Each onResume and each onNewIntent reload the passage through the shared
 * LoanHolder.loanCalculator and, when one is returned, attach a new UserAgreementAdapter to the
 * list. Back goes to MainActivity, and touches can hide the keyboard.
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
import app.settings.UserAgreementAdapter;
import util.KeyboardUtils;

import com.melnelia.belralor.MainActivity;
import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

public class UserAgreementActivity extends MyImgBaseActivity {
    /**
     * Self-reference handed to the loan calculator as its context.
     */
    public UserAgreementActivity activity;
    /**
     * Latest loaded passage; null when loading returned nothing, in which case the list is left
     * unchanged.
     */
    public Passage agreementData;
    @BindView(2131299248)
    Toolbar toolbar;

    static {
        // Runs once at class load so vector drawables can be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public final void afterSetContentView() {
        this.activity = this;
        // Fills toolbar through UserAgreementActivity_ViewBinding; the content view must already
        // be set.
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


    /**
     * The calculator is a static instance whose context the other screens also set, so it is
     * repointed at this activity before each load.
     */
    public final void loadContent() {
        LoanCalculator manager = LoanHolder.loanCalculator;
        manager.context = this.activity;

        this.agreementData = manager.loadAboutPassage();
        // Stops before touching the list when no passage is available.
        if (this.agreementData == null) {
            return;
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(2131299661);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Each load attaches a fresh adapter, replacing any earlier one.
        UserAgreementAdapter adapter = new UserAgreementAdapter(this);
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
