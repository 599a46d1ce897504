/*
 * Shows one stored card item, chosen by the "index" value in the intent's "bun" bundle through
 * MonthPayStore.getCardItem. refreshDetail writes the item's logo, title, amount due, card number,
 * last pay date and reminder details into the bound views. refreshDetail runs from onCreate,
 * onNewIntent and onResume, so a first launch paints twice and each return to the screen re-reads
 * the store. Back goes through the base class helper with MyMonthPayActivity as the destination.
 */
package com.melnelia.belralor.ui.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.passage.LoanCalculator;
import app.passage.MonthPayStore;
import app.ui.ClickHandler;
import util.KeyboardUtils;

import com.melnelia.belralor.R;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.StringUtil;

public class MyCreditDetailActivity extends BaseActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.toolbar_credit_detail)
    Toolbar toolbar;


    @BindView(R.id.headLayout)
    TextView mTvDetailTitle;

    @BindView(R.id.tvWaitPayNum)
    TextView mTvWaitPayNum;

    @BindView(R.id.layoutDetail)
    LinearLayout mLayoutDetail;

    @BindView(R.id.layoutWaitPay)
    LinearLayout mLayoutWaitPay;

    @BindView(R.id.imgPreview)
    ImageView mImage;

    @BindView(R.id.tvCardNumber)
    TextView mTvCardNumber;

    @BindView(R.id.tvLastPayDate)
    TextView mTvLastPayDate;

    @BindView(R.id.layoutTipDayNum)
    LinearLayout mLayoutTipDayNum;

    @BindView(R.id.tvTipDate)
    TextView mTvTipDate;

    @BindView(R.id.tvTipDayTitle)
    TextView mTvTipDayTitle;

    @BindView(R.id.tvTipDayNum)
    TextView mTvTipDayNum;

    /**
     * The last index read from the intent; it is updated even when the store has no item at that
     * index.
     */
    public int index = 0;


    public MyCreditDetailActivity self;


    public final int layoutMode;

    public final boolean showTipDay;

    /**
     * The two final fields get their fixed values here, so every instance uses mode 1 with the tip
     * day shown.
     */
    public MyCreditDetailActivity() {
        layoutMode = 1;
        showTipDay = true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh press is checked, and the event is always passed on afterward.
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
        backToMainActivity(this, MyMonthPayActivity.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // refreshDetail uses self as the context for the drawable lookup and the image load.
        self = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_credit_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        limitToolbarTitleSize(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        refreshDetail();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so refreshDetail reads the new intent's bundle and not the one
        // that started the activity.
        setIntent(intent);
        refreshDetail();
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshDetail();
    }

    // 根据intent参数 刷新界面
    public final void refreshDetail() {
        // 获取intent参数
        Intent intent = this.getIntent();
        Bundle bun = intent.getBundleExtra("bun");
        // With no bundle, or with no item at the index below, the method returns before touching
        // any view, so whatever was shown last stays on screen.
        if (bun == null) return;

        index = bun.getInt("index");
        // Items come from getCardItem here, while the add screen reads them with getMonthPay.
        MonthPayData payData = MonthPayStore.instance.getCardItem(index);

        // 加载出错
        if (payData == null) {
            return;
        }

        // 图片
        final String uri =  LoanCalculator.drawableUri(self, payData.getBankKey());
        KeyboardUtils.loadImage(self, mImage, uri, 6);

        // 标题
        mTvDetailTitle.setText(payData.title);

        // 待还金额
        String text;
        // Amounts below 0.01 count as unset; otherwise two decimals are shown, so 1234.5 becomes
        // ¥1234.50.
        boolean confed = payData.monthPay >= 0.01f;
        text = confed ? String.format("¥%.2f", payData.monthPay) : "未设置";
        mTvWaitPayNum.setText(text);

        // 卡号
        text = payData.cardNumber.isEmpty() ? "未设置" : payData.cardNumber;
        // An empty card number falls back to "未设置" and then gets the "卡号：" prefix.
        text = StringUtil.joinText("卡号：", text);
        mTvCardNumber.setText(text);

        // 还款日
        mTvLastPayDate.setText(payData.getLastPayDate());

        // 提醒日
        text = payData.tipDay >= 0 ? payData.getTipDateText() : "未设置";
        // A negative tipDay means no reminder, so the text reads "未设置" behind the same kind of
        // prefix.
        text = StringUtil.joinText("提醒日: ", text);
        mTvTipDate.setText(text);

        // 提醒天数
        TextView tvTitle = mTvTipDayTitle;
        TextView tvNum = mTvTipDayNum;
        // When isPaidOff is true, the title turns red with the pay-today message and the day count
        // is hidden; otherwise the title is black and the count is shown from getTipDayCountText.
        // The row holding both is visible only when tipDay is 0 or more.
        if (payData.isPaidOff()) {
            tvTitle.setText("今天记得还款");
            tvTitle.setTextColor(Color.RED);
            tvNum.setVisibility(View.GONE);
        }
        else {
            try {
                Date nowDate = Calendar.getInstance().getTime();
                nowDate.setHours(0);
                nowDate.setMinutes(0);
                nowDate.setSeconds(0);
                nowDate.getTime();


                Date tipDate = new SimpleDateFormat("yyyy-MM-dd").parse(payData.getTipDateText());
                tipDate.setHours(0);
                tipDate.setMinutes(0);
                tipDate.setSeconds(0);
                tipDate.getTime();
            }
            catch (Exception ex) {
                ex.getMessage();
            }

            // These settings undo the red title and the hidden count from the other branch, which
            // is needed because the same views are reused on each refresh.
            tvTitle.setText("天后提醒");
            tvTitle.setTextColor(Color.BLACK);
            tvNum.setVisibility(View.VISIBLE);
            text = payData.getTipDayCountText();
            tvNum.setText(text);
        }

        // 已设置提醒日时显示
        mLayoutTipDayNum.setVisibility( payData.tipDay >= 0
                ? View.VISIBLE
                : View.GONE);

        // setOnClickListener replaces any earlier listener, so repeated refreshes leave a single
        // handler on the row.
        mLayoutDetail.setOnClickListener(new ClickHandler(11, this));


    }

}
