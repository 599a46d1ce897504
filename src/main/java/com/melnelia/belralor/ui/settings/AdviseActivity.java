/*
 * Form with a text input, a phone input and a submit button, arranged in switchable blocks.
 * onCreate hides all three blocks, gives the submit button its click and long-click listeners, and
 * starts a BackgroundTask on a new thread. updateBlocks sets what is visible from the submitted
 * flag: the submit block before submission, the finish block after, and the layoutWeixinBlock view
 * never. It also reads a configured date and, while the current time is inside a fixed window
 * after it, refreshes the config and sets flag "1048".
 */
package com.melnelia.belralor.ui.settings;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.passage.ConfigHolder;
import app.settings.DebugLongClickListener;
import app.dispatch.BackgroundTask;
import util.KeyboardUtils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AdviseActivity extends BaseActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar_advise)
    Toolbar toolbar;

    @BindView(R.id.adviseSubmitBtn)
    Button mSubmitBtn;

    @BindView(R.id.layoutSubmitBlock)
    ViewGroup mLayoutSubmitBlock;

    @BindView(R.id.layoutFinishBlock)
    ViewGroup mLayoutFinishBlock;

    @BindView(R.id.layoutWeixinBlock)
    ViewGroup mLayoutWexinBlock;

    @BindView(R.id.input_txt)
    EditText mInputTxt;

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.imageWeixin)
    ImageView mImageWechat;


    /**
     * 是否已提交
     */
    public boolean submitted = false;

    public String phoneNumber = "";


    /**
     * 刷新各区块的显示状态
     */
    public static void updateBlocks(AdviseActivity activity) {
        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.config;
        // Config key "1047" holds a date in yyyy-MM-dd form; an empty value skips the window check
        // entirely.
        String timeString = config.getConfigValue("1047");

        // 判断是否在检查期
        if (timeString.isEmpty() == false) {
            boolean inIp = false;
            try {
                // The window ends 604,740,000 ms after local midnight of the parsed date. If
                // parsing fails, the exception is swallowed and inIp stays false, so no flag is
                // set.
                long milInProtect  = 604740000L;
                long milCur        = Calendar.getInstance().getTime().getTime();
                long milInstall    = new SimpleDateFormat("yyyy-MM-dd").parse(timeString).getTime();

                if (milCur < milInstall + milInProtect) {
                    inIp = true;
                }
            } catch (Exception e) {
                e.getMessage();
            }

            // Only inside the window is the config refreshed and then flagged with "1048"; outside
            // it, or with no date, the config is left unchanged.
            if (inIp) {
                config.refresh();
                config.setFlag("1048");
            }
        }

        // Hidden on each call, whatever the submitted state.
        activity.mLayoutWexinBlock.setVisibility(View.GONE);

        // The finish and submit blocks are always opposite, so exactly one is visible. Because
        // this changes views, callers must run it on the main thread.
        int vs = activity.submitted ? View.VISIBLE : View.GONE;
        activity.mLayoutFinishBlock.setVisibility(vs);
        vs = activity.submitted ? View.GONE : View.VISIBLE;
        activity.mLayoutSubmitBlock.setVisibility(vs);
    }

    /**
     * 事件分发
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a fresh press is checked, and the event is always passed on afterward so views
        // still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advise);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // All three blocks start hidden; this method makes none of them visible.
        mLayoutWexinBlock.setVisibility(View.GONE);
        mLayoutSubmitBlock.setVisibility(View.GONE);
        mLayoutFinishBlock.setVisibility(View.GONE);

        // Click and long-click on the same button get separate listeners, each built with code 2.
        mSubmitBtn.setOnClickListener(new ActivityClickListener(this, 2));
        mSubmitBtn.setOnLongClickListener(new DebugLongClickListener(this, 2));

        // The task runs on a plain new Thread, off the main thread, and onCreate returns without
        // waiting for it.
        Runnable run = new BackgroundTask(21, this);

        Thread thread = new Thread(run);
        thread.start();
    }
}
