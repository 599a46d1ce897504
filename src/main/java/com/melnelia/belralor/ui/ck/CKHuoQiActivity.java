/*
 * Runs a savings-interest calculator screen that offers two deposit types, each with its own
 * label, description and rate text. onCreate binds the views through ButterKnife and parses fixed
 * default begin and end dates. It then builds a date picker for each date, wires the click
 * listeners and input filters, and finishes by calling refreshUi. refreshUi is the only method
 * here that copies the shared state (selectedType, beginDate, endDate) into the views. Code that
 * changes that state must call it again to bring the screen up to date.
 */
package com.melnelia.belralor.ui.ck;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import adconfig.AppConfigHelper;

import app.dispatch.ActionHolder;
import app.earnings.ui.EarningsIndicatorHolder;
import app.misc.DatePickerView;
import app.misc.DeviceInfoDelegate;

import picker.PickerConfig;

import listener.HuoQiClickListener;

import pickerstyle.PickerFillStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

public class CKHuoQiActivity extends BaseActivity {

    @BindView(2131299243)
    Toolbar toolbar;

    @BindView(2131296476)
    Button mCalcBtn;

    @BindView(2131296477)
    ViewGroup mDetailBtn;

    @BindView(2131296471)
    ViewGroup mChooseBeginDate;

    @BindView(2131296484)
    TextView mTvBeginDate;

    @BindView(2131296472)
    ViewGroup mChooseEndDate;

    @BindView(2131296486)
    TextView mTvEndDate;

    @BindView(2131296480)
    ViewGroup mLayoutResultDesc;

    @BindView(2131296481)
    ViewGroup mLayoutResultList;

    @BindView(2131296478)
    EditText mInputValue1;

    @BindView(2131296479)
    EditText mInputValue2;

    @BindView(2131296488)
    TextView mTvResultDesc;

    @BindView(2131296482)
    TextView mTvRealResult;

    @BindView(2131296485)
    TextView mTvDayNum;

    @BindView(2131296483)
    TextView mTvTotalInterest;

    @BindView(2131296475)
    ViewGroup mChooseType;

    @BindView(2131296490)
    TextView mTvCustomType;

    public DatePickerView beginPicker, endPicker;
    /**
     * Never null once onCreate has run, because a parse failure falls back to the current time;
     * refreshUi formats both and would fail on null.
     */
    public Date beginDate, endDate;
    public float minAmount, maxAmount;
    /**
     * customTypes, rates and typeDescriptions are parallel arrays indexed by selectedType, so they
     * must keep the same two-entry length; refreshUi reads rates only when selectedType is 0.
     */
    public final String[] customTypes = new String[]{"活期存款", "定活两便"};
    public final String[] rates = new String[]{"0.25", "1.05"};
    public final String[] typeDescriptions = new String[]{"计算活期存款利息", "不约定存期,一次性存入,一次性支取"};

    /**
     * Indexes the three parallel arrays, and refreshUi does no range check, so only 0 and 1 are
     * valid; any other value throws ArrayIndexOutOfBoundsException there.
     */
    public int selectedType = 0;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public CKHuoQiActivity activity;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables that resources refer to.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard decision is made once per gesture, using
        // the view that has focus at that moment.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        // Every event still goes to super, so views receive touches normally and hiding the
        // keyboard is only a side effect.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(2131492898);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // that call installs.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has just installed
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedType = 0;

        // The defaults give a one-year span; if parsing failed, both dates become the same current
        // instant, a zero-length span.
        try {
            beginDate = dateFormat.parse("2023-01-01");
            endDate = dateFormat.parse("2024-01-01");
        } catch (Exception e) {
            beginDate = new Date();
            endDate = new Date();
        }

        // Calendar.set(year, month, day) keeps the current time of day, and months are zero-based,
        // so 11 means December. The picker therefore ranges from 1 January 1980 to 31 December
        // 2069 and opens on 1 January 2023, the same day as beginDate.
        Calendar cal = Calendar.getInstance();
        cal.set(2023, Calendar.JANUARY, 1);
        Calendar minCal = Calendar.getInstance();
        minCal.set(1980, Calendar.JANUARY, 1);
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(2069, 11, 31);
        DateSelectListener beginListener = new DateSelectListener(this, 0);
        PickerConfig beginConfig = new PickerConfig();
        beginConfig.type = new boolean[]{true, true, true, false, false, false};
        beginConfig.dividerColor = 0xFFD5D5D5;
        beginConfig.cyclic = false;
        Typeface typeface = Typeface.MONOSPACE;
        PickerFillStyle fillStyle = beginConfig.dividerType = PickerFillStyle.FILL;
        beginConfig.itemsVisibleCount = 9;
        beginConfig.context = this;
        beginConfig.timeSelectListener = beginListener;
        beginConfig.date = cal;
        beginConfig.startDate = minCal;
        beginConfig.endDate = maxCal;
        DeviceInfoDelegate beginLayoutListener = new DeviceInfoDelegate(2, this);
        beginConfig.layoutRes = 2131493117;
        beginConfig.customListener = beginLayoutListener;
        // These later assignments replace the earlier type, cyclic and dividerColor values, so the
        // picker is built with the 0xFFFF0000 divider.
        beginConfig.type = new boolean[]{true, true, true, false, false, false};
        beginConfig.cyclic = false;
        beginConfig.dividerColor = 0xFFFF0000;
        beginPicker = new DatePickerView(beginConfig);

        // The end picker repeats the range, opens on 1 January 2024 to match endDate, and reuses
        // the divider fill style taken from the begin config.
        cal = Calendar.getInstance();
        cal.set(2024, Calendar.JANUARY, 1);
        minCal = Calendar.getInstance();
        minCal.set(1980, Calendar.JANUARY, 1);
        maxCal = Calendar.getInstance();
        maxCal.set(2069, 11, 31);
        DateSelectListener endListener = new DateSelectListener(this, 1);
        PickerConfig endConfig = new PickerConfig();
        endConfig.dividerType = fillStyle;
        endConfig.itemsVisibleCount = 9;
        endConfig.context = this;
        endConfig.timeSelectListener = endListener;
        endConfig.date = cal;
        endConfig.startDate = minCal;
        endConfig.endDate = maxCal;
        ActionHolder endLayoutListener = new ActionHolder(22, this);
        endConfig.layoutRes = 2131493117;
        endConfig.customListener = endLayoutListener;
        endConfig.type = new boolean[]{true, true, true, false, false, false};
        endConfig.cyclic = false;
        endConfig.dividerColor = 0xFFFF0000;
        endPicker = new DatePickerView(endConfig);

        // The rows and the bottom buttons all use HuoQiClickListener and differ only in the
        // integer code passed along with the activity.
        mChooseBeginDate.setOnClickListener(new HuoQiClickListener(this,2));
        mChooseEndDate.setOnClickListener(new HuoQiClickListener(this,3));
        mChooseType.setOnClickListener(new HuoQiClickListener(this,4));
        // Reads the shared config so that CommonConfigManager is initialised.
        String configTag = CommonConfigManager.configTag;
        setupCloseAd("huoqi_click_close_ad", AppConfigHelper.instance.getAdSetting());
        BaseActivity.setBottomButton(bottomButtonBar, 0, "定期存款计算器", new HuoQiClickListener(this, 5));
        BaseActivity.setBottomButton(bottomButtonBar, 1, "商业贷款计算器", new HuoQiClickListener(this, 0));
        BaseActivity.setBottomButton(bottomButtonBar, 2, "外币存款计算器", new HuoQiClickListener(this, 1));

        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0,999999999)});

        // mInputValue2, which refreshUi fills with the rate, gets the narrower bound of 0 to
        // 9999999.
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0,9999999)});

        // refreshUi runs after the filters are installed, so its rate text passes through them;
        // the calculate listener is attached once the fields hold their first values.
        refreshUi();
        mCalcBtn.setOnClickListener(new CalcClickListener(this, 2));
    }

    /**
     * Rewrites the type label, description, both dates and the rate from the current fields and
     * resets the result area, so it can be called again after any of them change.
     */
    public final void refreshUi() {
        mTvCustomType.setText(customTypes[selectedType]);
        mTvResultDesc.setText(typeDescriptions[selectedType]);
        mTvBeginDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(beginDate));
        mTvEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(endDate));

        String rateText = "";
        if (selectedType == 0) {
            rateText = rates[selectedType];
        } else {
            // For the second type the rate depends on the day count: 0.6 is scaled by 1.25 up to
            // 90 days, by 1.45 up to 180 and by 1.65 beyond. After two-decimal formatting this
            // gives 0.75, 0.87 or 0.99; for example, 365 days takes the last branch and shows
            // 0.99.
            int days = EarningsIndicatorHolder.daysBetween(beginDate, endDate);
            Float draw = 0.6F;
            if (days <= 90) { draw *= 1.25F; }
            else if (days <= 180) { draw *= 1.45F; }
            else { draw *= 1.65F; }
            rateText = String.format("%.2f", draw);
        }
        // This overwrites whatever the user typed in the rate field, so every refresh discards a
        // rate entered by hand.
        mInputValue2.setText(rateText);

        // Showing the description and hiding the result list removes any earlier result, so a
        // stale calculation does not stay on screen after an input changes.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);
        // adCloseView and bannerVisible are inherited from BaseActivity; the null check covers
        // layouts that have no close view.
        if (adCloseView != null)
            adCloseView.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
    }
}
