/*
 * Shows a fixed rules page. onCreate inflates the layout, binds the toolbar with ButterKnife,
 * turns on the up arrow and calls setupAd with code 2 and false as its last argument. A touch-down
 * outside the focused view hides the soft keyboard before the event is passed on to super.
 */
package com.melnelia.belralor.ui.ylj;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;

import util.KeyboardUtils;

public class YangLaoJinCountryRuleActivity extends BaseActivity {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yangloujin_country_rule);
        // Must follow setContentView so the toolbar id is found in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.setupActionbarSupport(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setupAd(2, "ylj_rule_click_close_ad", false);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
