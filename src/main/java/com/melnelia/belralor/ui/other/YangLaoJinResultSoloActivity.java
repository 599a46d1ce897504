package com.melnelia.belralor.ui.other;

import android.view.View;

import app.listener.ResultClickListener2;
import pension.UserConfig;

/**
 * 灵活就业养老金 result: the same screen as YangLaoJinResultActivity. Clicks go through
 * ResultClickListener2, which has one more rule page, and the paid total is the flexible one.
 */
public class YangLaoJinResultSoloActivity extends YangLaoJinResultActivity {
    @Override
    protected String title() {
        return "灵活就业养老金";
    }

    @Override
    protected int ruleCount() {
        return 4;
    }

    @Override
    protected View.OnClickListener action(int kind) {
        return new ResultClickListener2(this, kind);
    }

    @Override
    protected float paid(UserConfig cfg) {
        return cfg.soloPaid;
    }
}
