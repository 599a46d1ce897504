/*
 * Shows a list of Record rows as four columns: period, startIndex, endIndex and balance, with the
 * numbers formatted by LoanCalculator.formatNumber. Each number cell steps down from 13sp to 12sp,
 * 11sp and 9sp as the value reaches one million, ten million and one hundred million. The period
 * label shrinks to 12sp from the hundredth row on.
 */
package rate.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.passage.LoanCalculator;
import common.Record;

public final class SummaryAdapter extends RecyclerView.Adapter {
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
        SummaryRowHolder summaryRowHolder = (SummaryRowHolder) viewHolder;
        Record record = (Record) this.items.get(i);
        summaryRowHolder.labelText.setText(record.period);
        TextView textView;
        // The test uses the position, not the label text. Position 99 is the hundredth row and the
        // first one shown at 12sp.
        if ((i + 1) >= 100) {
            textView = summaryRowHolder.labelText;
            textView.setTextSize(2, 12.0f);
        } else {
            textView = summaryRowHolder.labelText;
            textView.setTextSize(2, 13.0f);
        }
        String formatted = LoanCalculator.formatNumber(record.startIndex);
        TextView textView2 = summaryRowHolder.nationSumText;
        textView2.setText(formatted);
        // Example: a startIndex of 25000000 is at least 10000000 but under 100000000, so it gets
        // 11sp.
        if (record.startIndex >= 100000000.0d) {
            textView2.setTextSize(2, 9.0f);
        } else if (record.startIndex >= 10000000.0d) {
            textView2.setTextSize(2, 11.0f);
        } else if (record.startIndex >= 1000000.0d) {
            textView2.setTextSize(2, 12.0f);
        } else {
            textView2.setTextSize(2, 13.0f);
        }
        formatted = LoanCalculator.formatNumber(record.endIndex);
        TextView textView3 = summaryRowHolder.provinceSumText;
        textView3.setText(formatted);
        if (record.endIndex >= 100000000.0d) {
            textView3.setTextSize(2, 9.0f);
        } else if (record.endIndex >= 10000000.0d) {
            textView3.setTextSize(2, 11.0f);
        } else if (record.endIndex >= 1000000.0d) {
            textView3.setTextSize(2, 12.0f);
        } else {
            textView3.setTextSize(2, 13.0f);
        }
        formatted = LoanCalculator.formatNumber(record.balance);
        TextView textView4 = summaryRowHolder.totalText;
        textView4.setText(formatted);
        // Only upper thresholds are tested, so any negative balance gets 13sp.
        if (record.balance >= 100000000.0d) {
            textView4.setTextSize(2, 9.0f);
            return;
        } else if (record.balance >= 10000000.0d) {
            textView4.setTextSize(2, 11.0f);
            return;
        } else if (record.balance >= 1000000.0d) {
            textView4.setTextSize(2, 12.0f);
            return;
        } else {
            textView4.setTextSize(2, 13.0f);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SummaryRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492972, viewGroup, false));
    }
}
