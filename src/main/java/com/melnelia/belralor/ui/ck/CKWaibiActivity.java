/*
 * Runs a foreign-currency deposit interest screen: the user picks one of nine currencies and one
 * of seven terms, and the matching rate text goes into the rate field. onCreate binds the views,
 * parses default dates and builds the begin and end date pickers. It also wires WaibiClickListener
 * and CalcClickListener instances to the rows and buttons, installs the input filters and calls
 * refreshUi. refreshUi maps selectedCurrency and selectedTerm onto the label arrays and the
 * per-currency rate tables. It also resets the result area and shows the date rows only for term
 * 0; state changed elsewhere reaches the screen only when refreshUi runs again.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;

import adconfig.AppConfigHelper;

import app.dispatch.ActionHolder;
import app.misc.DatePickerView;
import app.misc.DeviceInfoDelegate;

import picker.PickerConfig;

import listener.WaibiClickListener;

import pickerstyle.PickerFillStyle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.KeyboardUtils;
import util.DecimalRangeFilter;

public class CKWaibiActivity extends BaseActivity {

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

    @BindView(2131296474)
    ViewGroup mChooseTimeLen;

    @BindView(2131296489)
    TextView mTvTimeLen;

    /**
     * Bound like the other views; refreshUi hides this close button whenever it exists.
     */
    @BindView(2131296499)
    View mBannerCloseAdBtn;

    @BindView(2131296497)
    FrameLayout mViewAdBanner;

    public DatePickerView beginPicker, endPicker;
    /**
     * Never null once onCreate has run, because a parse failure falls back to the current time;
     * refreshUi formats both.
     */
    public Date beginDate, endDate;
    public float minAmount, maxAmount;
    /**
     * currencyNames and calcTitles are parallel, with nine entries each, indexed by
     * selectedCurrency. refreshUi reads both without a range check, so selectedCurrency must stay
     * between 0 and 8.
     */
    public final String[] currencyNames = new String[]{"美元", "英镑", "日元", "欧元", "港币", "澳大利亚元", "加拿大元", "瑞士法郎", "新加坡元"};
    public final String[] calcTitles = new String[]{"计算美元存款利息", "计算英镑存款利息", "计算日元存款利息", "计算欧元存款利息", "计算港币存款利息", "计算澳大利亚元存款利息", "计算加拿大元存款利息", "计算瑞士法郎存款利息", "计算新加坡元存款利息"};
    /**
     * termLabels and dayCounts are parallel, with seven entries each, indexed by selectedTerm.
     * Index 0 has a day count of 0 and is the only term for which refreshUi shows the date rows.
     */
    public final String[] termLabels = new String[]{"活期", "七天存款通知", "一个月", "三个月", "六个月", "一年", "二年"};
    public final int[] dayCounts = new int[]{0, 7, 30, 90, 180, 360, 720};
    /**
     * One rate table per currency, from ratesCurrency0 for currencyNames[0] to ratesCurrency8 for
     * currencyNames[8], each with one rate string per term. For example, currency 0 with term 2
     * gives 0.2, and currency 8 with term 1 gives 0.0005.
     */
    public final String[] ratesCurrency0 = new String[]{"0.05", "0.05", "0.2", "0.3", "0.5", "0.8", "0.8"};
    public final String[] ratesCurrency1 = new String[]{"0.01", "0.01", "0.05", "0.05", "0.1", "0.1", "0.1"};
    public final String[] ratesCurrency2 = new String[]{"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] ratesCurrency3 = new String[]{"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] ratesCurrency4 = new String[]{"0.01", "0.01", "0.1", "0.2", "0.4", "0.7", "0.7"};
    public final String[] ratesCurrency5 = new String[]{"0.01", "0.01", "0.05", "0.05", "0.1", "0.15", "0.15"};
    public final String[] ratesCurrency6 = new String[]{"0.01", "0.01", "0.01", "0.05", "0.15", "0.25", "0.25"};
    public final String[] ratesCurrency7 = new String[]{"0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001", "0.0001"};
    public final String[] ratesCurrency8 = new String[]{"0.0001", "0.0005", "0.01", "0.01", "0.01", "0.01", "0.01"};

    public int selectedCurrency = 0;
    /**
     * Starts at term index 2, not 0, so the screen opens on a fixed term with the date rows
     * hidden.
     */
    public int selectedTerm = 2;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public CKWaibiActivity activity;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables that resources refer to.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, KeyboardUtils decides whether the focused view's keyboard should close;
        // every event, that one included, still goes to super for normal delivery.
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
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(2131492899);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // that call installs; the toolbar must be bound before setSupportActionBar uses it.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        BaseActivity.limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        selectedCurrency = 0;

        // WaibiClickListener handles every row and bottom button, told apart by code: 5 and 6 for
        // term and currency, 3 and 4 for the date rows, 0 to 2 for the bottom buttons.
        mChooseTimeLen.setOnClickListener(new WaibiClickListener(this, 5));
        mChooseType.setOnClickListener(new WaibiClickListener(this, 6));

        // The defaults give a one-year span; if parsing failed, both dates become the same current
        // instant.
        try {
            beginDate = dateFormat.parse("2023-01-01");
            endDate = dateFormat.parse("2024-01-01");
        } catch (Exception e) {
            beginDate = new Date();
            endDate = new Date();
        }

        // Calendar.set keeps the current time of day, and months are zero-based, so 11 means
        // December. The picker ranges from 1 January 1980 to 31 December 2069 and opens on 1
        // January 2023, the same day as beginDate.
        Calendar cal = Calendar.getInstance();
        cal.set(2023, Calendar.JANUARY, 1);
        Calendar minCal = Calendar.getInstance();
        minCal.set(1980, Calendar.JANUARY, 1);
        Calendar maxCal = Calendar.getInstance();
        maxCal.set(2069, 11, 31);
        WaibiDateListener beginListener = new WaibiDateListener(this, 0);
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
        DeviceInfoDelegate beginLayoutListener = new DeviceInfoDelegate(3, this);
        beginConfig.layoutRes = 2131493117;
        beginConfig.customListener = beginLayoutListener;
        // These later assignments replace the earlier type, cyclic and dividerColor values, so the
        // picker is built with the 0xFFFF0000 divider.
        beginConfig.type = new boolean[]{true, true, true, false, false, false};
        beginConfig.cyclic = false;
        beginConfig.dividerColor = 0xFFFF0000;
        beginPicker = new DatePickerView(beginConfig);

        // The end picker repeats the range, opens on 1 January 2024 to match endDate, and reuses
        // the fill style taken from the begin config.
        cal = Calendar.getInstance();
        cal.set(2024, Calendar.JANUARY, 1);
        minCal = Calendar.getInstance();
        minCal.set(1980, Calendar.JANUARY, 1);
        maxCal = Calendar.getInstance();
        maxCal.set(2069, 11, 31);
        WaibiDateListener endListener = new WaibiDateListener(this, 1);
        PickerConfig endConfig = new PickerConfig();
        endConfig.dividerType = fillStyle;
        endConfig.itemsVisibleCount = 9;
        endConfig.context = this;
        endConfig.timeSelectListener = endListener;
        endConfig.date = cal;
        endConfig.startDate = minCal;
        endConfig.endDate = maxCal;
        ActionHolder endLayoutListener = new ActionHolder(23, this);
        endConfig.layoutRes = 2131493117;
        endConfig.customListener = endLayoutListener;
        endConfig.type = new boolean[]{true, true, true, false, false, false};
        endConfig.cyclic = false;
        endConfig.dividerColor = 0xFFFF0000;
        endPicker = new DatePickerView(endConfig);

        mChooseBeginDate.setOnClickListener(new WaibiClickListener(this,3));
        mChooseEndDate.setOnClickListener(new WaibiClickListener(this,4));
        // Reads the shared config so that CommonConfigManager is initialised.
        String configTag = CommonConfigManager.configTag;
        setupCloseAd("waibi_click_close_ad", AppConfigHelper.instance.getAdSetting());
        BaseActivity.setBottomButton(bottomButtonBar, 0, "定期存款计算器", new WaibiClickListener(this, 0));
        BaseActivity.setBottomButton(bottomButtonBar, 1, "商业贷款计算器", new WaibiClickListener(this, 1));
        BaseActivity.setBottomButton(bottomButtonBar, 2, "活期存款计算器", new WaibiClickListener(this, 2));

        mInputValue1.setFilters(new InputFilter[]{new DecimalRangeFilter(0,999999999)});

        // mInputValue2 receives the rate text from refreshUi and gets the narrower bound of 0 to
        // 9999999.
        mInputValue2.setFilters(new InputFilter[]{new DecimalRangeFilter(0,9999999)});

        // refreshUi runs after the filters are installed, so the rate it writes passes through
        // them; the calculate listener is attached once the fields hold their first values.
        refreshUi();
        mCalcBtn.setOnClickListener(new CalcClickListener(this, 3));
    }

    /**
     * Rewrites the labels, dates and rate from selectedCurrency, selectedTerm, beginDate and
     * endDate, then resets the result area and the date rows; call it after changing any of them.
     */
    public final void refreshUi() {
        mTvCustomType.setText(currencyNames[selectedCurrency]);
        mTvResultDesc.setText(calcTitles[selectedCurrency]);
        // A term index at or beyond the array length gives an empty label and an empty rate
        // instead of an exception, but selectedTerm must not be negative.
        mTvTimeLen.setText(selectedTerm < termLabels.length ? termLabels[selectedTerm] : "");
        mTvBeginDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(beginDate));
        mTvEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(endDate));

        String rateText = "";
        // Each branch picks the table for selectedCurrency and checks selectedTerm against its
        // length; a currency index that matches no branch leaves rateText empty.
        if (selectedCurrency == 0) {
            if (selectedTerm < ratesCurrency0.length) {
                rateText = ratesCurrency0[selectedTerm];
            }
        } else if (selectedCurrency == 1) {
            if (selectedTerm < ratesCurrency1.length) {
                rateText = ratesCurrency1[selectedTerm];
            }
        } else if (selectedCurrency == 2) {
            if (selectedTerm < ratesCurrency2.length) {
                rateText = ratesCurrency2[selectedTerm];
            }
        } else if (selectedCurrency == 3) {
            if (selectedTerm < ratesCurrency3.length) {
                rateText = ratesCurrency3[selectedTerm];
            }
        } else if (selectedCurrency == 4) {
            if (selectedTerm < ratesCurrency4.length) {
                rateText = ratesCurrency4[selectedTerm];
            }
        } else if (selectedCurrency == 5) {
            if (selectedTerm < ratesCurrency5.length) {
                rateText = ratesCurrency5[selectedTerm];
            }
        } else if (selectedCurrency == 6) {
            if (selectedTerm < ratesCurrency6.length) {
                rateText = ratesCurrency6[selectedTerm];
            }
        } else if (selectedCurrency == 7) {
            if (selectedTerm < ratesCurrency7.length) {
                rateText = ratesCurrency7[selectedTerm];
            }
        } else if (selectedCurrency == 8) {
            if (selectedTerm < ratesCurrency8.length) {
                rateText = ratesCurrency8[selectedTerm];
            }
        }
        // This overwrites whatever the user typed in the rate field, so every refresh discards a
        // rate entered by hand.
        mInputValue2.setText(rateText);

        // Showing the description and hiding the result list removes any earlier result after an
        // input changes.
        mLayoutResultDesc.setVisibility(View.VISIBLE);
        mLayoutResultList.setVisibility(View.GONE);
        if (mBannerCloseAdBtn != null) mBannerCloseAdBtn.setVisibility(View.GONE);
        // The begin and end date rows appear only for term 0; any fixed term hides both, as the
        // default selectedTerm of 2 does.
        mChooseBeginDate.setVisibility(selectedTerm == 0 ? View.VISIBLE : View.GONE);
        mChooseEndDate.setVisibility(selectedTerm == 0 ? View.VISIBLE : View.GONE);
    }
}
