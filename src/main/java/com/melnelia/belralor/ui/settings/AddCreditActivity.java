/*
 * Reuses the loan-entry layout for a card record: it hides the loan-only rows, wires the bank,
 * reminder-day and date pickers and three text watchers, then fills the form from the intent
 * bundle. loadArguments picks either a stored record or a new one, and refreshViews copies that
 * record into the views. onNewIntent repeats both steps, so a reused instance shows the new
 * arguments. payData and creditData always point at the same object.
 */
package com.melnelia.belralor.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import app.misc.DatePickerView;
import app.misc.DeviceInfoDelegate;
import app.passage.LoanCalculator;
import app.passage.MonthPayStore;
import app.settings.AddCreditClickListener;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;
import java.util.Calendar;
import java.util.Vector;
import picker.PickerConfig;
import util.KeyboardUtils;

/**
 * Form for adding or editing one credit card / Huabei / Jiebei record (the loan form's layout,
 * without the loan-only rows). Bundle "bun": m_nType, index, m_bEdit, as for AddMonthPayActivity.
 */
public class AddCreditActivity extends BaseActivity {
    public Toolbar toolbar;
    public EditText mInputTitle, mInputCardNum, mInputMonthPay;
    public TextView mTvBankName, mTvBeginDate, mTvTipDay;
    public ImageView mImgBank;
    public View mChooseTipDay;
    public MonthPayData payData = new MonthPayData();
    /** The same record as payData, under the name the text watchers use. */
    public MonthPayData creditData = payData;
    public DatePickerView dialog;
    public AddCreditActivity context;
    public AddCreditActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These are set before super.onCreate so that the fields are already filled while the base
        // class runs.
        activity = this;
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_loan);
        toolbar = findViewById(R.id.toolbar_add_loan);
        mInputTitle = findViewById(R.id.input_title);
        mInputCardNum = findViewById(R.id.input_card_num);
        mInputMonthPay = findViewById(R.id.input_month_pay);
        mTvBankName = findViewById(R.id.tvBankName);
        mTvBeginDate = findViewById(R.id.tvBeginDate);
        mTvTipDay = findViewById(R.id.tvTipDay);
        mImgBank = findViewById(R.id.imgBank);
        mChooseTipDay = findViewById(R.id.layoutChooseTipDay);
        ((View) findViewById(R.id.input_total_loan).getParent()).setVisibility(View.GONE);
        findViewById(R.id.layoutChoosePayMode).setVisibility(View.GONE);
        findViewById(R.id.layoutChoosefenqi).setVisibility(View.GONE);
        findViewById(R.id.switchTipDay).setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The date picker opens on today's date. It is built once here and kept in dialog.
        PickerConfig pickerConfig = new PickerConfig();
        pickerConfig.context = this;
        pickerConfig.timeSelectListener = new DateSelectListener(this, 0);
        pickerConfig.date = Calendar.getInstance();
        pickerConfig.layoutRes = R.layout.kpw_layout_base_datepicker;
        pickerConfig.customListener = new DeviceInfoDelegate(11, this);
        dialog = new DatePickerView(pickerConfig);
        findViewById(R.id.layoutChooseBank).setOnClickListener(new AddCreditClickListener(this, 0));
        mChooseTipDay.setOnClickListener(new AddCreditClickListener(this, 1));
        findViewById(R.id.layoutChooseDate).setOnClickListener(new AddCreditClickListener(this, 2));
        mInputCardNum.addTextChangedListener(new AddCreditTextWatcher(this, 0));
        mInputMonthPay.addTextChangedListener(new AddCreditTextWatcher(this, 1));
        mInputTitle.addTextChangedListener(new AddCreditTextWatcher(this, 2));
        ((Button) findViewById(R.id.submitBtn)).setOnClickListener(new ActivityClickListener(this, 0));
        // This must run last, because refreshViews writes into every view found above.
        loadArguments();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside loadArguments would still return the intent that
        // first started the activity.
        setIntent(intent);
        loadArguments();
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

    @Override
    public final void onBackPressed() {
        // Back is routed through backToMainActivity with MyMonthPayActivity as the target.
        backToMainActivity(this, MyMonthPayActivity.class);
    }

    /** Edit mode takes the stored card record at index; otherwise a new record for that index. */
    public final void loadArguments() {
        Bundle bun = getIntent().getBundleExtra("bun");
        // With no bundle, payData and the title stay unchanged, but the views are still refreshed.
        if (bun != null) {
            int index = bun.getInt("index");
            // Edit mode with no stored card at that index falls back to a new record, and the
            // title then reads as adding.
            MonthPayData stored = bun.getBoolean("m_bEdit") ? MonthPayStore.instance.getCardItem(index) : null;
            payData = stored != null ? stored : new MonthPayData();
            // The index is written even onto a stored record, so the record always takes the
            // bundle's index.
            payData.index = index;
            // The card form has no reminder switch: a new card is reminded on its pay day.
            if (stored == null) {
                payData.tipDay = 0;
            }
            creditData = payData;
            setTitle(stored != null ? "修改我的信用卡/花呗/借呗" : "添加我的信用卡/花呗/借呗");
        }
        refreshViews();
    }

    /** Shows the record; the pickers write type (card kind) and tipDay (reminder). */
    public final void refreshViews() {
        Vector entries = MonthPayStore.instance.creditEntries;
        String bankName = "";
        // First looks up the name in creditEntries by type. If type is past the end or the name is
        // empty, it falls back to creditNames. For example, type 3 with only 2 entries uses
        // creditNames[3], and a type past both arrays shows empty text.
        if (payData.type < entries.size()) {
            bankName = ((app.passage.MonthPayEntry) entries.get(payData.type)).name;
        }
        if (bankName.isEmpty() && payData.type < MonthPayData.creditNames.length) {
            bankName = MonthPayData.creditNames[payData.type];
        }
        mTvBankName.setText(bankName);
        KeyboardUtils.loadImage(activity, mImgBank, LoanCalculator.drawableUri(activity, payData.getBankKey()), 6);
        mInputTitle.setText(payData.title);
        mInputCardNum.setText(payData.cardNumber);
        // A month pay of 0.001 or less leaves the field empty instead of showing 0.
        mInputMonthPay.setText(payData.monthPay > 0.001f ? MonthPayData.formatFloat(payData.monthPay) : "");
        mTvBeginDate.setText(payData.getBeginDateText());
        // A tipDay outside TIP_DAY_NAMES shows empty text rather than throwing.
        mTvTipDay.setText(payData.tipDay >= 0 && payData.tipDay < MonthPayData.TIP_DAY_NAMES.length ? MonthPayData.TIP_DAY_NAMES[payData.tipDay] : "");
    }
}
