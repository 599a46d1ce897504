/*
 * Builds the rows of the monthly-payment list for MyMonthPayActivity. The rows come from
 * MonthPayStore.bankList: the loans when the activity's selectedTab is 0, the cards otherwise,
 * plus one trailing "add" row. convert recognises the add row by its position being equal to the
 * list size; for any other position it reads the entry at that position back from the same
 * BankList and fills name, logo, amount, due text, progress and card tail. The row list is fixed
 * when the constructor runs, and each row's buttons and body get a MonthPayItemClickListener
 * carrying the position.
 */
package app.settings;

import android.util.Pair;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.melnelia.belralor.R;
import com.melnelia.belralor.bootstrap.BootstrapProgressBar;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;

import java.util.ArrayList;
import java.util.Vector;

import bank.BankList;
import decoration.SpaceItemDecoration;
import util.KeyboardUtils;
import adapter.BaseItemAdapter;
import viewholder.ItemViewHolder;
import app.passage.LoanCalculator;
import app.passage.MonthPayStore;
import util.StringUtil;
import app.ui.ClickHandler;

public final class MonthPayAdapter extends BaseItemAdapter {
    public final MyMonthPayActivity activity;

    public MonthPayAdapter(MyMonthPayActivity myMonthPayActivity) {
        // The row list is computed before super runs, from the activity's current tab.
        super(myMonthPayActivity, R.layout.layout_my_month_pay_list_item, buildRows(myMonthPayActivity));
        this.activity = myMonthPayActivity;
        new SpaceItemDecoration(com.blankj.utilcode.util.s_2.a(8.0f), com.blankj.utilcode.util.s_2.a(8.0f));
    }

    // One row per stored entry of the selected tab, followed by the "add" row.
    private static ArrayList buildRows(MyMonthPayActivity myMonthPayActivity) {
        BankList bankList = MonthPayStore.bankList;
        ArrayList rows = new ArrayList<>();
        // Tab 0 means loans; any other tab value reads the cards.
        Vector entries = myMonthPayActivity.selectedTab == 0 ? (Vector) bankList.loans : (Vector) bankList.cards;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            MonthPayData data = (MonthPayData) entries.get(i);
            // Null entries get no row.
            if (data != null) {
                rows.add(new Pair(data.name, new ArrayList<>()));
            }
        }
        rows.add(new Pair("add", new ArrayList<>()));
        return rows;
    }

    @Override // app.list.BaseItemAdapter
    public final void convert(ItemViewHolder itemViewHolder, Object obj, int i) {
        LinearLayout linearLayout = (LinearLayout) itemViewHolder.findView(R.id.add_layout);
        LinearLayout linearLayout2 = (LinearLayout) itemViewHolder.findView(R.id.item_realtive);
        LinearLayout linearLayout3 = (LinearLayout) itemViewHolder.findView(R.id.button_layout);
        LinearLayout linearLayout4 = (LinearLayout) itemViewHolder.findView(R.id.address_layout);
        TextView textView = (TextView) itemViewHolder.findView(R.id.my_vocabulary_progress_tv);
        MyMonthPayActivity myMonthPayActivity = this.activity;
        textView.setText(myMonthPayActivity.selectedTab == 0 ? "添加我的贷款" : "添加我的信用卡/花呗/借呗");
        BankList bankList = MonthPayStore.bankList;
        // Positions 0 to size-1 are entries and position size is the add row appended by
        // buildRows; with 3 loans on tab 0, position 3 shows the add layout and hides the item
        // layout.
        if ((i == ((Vector) bankList.loans).size() && myMonthPayActivity.selectedTab == 0) || (i == ((Vector) bankList.cards).size() && myMonthPayActivity.selectedTab == 1)) {
            linearLayout2.setVisibility(8);
            linearLayout.setVisibility(0);
        } else {
            linearLayout.setVisibility(8);
            linearLayout2.setVisibility(0);
            // The entry is fetched by the same position from the current tab's list; when it is
            // null, the row gets only the two click listeners set at the end.
            MonthPayData loanItem = myMonthPayActivity.selectedTab == 0 ? bankList.getLoanItem(i) : bankList.getCardItem(i);
            if (loanItem != null) {
                MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.item_state_list_tv, loanItem.name, true);
                // Loans use getLogoUrl and cards use getAltLogoUrl; the name is turned into a
                // drawable Uri before loading.
                KeyboardUtils.loadImage(myMonthPayActivity.activity, (ImageView) itemViewHolder.findView(R.id.loan_icon_img), LoanCalculator.drawableUri(myMonthPayActivity.activity, myMonthPayActivity.selectedTab == 0 ? loanItem.getLogoUrl() : loanItem.getAltLogoUrl()), 6);
                // The address layout is shown only while the activity is in managing mode.
                linearLayout4.setVisibility(myMonthPayActivity.isManaging ? 0 : 8);
                // The amount is shown with two decimals, e.g. 1234.5 gives ¥1234.50.
                MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.payment_amount, String.format("¥%.2f", Float.valueOf(loanItem.amount)), true);
                // On the card tab, an amount below 0.001 counts as none and the amount view is
                // hidden.
                if (myMonthPayActivity.selectedTab == 1 && loanItem.amount < 0.001f) {
                    MyMonthPayActivity.setViewVisibility(itemViewHolder, R.id.payment_amount, false);
                }
                // A negative dayOfMonth means no monthly due day: the status text is shown, with a
                // suffix asking the user to check the bill when the amount is 0.001 or less, and
                // the paid-money view is hidden.
                if (loanItem.dayOfMonth < 0) {
                    String statusText = loanItem.getStatusText();
                    MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.payment_detail_tv, loanItem.amount <= 0.001f ? StringUtil.join(statusText, "    请自行查询账单") : statusText, true);
                    MyMonthPayActivity.setViewVisibility(itemViewHolder, R.id.paid_money_tv, false);
                } else {
                    // On the due day, the paid-money view is hidden and the detail text gets
                    // colour -65536; on other days, the remaining-amount text fills the paid-money
                    // view instead.
                    if (loanItem.isDueToday()) {
                        String str;
                        MyMonthPayActivity.setViewVisibility(itemViewHolder, R.id.paid_money_tv, false);
                        if (loanItem.isDueToday()) {
                            str = "今天记得还款";
                        } else {
                            str = "天后提醒";
                        }
                        MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.payment_detail_tv, loanItem.amount <= 0.001f ? str.concat("    请自行查询账单") : str, true);
                        TextView textView2 = (TextView) itemViewHolder.findView(R.id.payment_detail_tv);
                        if (textView2 != null) {
                            textView2.setTextColor(-65536);
                        }
                    } else {
                        String str2;
                        MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.paid_money_tv, loanItem.getRemainText(), true);
                        if (loanItem.isDueToday()) {
                            str2 = "今天记得还款";
                        } else {
                            str2 = "天后提醒";
                        }
                        MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.payment_detail_tv, loanItem.amount <= 0.001f ? str2.concat("    请自行查询账单") : str2, true);
                        TextView textView3 = (TextView) itemViewHolder.findView(R.id.payment_detail_tv);
                        if (textView3 != null) {
                            textView3.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                        }
                    }
                }
                // Without a due day, the label reads 最后还款日 instead of the computed due text.
                MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.next_payment_date_info, loanItem.dayOfMonth < 0 ? "最后还款日" : loanItem.getDueText(), true);
                // The progress block is hidden on tab 1, so only loans show it.
                MyMonthPayActivity.setViewVisibility(itemViewHolder, R.id.progress_info, myMonthPayActivity.selectedTab != 1);
                BootstrapProgressBar bootstrapProgressBar = (BootstrapProgressBar) itemViewHolder.findView(R.id.progress_bar_id);
                if (bootstrapProgressBar != null) {
                    int totalCount = loanItem.getTotalCount();
                    // A total of 0 gives 0% and avoids dividing by zero. Otherwise integer
                    // division truncates: 5 paid of 12 gives 500/12 = 41.
                    if (totalCount <= 0) {
                        bootstrapProgressBar.setProgress(0);
                    } else {
                        bootstrapProgressBar.setProgress((loanItem.getPaidCount() * 100) / totalCount);
                    }
                }
                // Shows paid over total, e.g. 5/12, visible only on the loan tab.
                MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.progress_info_tv, String.format("%d/%d", Integer.valueOf(loanItem.getPaidCount()), Integer.valueOf(loanItem.getTotalCount())), myMonthPayActivity.selectedTab == 0);
                // The modify and delete button layout is shown only for loans.
                linearLayout3.setVisibility(myMonthPayActivity.selectedTab == 0 ? 0 : 8);
                String str3 = "";
                // Only the last four characters of the tail number are kept, e.g. 6222001234 gives
                // 1234; shorter values are used whole, and an empty one leaves the label empty.
                if (!loanItem.tailNumber.isEmpty()) {
                    String str4 = loanItem.tailNumber;
                    String tail;
                    if (str4.length() <= 4) {
                        tail = str4;
                    } else {
                        tail = str4.substring(str4.length() - 4);
                    }
                    str3 = StringUtil.withLabel("尾号", tail);
                }
                // The card mask view is hidden when no tail label was built.
                MyMonthPayActivity.setTextAndVisibility(itemViewHolder, R.id.card_mask_info, str3, !str3.isEmpty());
                ((Button) itemViewHolder.findView(R.id.modify_button)).setOnClickListener(new MonthPayItemClickListener(this, i, 0));
                ((Button) itemViewHolder.findView(R.id.delete_button)).setOnClickListener(new MonthPayItemClickListener(this, i, 1));
            }
        }
        // Mode 2 is a tap on the item body; modify uses mode 0 and delete uses mode 1, each with
        // this position.
        linearLayout2.setOnClickListener(new MonthPayItemClickListener(this, i, 2));
        // The add layout gets its handler on every row, including entry rows where that layout is
        // hidden.
        linearLayout.setOnClickListener(new ClickHandler(13, this));
    }
}
