/*
 * Runs the four-tab main screen: a ViewPager of fragments driven by a group of radio buttons, kept
 * in step both ways with MainPageChangeListener. onCreate publishes this instance through static
 * fields of MainApplication, ChoiceDialog and ErrorReporter, and builds the pager. It checks the
 * starting tab taken from the launching intent, and in Umeng mode records rounded startup and
 * usage-day counts to analytics. A button press moves the pager only after the privacy check
 * passes, while a swipe updates currentTab and re-checks the matching button.
 */
package com.melnelia.belralor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import app.dispatch.BackgroundTask;
import app.passage.ConfigHolder;
import app.passage.MonthPayStore;
import app.ui.action.BaseFragment;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.ui.belralor.BelraLorFragment;
import com.melnelia.belralor.ui.pagelist.PageListFragment;
import com.melnelia.belralor.ui.settings.SettingsFragment;
import com.melnelia.belralor.ui.toollist.ToolListFragment;

import dialog.ChoiceDialog;

import bank.BankList;

import analytics.Analytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import adapter.TabPagerAdapter;

import util.KeyboardUtils;

import support.ErrorReporter;

public class MainActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The order of these ids defines tab positions: indexOf on this list becomes the pager
     * position, so it must match the order of fragments and titles.
     */
    @BindViews({R.id.tab_btn1, R.id.tab_btn2, R.id.tab_btn3, R.id.tab_btn4})
    List<RadioButton> radioButtons;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Indexed by tab position and filled in onCreate; MainPageChangeListener and TabSyncTask call
     * checkPermissions on the entry for the current tab.
     */
    public BaseFragment[] fragments;

    public MainActivity activity;
    public int currentTab = 0;
    public String[] titles;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.isShouldHideInput(v, ev)) {
                KeyboardUtils.hideInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        MainApplication.currentActivity = this;
        MainApplication.mainActivity = this;
        setContentView(R.layout.acitivity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);

        ChoiceDialog.activity = this;

        ErrorReporter.crashTitle = getResources().getString(R.string.crash_title);
        ErrorReporter.crashMessage = getResources().getString(R.string.crash_msg);
        ErrorReporter.crashHint = getResources().getString(R.string.crash_hint_comm);
        getResources().getString(R.string.crash_title_comm);
        getResources().getString(R.string.crash_msg_comm);
        getResources().getString(R.string.crash_hint_comm);

        BankList bankList = MonthPayStore.instance;
        bankList.activity = this;
        bankList.loadData();

        this.titles = getResources().getStringArray(R.array.fragment_title);
        // Sized from the title array, but four fragments are stored at indices 0 to 3, so that
        // array needs at least four entries.
        this.fragments = new BaseFragment[this.titles.length];
        this.fragments[0] = new BelraLorFragment();
        this.fragments[1] = new ToolListFragment();
        this.fragments[2] = new PageListFragment();
        this.fragments[3] = new SettingsFragment();

        FragmentManager fm = getSupportFragmentManager();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(fm);
        pagerAdapter.titles = this.titles;
        pagerAdapter.fragments = this.fragments;
        this.viewPager.setAdapter(pagerAdapter);
        // A limit of count minus one keeps every page in memory; with four pages the limit is 3,
        // so switching tabs never recreates a fragment.
        this.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);

        this.viewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.page_margin_width));
        this.viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        // Setting the State from an Intent.
        int index = 0;
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bun");
        if (bundle != null) {
            index = bundle.getInt("m_nType");
        }
        // getInt yields 0 when "m_nType" is absent, and a missing bundle also leaves 0. Checking
        // the button fires onRadioButtonChecked, which moves the pager, so the index must be 0 to
        // 3.
        this.radioButtons.get(index).setChecked(true);

        showAdWithId("MainActivity_init");

        BankList.init(this);

        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.instance;
        config.recordStartup(this);

        if (config.isUmengMode()) {
            String firstSingDate = config.readPref("FirstSign");
            // FirstSign is written only when empty, so it keeps the first day seen in Umeng mode;
            // the SignDay count below is measured from it.
            if (firstSingDate == null || firstSingDate.isEmpty()) {
                config.saveConfig("FirstSign", CommonConfigManager.getTodayDate());
            }
        }

        BaseActivity.ensurePrivacyAgreed(this);

        new Handler().postDelayed(new BackgroundTask(15, this), 2000);

        if (config.isUmengMode()) {
            // Rounds the count up to the next step: steps of 10 below 100, 50 below 500 and 100
            // above. For example 37 gives 40, 40 gives 50, 120 gives 150 and 730 gives 800.
            int startupCount = config.getStartupCount();
            if (startupCount < 100) {
                Analytics.record(config.context, (startupCount / 10 + 1) * 10, "StartupCount");
            } else if (startupCount < 500) {
                Analytics.record(config.context, (startupCount / 50 + 1) * 50, "StartupCount");
            } else {
                Analytics.record(config.context, (startupCount / 100 + 1) * 100, "StartupCount");
            }
        }
        if (config.isUmengMode()) {
            int nDays = 0;
            try {
                String firstSingDate = config.readPref("FirstSign");
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                Date singBeginDate = dfs.parse(firstSingDate);
                Calendar cal = Calendar.getInstance();
                Date todayDate = cal.getTime();
                // Whole days since FirstSign, by integer division of milliseconds by 86,400,000,
                // so 36 hours counts as 1; a future date is clamped to 0, and a missing or
                // unparsable date leaves nDays at 0 through the catch.
                long between_days = (todayDate.getTime() - singBeginDate.getTime()) / (1000 * 3600 * 24);
                nDays = (int) between_days;
                if (nDays < 0)
                    nDays = 0;
            } catch (Exception ex) {
                String tmp = ex.getMessage();
            }
            // Below 10 the exact day count is sent; above that the same rounding as the startup
            // count applies, so 23 gives 30 and 260 gives 300.
            if (nDays < 10) {
                Analytics.record(config.context, nDays, "SignDay");
            } else if (nDays < 100) {
                Analytics.record(config.context, (nDays / 10 + 1) * 10, "SignDay");
            } else if (nDays < 500) {
                Analytics.record(config.context, (nDays / 50 + 1) * 50, "SignDay");
            } else {
                Analytics.record(config.context, (nDays / 100 + 1) * 100, "SignDay");
            }
        }

        new Handler().postDelayed(new com.blankj.utilcode.util.a_2(2), 2000L);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets later getIntent calls see it; the starting tab is read only
        // in onCreate, so it is not reapplied here.
        setIntent(intent);

        String channel = CommonConfigManager.channel;
        ConfigHolder.instance.recordStartup(this);
    }

    @OnCheckedChanged({R.id.tab_btn1, R.id.tab_btn2, R.id.tab_btn3, R.id.tab_btn4})
    public void onRadioButtonChecked(RadioButton button, boolean isChecked) {
        // The previously checked button also reports false; returning here handles each switch
        // once.
        if (!isChecked) {
            return;
        }
        int position = this.radioButtons.indexOf(button);
        // If the privacy check fails, the button stays checked but the pager and title do not
        // move. Setting the item fires onPageSelected, whose setChecked on this already-checked
        // button does not call back again.
        if (BaseActivity.ensurePrivacyAgreed(this)) {
            String strTag = "Main_Fragment_select";
            switch (position) {
                case 0:
                    break;
                case 1:
                    strTag = "Fragment_Tool_select";
                    break;
                case 2:
                    strTag = "Fragment_Passage_select";
                    break;
                case 3:
                    strTag = "Fragment_Setting_select";
                    break;
            }
            showAdWithId(strTag);

            this.viewPager.setCurrentItem(position);
            this.toolbar.setTitle(this.titles[position]);
        }
    }

}
