/*
 * Shows a list of Record rows as five columns: period, payment, firstPayment, secondPayment and
 * balance, each printed to one decimal. Number cells go from 13sp to 12sp at one million and to
 * 11sp at ten million. The period label drops to 12sp from the hundredth row on. Rows whose period
 * is the fixed marker string show "--" in place of the balance.
 */
package rate.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.Record;

public final class TotalAdapter extends RecyclerView.Adapter {
    /**
     * A null list shows zero rows. Callers set this list directly and must notify the adapter
     * themselves.
     */
    public List<Record> items;

    @Override
    public final int getItemCount() {
        List<Record> records = this.items;
        return records == null ? 0 : records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TotalRowHolder totalRowHolder = (TotalRowHolder) viewHolder;
        Record record = (Record) this.items.get(i);
        totalRowHolder.labelText.setText(record.period);
        TextView textView;
        if ((i + 1) >= 100) {
            textView = totalRowHolder.labelText;
            textView.setTextSize(2, 12.0f);
        } else {
            textView = totalRowHolder.labelText;
            textView.setTextSize(2, 13.0f);
        }
        // Example: a payment of 15000000.0 prints as "15000000.0" and is at least 10000000, so it
        // gets 11sp.
        String format = String.format("%.1f", new Object[]{Double.valueOf(record.payment)});
        TextView textView2 = totalRowHolder.amountText;
        textView2.setText(format);
        if (record.payment >= 10000000.0d) {
            textView2.setTextSize(2, 11.0f);
        } else if (record.payment >= 1000000.0d) {
            textView2.setTextSize(2, 12.0f);
        } else {
            textView2.setTextSize(2, 13.0f);
        }
        format = String.format("%.1f", new Object[]{Double.valueOf(record.firstPayment)});
        // textView2 is reused for each column. Each block sets the text and size before the
        // variable moves on to the next view.
        textView2 = totalRowHolder.provinceText;
        textView2.setText(format);
        if (record.firstPayment >= 10000000.0d) {
            textView2.setTextSize(2, 11.0f);
        } else if (record.firstPayment >= 1000000.0d) {
            textView2.setTextSize(2, 12.0f);
        } else {
            textView2.setTextSize(2, 13.0f);
        }
        format = String.format("%.1f", new Object[]{Double.valueOf(record.secondPayment)});
        textView2 = totalRowHolder.rateText;
        textView2.setText(format);
        if (record.secondPayment >= 10000000.0d) {
            textView2.setTextSize(2, 11.0f);
        } else if (record.secondPayment >= 1000000.0d) {
            textView2.setTextSize(2, 12.0f);
        } else {
            textView2.setTextSize(2, 13.0f);
        }
        format = record.period;
        textView = totalRowHolder.totalText;
        if (format == "\u603b\u8ba1") {
            textView.setText("--");
        } else {
            textView.setText(String.format("%.1f", new Object[]{Double.valueOf(record.balance)}));
        }
        // Size follows record.balance even when "--" is shown.
        if (record.balance >= 10000000.0d) {
            textView.setTextSize(2, 11.0f);
        } else if (record.balance >= 1000000.0d) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TotalRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492974, viewGroup, false));
    }
}
