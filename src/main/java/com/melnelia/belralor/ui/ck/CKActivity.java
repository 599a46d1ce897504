package com.melnelia.belralor.ui.ck;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melnelia.belralor.R;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.belralor.BelraLorFragment;

/**
 * Deposit calculator page. The calculator itself is BelraLorFragment (layout fragment_ck, events
 * "ck_click_*"), which this page shows under its own toolbar, as tab 0 of MainActivity does.
 */
public class CKActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ck);
        Toolbar toolbar = findViewById(R.id.app_toolbar);
        toolbar.setTitle(pageTitle());
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ck_fragment_container, new BelraLorFragment())
                    .commit();
        }
    }

    /** Toolbar title of this page. */
    public String pageTitle() {
        return "存款计算器";
    }
}
