/*
 * Shows a list of Record rows as five columns: period, payment, interest, principal and balance,
 * with each number printed to one decimal. Figures of one million or more drop from 13sp to 12sp.
 * That test is on the value itself, not on the printed length. The list is fixed at construction
 * from a Vector.
 */
package rate.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Vector;

import common.Record;

public final class RateResultAdapter extends RecyclerView.Adapter {
    public final List items;

    /**
     * Keeps the Vector reference, so later changes to it show up once the adapter is notified. A
     * null Vector gives zero rows.
     */
    public RateResultAdapter(Vector vector) {
        this.items = vector;
    }

    @Override
    public final int getItemCount() {
        List records = this.items;
        return records == null ? 0 : records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RateResultHolder rateResultHolder = (RateResultHolder) viewHolder;
        Record record = (Record) this.items.get(i);
        rateResultHolder.labelText.setText(record.period);
        String str = String.format("%.1f", new Object[]{Double.valueOf(record.payment)});
        TextView textView = rateResultHolder.amountText;
        textView.setText(str);
        // Example: a payment of 1000000.0 prints as "1000000.0" at 12sp, while 999999.9 stays at
        // 13sp.
        if (record.payment >= 1000000.0d) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
        str = String.format("%.1f", new Object[]{Double.valueOf(record.interest)});
        textView = rateResultHolder.nationText;
        textView.setText(str);
        if (record.interest >= 1000000.0d) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
        str = String.format("%.1f", new Object[]{Double.valueOf(record.principal)});
        textView = rateResultHolder.gainText;
        textView.setText(str);
        if (record.principal >= 1000000.0d) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
        str = record.period;
        textView = rateResultHolder.totalText;
        // A record with the marker period shows "--" in place of the balance. This cell's size is
        // never changed here, so it keeps the layout's size.
        if (str == "\u603b\u8ba1") {
            textView.setText("--");
        } else {
            textView.setText(String.format("%.1f", new Object[]{Double.valueOf(record.balance)}));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RateResultHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492971, viewGroup, false));
    }
}
