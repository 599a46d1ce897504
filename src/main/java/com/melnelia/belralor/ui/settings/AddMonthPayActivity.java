/*
 * Edit form for one monthly-payment record, held in payData. onCreate binds the views, builds the
 * begin-date picker and wires a listener to each row and input. It then applies the launch
 * intent's "bun" bundle through loadArguments and paints the form with refreshViews. loadArguments
 * picks the record: in edit mode the stored item from MonthPayStore at the given index, otherwise
 * a fresh MonthPayData. refreshViews copies each displayed payData field into its view.
 * loadedIntent remembers which intent was applied, so onResume does not overwrite values already
 * typed into the form.
 */
package com.melnelia.belralor.ui.settings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.AdCallbackHandler;
import common.BankInfo;
import app.passage.ConfigHolder;
import app.passage.LoanCalculator;
import app.settings.AddMonthPayClickListener;
import picker.PickerConfig;
import app.misc.DatePickerView;
import app.passage.MonthPayStore;
import toggle.TipSwitchListener;
import util.DecimalRangeFilter;
import util.KeyboardUtils;
import pickerstyle.PickerFillStyle;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.util.Calendar;
import java.util.Vector;

public class AddMonthPayActivity extends BaseActivity {

    static {
        // Sets the process-wide AppCompat flag that lets vector drawables load from resources; it
        // runs once, when the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar_add_loan)
    Toolbar toolbar;

    @BindView(R.id.submitBtn)
    Button mSubmitBtn;

    @BindView(R.id.layoutTipDay)
    ViewGroup mTipBlock;

    public boolean editMode = false;

    @BindView(R.id.input_month_pay)
    EditText mInputMonthPay;

    @BindView(R.id.input_total_loan)
    EditText mInputTotalLoan;

    @BindView(R.id.input_title)
    EditText mInputTitle;

    @BindView(R.id.input_card_num)
    EditText mInputCardNum;

    @BindView(R.id.layoutChooseBank)
    ViewGroup mChooseBank;

    @BindView(R.id.tvBankName)
    TextView mTvBankName;

    @BindView(R.id.imgBank)
    ImageView mImgBank;

    @BindView(R.id.layoutChoosePayMode)
    ViewGroup mChoosePayMode;

    @BindView(R.id.tvPayMode)
    TextView mTvPayMode;

    @BindView(R.id.layoutChoosefenqi)
    ViewGroup mChooseFenQi;

    @BindView(R.id.tvFenQiNum)
    TextView mTvFenQiNum;

    @BindView(R.id.layoutChooseDate)
    ViewGroup mChooseDate;

    @BindView(R.id.tvBeginDate)
    TextView mTvBeginDate;

    @BindView(R.id.layoutChooseTipDay)
    ViewGroup mChooseTipDay;

    @BindView(R.id.tvTipDay)
    TextView mTvTipDay;

    @BindView(R.id.switchTipDay)
    Switch mSwitchTipDay;

    public MonthPayData payData;

    //日期选择控件
    public DatePickerView timePicker;

    public AddMonthPayActivity activity;

    // The intent whose arguments were last applied to payData.
    private Intent loadedIntent;


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh press is checked, so the keyboard is considered once per touch rather than
        // on every move event; the event is always passed on afterward so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        // Back is routed through the base class helper with MyMonthPayActivity as the destination.
        backToMainActivity(this, MyMonthPayActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // refreshViews uses this field as the context for the logo lookup and the image load.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_loan);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // 控制选择起始还款日期
        DatePickerView timePicker;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 1 here and 2 below select the
        // second and third months of the year; these two calendars bound the picker's range.
        startDate.set(1980, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        DateSelectListener dateSelectListener = new DateSelectListener(this, 1);
        AdCallbackHandler okButtonListener = new AdCallbackHandler(11, this);

        PickerConfig pickerConfig  = new PickerConfig();
        pickerConfig.type = new boolean[]{true, true, true, false, false, false};
        pickerConfig.context = this;
        pickerConfig.timeSelectListener = dateSelectListener;
        pickerConfig.date = selectedDate;
        pickerConfig.startDate = startDate;
        pickerConfig.endDate = endDate;
        pickerConfig.customListener = okButtonListener;
        pickerConfig.layoutRes = R.layout.pickerview_custom_time;
        pickerConfig.itemsVisibleCount = 9;
        Typeface  typeface= Typeface.MONOSPACE ;
        pickerConfig.dividerType  = PickerFillStyle.FILL;
        pickerConfig.centerLabel = false;
        pickerConfig.dividerColor = 0xFFD5D5D5 ;
        // These three assignments repeat earlier ones, and the later values are the ones the
        // picker receives, so the divider color in effect is Color.RED rather than the grey set
        // above.
        pickerConfig.type = new boolean[]{true, true, true, false, false, false};
        pickerConfig.centerLabel = false;
        pickerConfig.dividerColor = Color.RED ;

        // The local timePicker shadows the field of the same name, so the next line is what stores
        // the picker on the activity.
        timePicker = new DatePickerView(pickerConfig);
        this.timePicker = timePicker;

        // A blank record exists before any listener or refreshViews runs, so the form has data to
        // draw even when the intent has no "bun" bundle and loadArguments returns early.
        payData = new MonthPayData();

        // Each row gets its own AddMonthPayClickListener with a distinct second argument (0 to 4
        // across this method), the same pattern the text watchers below follow with 0 to 3.
        mChooseBank.setOnClickListener(new AddMonthPayClickListener(this, 0));
        mChoosePayMode.setOnClickListener(new AddMonthPayClickListener(this, 1));
        mChooseFenQi.setOnClickListener(new AddMonthPayClickListener(this, 2));

        String channel = CommonConfigManager.channel;
        // The tip block is shown only when the "EnableTip" config value equals "1", ignoring case;
        // any other value hides it with GONE so it takes no space.
        mTipBlock.setVisibility(
                ConfigHolder.config.getValue("EnableTip").equalsIgnoreCase("1")
                        ? View.VISIBLE
                        : View.GONE);

        mSwitchTipDay.setOnCheckedChangeListener(new TipSwitchListener(this, 3));
        mChooseTipDay.setOnClickListener(new AddMonthPayClickListener(this, 3));

        mChooseDate.setOnClickListener(new AddMonthPayClickListener(this, 4));
        mInputTotalLoan.addTextChangedListener(new InputTextWatcher(this, 0));
        mInputMonthPay.addTextChangedListener(new InputTextWatcher(this, 1));
        mInputTitle.addTextChangedListener(new InputTextWatcher(this, 2));
        mInputCardNum.addTextChangedListener(new InputTextWatcher(this, 3));


        // Month pay accepts 0 up to 99,999,999 and total loan 1 up to 999,999,999, checked by
        // DecimalRangeFilter on each edit.
        mInputMonthPay.setFilters(new InputFilter[]{
                new DecimalRangeFilter(0.0D, 9.9999999E7D)});
        mInputTotalLoan.setFilters(new InputFilter[]{
                new DecimalRangeFilter(1.0D, 9.99999999E8D)});

        // loadArguments already calls refreshViews when a bundle is present; the extra call covers
        // the no-bundle case so the blank record is still drawn.
        loadArguments();
        refreshViews();

        mSubmitBtn.setOnClickListener(new ActivityClickListener(this, 1));

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first because loadArguments reads getIntent(); it also makes
        // loadedIntent match the new intent, so the following onResume does not reload it again.
        setIntent(intent);
        loadArguments();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only when the current intent has not been applied yet, so values entered in the
        // form survive a return to the screen.
        if (getIntent() != loadedIntent) {
            loadArguments();
        }
    }

    public final void loadArguments() {
        Intent intent = getIntent();
        // Recorded before the bundle check, so an intent without a bundle also counts as applied
        // and onResume leaves the form alone.
        loadedIntent = intent;
        Bundle bun = intent.getBundleExtra("bun");

        if (bun == null) {
            return;
        }

        // Missing keys read as false and 0, so a bundle without "m_bEdit" opens a new record and a
        // missing "index" means index 0.
        editMode = bun.getBoolean("m_bEdit");
        int index = bun.getInt("index");

        if (editMode) {
            // 编辑已有数据
            MonthPayData payData = MonthPayStore.instance.getMonthPay(index);
            // If the store has nothing at that index, the previous payData is kept and edited
            // instead, with only its type replaced below.
            if (payData != null) {
                this.payData = payData;
            }

            // The type comes from the bundle in both branches and overrides any type on the stored
            // record; type 0 picks the loan titles, any other value the card titles.
            this.payData.type = bun.getInt("m_nType");
            toolbar.setTitle(this.payData.type == 0 ? "修改我的贷款" : "修改我的信用卡/花呗/借呗");

        } else {
            // 新建数据
            this.payData = new MonthPayData();
            this.payData.type = bun.getInt("m_nType");
            // The index is set only for new records; an edited record keeps whatever index it
            // already has.
            this.payData.index = index;

            toolbar.setTitle(this.payData.type == 0 ? "添加我的贷款" : "添加我的信用卡/花呗/借呗");
        }

        refreshViews();
    }

    /**
     * Pushes payData into the views only and never reads them back; each setText replaces what the
     * input currently shows.
     */
    public final void refreshViews() {
        // 银行名称: 先查银行列表, 为空时取默认名称
        MonthPayStore store = MonthPayStore.instance;
        int bankIndex = payData.bankIndex;
        Vector banks = (Vector) store.banks;
        String bankName;
        // The bank name comes from the store's list when the index is inside it; for example,
        // bankIndex 2 with three banks uses that entry, while bankIndex 7 with three banks falls
        // through to the fallback.
        if (bankIndex < banks.size()) {
            bankName = ((BankInfo) banks.get(bankIndex)).name;
        } else {
            bankName = "";
        }
        if (bankName.isEmpty()) {
            // The fallback covers indices below 5 from BANK_NAMES; 5 or more leaves the name
            // empty.
            bankName = payData.bankIndex >= 5 ? "" : MonthPayData.BANK_NAMES[payData.bankIndex];
        }
        mTvBankName.setText(bankName);

        String uri = LoanCalculator.drawableUri(activity, payData.getLogoKey());
        KeyboardUtils.loadImage(activity, mImgBank, uri, 6);

        // Indices past the name tables show an empty label instead of reading out of bounds: pay
        // mode names cover 0 and 1, and installment names cover 0 to 30.
        mTvPayMode.setText(payData.payMode >= 2 ? "" : MonthPayData.PAY_MODE_NAMES[payData.payMode]);
        mTvFenQiNum.setText(payData.fenQiIndex >= 31 ? "" : MonthPayData.FEN_QI_NAMES[payData.fenQiIndex]);

        float tmp;

        tmp = payData.totalLoan;
        // Amounts at or below 0.001 are treated as unset and shown as empty text; the same rule
        // applies to monthPay below.
        if (tmp > 0.001f) {
            mInputTotalLoan.setText(MonthPayData.formatFloat(tmp));
        } else {
            mInputTotalLoan.setText("");
        }

        tmp = payData.monthPay;
        if (tmp > 0.001f) {
            mInputMonthPay.setText(MonthPayData.formatFloat(tmp));
        } else {
            mInputMonthPay.setText("");
        }

        mInputTitle.setText(payData.title);
        mInputCardNum.setText(payData.cardNumber);
        mTvBeginDate.setText(payData.getBeginDateText());

        // A negative tipDay means reminders are off, so the switch unchecks and the day row is
        // hidden; values 0 to 4 map to TIP_DAY_NAMES, and 5 or more show empty text.
        boolean bOpenTip = payData.tipDay >= 0;
        mSwitchTipDay.setChecked(bOpenTip);
        mChooseTipDay.setVisibility( bOpenTip ?  View.VISIBLE : View.GONE);
        mTvTipDay.setText(payData.tipDay < 5 && payData.tipDay >= 0
                ? MonthPayData.TIP_DAY_NAMES[payData.tipDay]
                : ""
        );

    }
}
