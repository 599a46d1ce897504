/*
 * Shows one calculated result in detail. After binding its views and setting up the toolbar, ads
 * and share board, the activity registers itself with the shared CalculatorHolder and
 * InsuranceHolder instances and reads their state to fill the titles and the result text.
 * onDestroy removes those registrations only while they still point at this activity, and results
 * coming back through onActivityResult are passed on to UMShareAPI.
 */
package com.melnelia.belralor.ui.sb;

import app.config.PensionCalcManager;
import app.passage.ConfigHolder;
import app.passage.InsuranceHolder;
import app.passage.InsuranceResult;
import app.passage.ResultHolder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

import calc.CalculatorHolder;
import util.KeyboardUtils;
import pension.UserConfig;

public class ShengYuDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_detail_real_result)
    TextView mTvRealResult;
    @BindView(R.id.block_share)
    ViewGroup mBlockShare;

    /**
     * Set to this on the first line of onCreate; it is the value stored as the calculator
     * manager's host.
     */
    public ShengYuDetailActivity self;

    static {
        // Runs once when the class loads and turns on AppCompat vector drawables from resources
        // for the whole process, before this activity inflates any layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_yu_detail);
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);

        super.setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showInterstitialAd();
        initBannerAd("shengyu_result_click_close_ad", ConfigHolder.AppConfigHelper.isAdEnabled());

        setupShareBoard(mBlockShare);

        PensionCalcManager calcManager = CalculatorHolder.instance;
        calcManager.host = self;
        UserConfig userConfig = (UserConfig) calcManager.state;
        // The titles change only when a config exists and its shareDetail is non-empty. shareTitle
        // becomes the title and shareDetail the subtitle. Otherwise appTitle and appSubtitle keep
        // their values.
        if (userConfig != null && !userConfig.shareDetail.isEmpty()) {
            appTitle = userConfig.shareTitle;
            appSubtitle = userConfig.shareDetail;
        }

        ResultHolder resultHolder = InsuranceHolder.instance;
        resultHolder.activity = this;
        InsuranceResult result = (InsuranceResult) resultHolder.result;
        if (result != null) {
            // Shows the value with one decimal place in the default locale, so 1234.56 becomes
            // 1234.6; with no result the text keeps what the layout gives it.
            mTvRealResult.setText(String.format("%.1f", result.realResult));
        }

    }

    @Override
    public void onDestroy() {
        // Clears the registration only while it is still this instance, so a newer activity that
        // registered in the meantime stays in place.
        if (CalculatorHolder.instance.host == this) {
            CalculatorHolder.instance.host = null;
        }
        if (InsuranceHolder.instance.activity == this) {
            InsuranceHolder.instance.activity = null;
        }
        super.onDestroy();
    }

    // Hide the soft keyboard when a touch lands outside the focused view.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Only the start of a touch is checked, and the event always goes on to super, so hiding
        // the keyboard never consumes the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, event)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to UMShareAPI so that a share started from the share board can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
