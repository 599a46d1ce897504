/*
 * Builds the about screen entirely in code, with no layout resource: a vertical layout holding a
 * title, a body text and a record line, placed inside a scroll view. The title and body come from
 * the shared loan calculator, which loads its config here only when either value is still null.
 * Each view gets a click or long-click listener picked by an integer code.
 */
package com.melnelia.belralor.ui.settings;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.passage.LoanCalculator;
import app.settings.AboutClickListener;
import app.settings.DebugLongClickListener;

import com.melnelia.belralor.ui.base.BaseActivity;

import passage.LoanHolder;

/**
 * "关于APP": the app title with its version and the about text (both read by
 * LoanCalculator.loadConfig from passage/about.dat), and the ICP record link. Long presses on the
 * title show the build info (0) and toggle AD debugging (1 on the text).
 */
public class AboutActivity extends BaseActivity {
    public AboutActivity aboutActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.aboutActivity = this;
        LoanCalculator loanCalculator = LoanHolder.loanCalculator;
        // The config is loaded only when either value is missing, so a calculator that is already
        // loaded is reused as it is. The context must be assigned before loadConfig is called.
        if (loanCalculator.loan == null || loanCalculator.loanA == null) {
            loanCalculator.context = this;
            loanCalculator.loadConfig();
        }

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels, and the cast drops any fraction: at density 2.0 this gives 32
        // px, and at 1.5 it gives 24 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTextSize(20);
        // The null check shows an empty title, where String.valueOf(null) would show the text
        // "null".
        titleView.setText(loanCalculator.loan == null ? "" : String.valueOf(loanCalculator.loan));
        titleView.setOnLongClickListener(new DebugLongClickListener(this, 0));
        content.addView(titleView);

        TextView textView = new TextView(this);
        textView.setPadding(0, pad, 0, pad);
        textView.setText(loanCalculator.loanA == null ? "" : String.valueOf(loanCalculator.loanA));
        textView.setOnLongClickListener(new DebugLongClickListener(this, 1));
        content.addView(textView);

        TextView recordView = new TextView(this);
        recordView.setGravity(Gravity.CENTER_HORIZONTAL);
        recordView.setText("https://beian.miit.gov.cn/");
        recordView.setOnClickListener(new AboutClickListener(this, 0));
        content.addView(recordView);

        // A ScrollView takes only one direct child, so the three views go into the LinearLayout
        // first.
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
        setTitle("关于APP");
    }
}
