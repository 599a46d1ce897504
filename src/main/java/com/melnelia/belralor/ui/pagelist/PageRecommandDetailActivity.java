/*
 * Shows one article with a recommendation list. loadPage reads "m_strId" from the "bun" bundle and
 * finds the passage in the shared loan calculator. It then makes this activity the calculator's
 * context, starts loading with an ActivityCallback, and sets the title and a RecommendAdapter. Its
 * instance field belongs to each object rather than being static, and it has no ad helpers.
 * onDestroy gives the calculator back the application context if it still points here, and a
 * touch-down outside the focused input hides the keyboard.
 */
package com.melnelia.belralor.ui.pagelist;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.action.ActivityCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.base.MyImgBaseActivity;

import app.passage.LoanCalculator;
import passage.LoanHolder;
import app.passage.Passage;

import ui.recommend.RecommendAdapter;

import util.KeyboardUtils;

public class PageRecommandDetailActivity extends MyImgBaseActivity {
    public static final int MODE_DEFAULT = 0;
    public PageRecommandDetailActivity instance;
    public Passage currentPage;

    @BindView(R.id.cv_toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_segment_list)
    RecyclerView mRvSegmentList;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_passage_detail;
    }

    @Override
    public final void afterSetContentView() {
        // Set before loadPage, which passes instance to the calculator as its context.
        this.instance = this;
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadPage();
    }

    public final void loadPage() {
        Intent intent = getIntent();
        BaseBundle bundle = intent.getBundleExtra("bun");
        // When the bundle or the passage is missing, the method returns early and the screen is
        // left unchanged.
        if (bundle == null) {
            return;
        }
        String strId = bundle.getString("m_strId");

        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        Passage oneP = loanCalculator.findPassage(strId);
        currentPage = oneP;
        if (oneP == null) {
            return;
        }

        // The context is switched before loadPassage is called, so the load runs with this
        // activity as the calculator's context.
        loanCalculator.context = instance;
        loanCalculator.loadPassage(oneP.key, new ActivityCallback(2, this));
        toolbar.setTitle(currentPage.title);
        mRvSegmentList.setLayoutManager(new LinearLayoutManager(this));
        mRvSegmentList.removeAllViews();
        mRvSegmentList.setAdapter(new RecommendAdapter(this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that loadPage reads the new extras.
        setIntent(intent);
        loadPage();
    }

    @Override
    public void onDestroy() {
        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        // The context is reset only if it is still this activity; a newer screen's context is left
        // alone.
        if (loanCalculator.context == this) {
            // A download still under way parses the article with this context, so it goes back to
            // the application's.
            loanCalculator.context = getApplicationContext();
        }
        super.onDestroy();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch-down can hide the keyboard, and every event is still passed to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (KeyboardUtils.shouldHideInput(v, ev)) {
                KeyboardUtils.hideInput(v);
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
