/*
 * Shows one month-pay entry: its repayment schedule in a list and its summary fields in the
 * header. refreshData reads an index from the intent's "bun" bundle and fetches that entry from
 * MonthPayStore. It runs RRateUtil in a mode chosen by the entry's pay mode and writes the
 * computed annual rate text back into the entry. It then labels each schedule row with its period
 * number and month and fills every header view. refreshData runs on create, on every resume and on
 * every new intent, so the screen always reflects the stored entry. The copy controls put the card
 * number on the clipboard and show a custom toast.
 */
package com.melnelia.belralor.ui.settings;

import rate.ui.DetailAdapter;
import app.passage.LoanCalculator;
import app.passage.MonthPayStore;
import decoration.DividerDecoration;
import util.KeyboardUtils;
import loan.PensionRecord;
import app.settings.MonthPayDetailClickListener;
import files.FileStore;
import util.StringUtil;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnelia.belralor.R;
import com.melnelia.belralor.bootstrap.BootstrapProgressBar;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

public class MyMonthPayDetailActivity extends BaseActivity {

    @BindView(R.id.m_recyclerView)
    RecyclerView m_recyclerView;

    @BindView(2131299242)
    Toolbar toolbar;
    @BindView(R.id.f_detail_image)
    ImageView mImage;
    @BindView(R.id.f_tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R.id.f_layout_wait_pay)
    LinearLayout mLayoutWaitPay;
    @BindView(R.id.f_layout_prodetail)
    LinearLayout mLayoutDetail;
    @BindView(R.id.f_tv_wait_pay_num)
    TextView mTvWaitPayNum;
    @BindView(R.id.f_tv_card_num)
    TextView mTvCardNumber;
    @BindView(R.id.f_tv_last_pay_date)
    TextView mTvLastPayDate;
    @BindView(R.id.f_tv_first_pay_date)
    TextView mTvFirstPayDate;
    @BindView(R.id.f_tv_total_loan)
    TextView mTvTotalLoan;
    @BindView(R.id.f_tv_fen_qi_num)
    TextView mTvFenQiNum;
    @BindView(R.id.f_tv_pay_mode)
    TextView mTvPayMode;
    @BindView(R.id.f_tv_remain_rate)
    TextView mTvRRateTxt;
    @BindView(R.id.f_tv_tip_date)
    TextView mTvTipDate;
    @BindView(R.id.f_tv_tip_day_num)
    TextView mTvTipDayNum;
    @BindView(R.id.f_tv_tip_day_title)
    TextView mTvTipDayTitle;
    @BindView(R.id.f_layout_tip_day_num)
    LinearLayout mLayoutTipDayNum;
    @BindView(R.id.f_bar)
    BootstrapProgressBar mProgressBar;
    @BindView(R.id.f_percent)
    TextView mTvPercent;
    @BindView(R.id.f_copy_btn)
    ViewGroup mCopyBtn;
    @BindView(R.id.f_copy_block)
    ViewGroup mCopyBlock;

    /**
     * Created in onCreate before the first refreshData, which dereferences it.
     */
    public RRateUtil rateUtil;
    /**
     * The entry last loaded by refreshData; copyCardNumber reads its card number.
     */
    public MonthPayData payData;
    public com.melnelia.belralor.ui.settings.MyMonthPayDetailActivity activity;
    /**
     * Comes from the bundle's "index" key; Bundle.getInt gives 0 when the key is missing, which
     * selects the first entry.
     */
    public int index = 0;
    public final boolean enabled;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public MyMonthPayDetailActivity() {
        enabled = true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the self reference exists for everything that follows.
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gjsb_detail);
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);
        BaseActivity.limitToolbarTitleSize(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must exist before refreshData, which stores the entry into it and runs the calculation.
        this.rateUtil = new RRateUtil();
        refreshData();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        refreshData();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            View focus = getCurrentFocus();
            if (KeyboardUtils.shouldHideKeyboard(focus, motionEvent)) {
                KeyboardUtils.hideKeyboard(focus);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Both early returns leave the views showing whatever they showed before, because nothing is
     * cleared first.
     */
    public final void refreshData() {
        int i;
        BaseBundle bundle = getIntent().getBundleExtra("bun");
        if (bundle == null) {
            return;
        }
        this.index = bundle.getInt("index");
        MonthPayData item = MonthPayStore.instance.getItem(this.index);
        if (item == null) {
            return;
        }
        this.payData = item;
        this.rateUtil.monthPayData = item;
        // payMode 0 runs mode 0 and any other value runs mode 3. The same mode goes to
        // buildDetails so the rows match the calculation.
        if (item.payMode == 0) {
            this.rateUtil.calculate(item.waitPayAmount, item.getTotalPeriods(), item.totalLoan, 0, false, item.waitPayAmount, 0);
            this.rateUtil.buildDetails(0);
        } else {
            this.rateUtil.calculate(item.waitPayAmount, item.getTotalPeriods(), item.totalLoan, 0, false, item.waitPayAmount, 3);
            this.rateUtil.buildDetails(3);
        }
        // payData is item itself, so the rate text shown further down is the one just computed:
        // the solved real annual rate (rateText holds the flat per-year spread).
        this.rateUtil.monthPayData.rateText = this.rateUtil.result.annualRateText;
        // Every row receives the same paid-period count, presumably so the adapter can tell paid
        // rows from unpaid ones.
        int r = this.rateUtil.monthPayData.getPaidPeriods();
        for (i = 0; i < this.rateUtil.resultItems.size(); i++) {
            PensionRecord record = (PensionRecord) this.rateUtil.resultItems.get(i);
            // Only rows without a label get one, so labels already present are kept.
            if (record.label.isEmpty()) {
                Integer valueOf = Integer.valueOf(i + 1);
                String t = "";
                // Month of period i, counted from the first pay date
                try {
                    // If parsing fails, t stays empty and the label ends after the slash, as in
                    // "3期/".
                    Date date = new SimpleDateFormat("yyyy-MM-dd").parse(this.rateUtil.monthPayData.firstPayDate);
                    // Date.getYear counts from 1900 and getMonth from 0, so this is a running
                    // month count. For example, year 100, month 10 and i = 3 give 1213, so years
                    // is 101 and the remainder is 1, printed as 101+1900 and 1+1.
                    long months = date.getYear() * 12 + date.getMonth() + i;
                    int years = (int) (months / 12L);
                    t = String.format("%d.%d", Integer.valueOf(years + 1900), Integer.valueOf((int) (months - years * 12) + 1));
                } catch (Exception e) {
                    e.getMessage();
                }
                // The period number is i + 1, so rows count from 1.
                record.label = String.format("%d期/%s", valueOf, t);
            }
            record.paidCount = r;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.m_recyclerView.setLayoutManager(linearLayoutManager);
        // refreshData runs on every resume, and this check keeps the divider from being added
        // again each time.
        if (this.m_recyclerView.getItemDecorationCount() == 0) {
            this.m_recyclerView.addItemDecoration(new DividerDecoration(this.activity));
        }
        
        Vector<PensionRecord> data = this.rateUtil.resultItems;
        // A new adapter is made over RRateUtil's own result vector on each refresh.
        DetailAdapter detailAdapter = new DetailAdapter();
        detailAdapter.items = data;
        this.m_recyclerView.setAdapter(detailAdapter);

        String b = LoanCalculator.drawableUri(this.activity, item.getImageName());
        KeyboardUtils.loadImage(this.activity, this.mImage, b, 6);
        this.mTvDetailTitle.setText(item.title);
        String format = String.format("¥%.2f", item.waitPayAmount);
        TextView textView = this.mTvWaitPayNum;
        float f = item.waitPayAmount;
        // Written as !(f >= 0.01f), so negatives, zero and NaN all show the not-set text.
        textView.setText(!(f >= 0.01f) ? "未设置" : format);
        String str = StringUtil.concat("卡号：", item.cardNumber.isEmpty() ? "未设置" : item.cardNumber);
        this.mTvCardNumber.setText(str);
        this.mTvLastPayDate.setText(item.getLastPayDate());
        this.mTvFirstPayDate.setText(item.firstPayDate);
        this.mTvTotalLoan.setText(String.format("¥%.2f", item.totalLoan));
        String[] strArr = MonthPayData.fenQiTitles;
        TextView textView2 = this.mTvFenQiNum;
        // Indexes of 31 and above show nothing instead of indexing the title table.
        textView2.setText(item.fenQiIndex >= 31 ? "" : strArr[item.fenQiIndex]);
        TextView textView3 = this.mTvPayMode;
        int i3 = item.payMode;
        // Only pay modes 0 and 1 have a title; higher values show an empty string.
        textView3.setText(i3 < 2 ? MonthPayData.payModeTitles[i3] : "");
        this.mTvRRateTxt.setText(item.rateText);
        int e = item.getTotalPeriods();
        // Integer percentage of paid periods. For example, 5 of 12 gives 500 / 12 = 41. A total of
        // 0 or 1 gives 0, which also avoids dividing by zero.
        this.mProgressBar.setProgress(e <= 1 ? 0 : (item.getPaidPeriods() * 100) / e);
        this.mTvPercent.setText(String.format("%d/%d", item.getPaidPeriods(), item.getTotalPeriods()));
        // A negative tipDay means no reminder is set.
        String C = StringUtil.concat("提醒日: ", item.tipDay >= 0 ? item.getTipDate() : "未设置");
        this.mTvTipDate.setText(C);
        // On the reminder day the countdown number is hidden (8 is GONE) and only the reminder
        // title shows. Otherwise the number is shown (0 is VISIBLE) with the day count.
        if (item.isTipToday()) {
            this.mTvTipDayTitle.setText("今天记得还款");
            this.mTvTipDayTitle.setTextColor(-65536);
            this.mTvTipDayNum.setVisibility(8);
        } else {
            this.mTvTipDayTitle.setText("天后提醒");
            this.mTvTipDayTitle.setTextColor(-16777216);
            this.mTvTipDayNum.setVisibility(0);
            this.mTvTipDayNum.setText(item.getTipDayCount());
        }
        // With no reminder set, the whole countdown block is hidden regardless of the branch
        // above.
        this.mLayoutTipDayNum.setVisibility(item.tipDay < 0 ? 8 : 0);
        this.mLayoutDetail.setOnClickListener(new MonthPayDetailClickListener(this, 0));
        // Both copy controls are hidden when there is no card number, matching the early return in
        // copyCardNumber.
        this.mCopyBtn.setVisibility(this.payData.cardNumber.isEmpty() ? 8 : 0);
        this.mCopyBlock.setVisibility(this.payData.cardNumber.isEmpty() ? 8 : 0);
        this.mCopyBtn.setOnClickListener(new MonthPayDetailClickListener(this, 1));
        this.mCopyBlock.setOnClickListener(new MonthPayDetailClickListener(this, 2));
    }

    /**
     * Does nothing for an empty card number. Otherwise it copies the number as plain text, then
     * inflates the success toast layout through the activity that LoanCalculator.findActivity
     * returns; no toast appears if that lookup gives null.
     */
    public final void copyCardNumber() {
        if (payData.cardNumber.isEmpty()) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) FileStore.getSystemService(this.activity, "clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", this.payData.cardNumber));
        MyMonthPayDetailActivity activity = this.activity;
        if (activity != null) {
            Activity host = LoanCalculator.findActivity(activity);
            if (host != null) {
                View inflate = host.getLayoutInflater().inflate(R.layout.shape_success_toast, (ViewGroup) host.findViewById(R.id.toast_layout_root));
                ((TextView) inflate.findViewById(R.id.toast_tv)).setText("卡号已拷贝到粘贴板");
                Toast toast = new Toast(host);
                toast.setDuration(1);
                toast.setView(inflate);
                toast.show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back navigation goes through the base class helper with the list screen's class, not
        // through the default back behavior.
        backToMainActivity(this, MyMonthPayActivity.class);
    }
}
