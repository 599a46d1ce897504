/*
 * Binds a list of PensionRecord entries into RecyclerView rows of five text columns: label, total
 * amount, the gap between total amount and interest, interest, and remaining. Each numeric cell is
 * printed with one decimal and then shrunk according to its string length, so that long figures
 * fit. The row whose position equals its record's paidCount gets a different colour.
 * onCreateViewHolder records the layout's label text size, so a short label can get that size back
 * after a recycled row was shrunk.
 */
package rate.ui;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import loan.PensionRecord;

/**
 * Month-pay schedule rows (RRateUtil records): title, payment, principal share, interest share,
 * remaining. RRateUtil keeps the principal share in `interest` and the interest share in `principal`.
 */
public final class DetailAdapter extends RecyclerView.Adapter {
    /**
     * A null list shows zero rows. Callers replace this list directly, so they must notify the
     * adapter themselves.
     */
    public List<PensionRecord> items;
    /**
     * Pixel size of the label as inflated, refreshed on each onCreateViewHolder. It stays 0 until
     * the first holder is created.
     */
    private float labelTextSize;

    @Override
    public final int getItemCount() {
        List<PensionRecord> records = this.items;
        return records == null ? 0 : records.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DetailRowHolder detailRowHolder = (DetailRowHolder) viewHolder;
        PensionRecord record = (PensionRecord) this.items.get(i);
        detailRowHolder.labelText.setText(record.label);
        // Labels longer than 11 chars get 9sp and those longer than 6 get 10sp. Labels of 6 or
        // fewer get the size the layout gives them.
        if (record.label.length() > 11) {
            detailRowHolder.labelText.setTextSize(2, 9.0f);
        } else if (record.label.length() > 6) {
            detailRowHolder.labelText.setTextSize(2, 10.0f);
        } else {
            // Uses COMPLEX_UNIT_PX because getTextSize returns pixels, so the stored value is
            // restored unscaled.
            detailRowHolder.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        }
        // Highlight the currently selected row
        if (record.paidCount == i) {
            // paidCount is compared with the adapter position. If several records carry the same
            // paidCount, only the row at that index gets this colour.
            detailRowHolder.labelText.setTextColor(-65536);
            detailRowHolder.amountText.setTextColor(-65536);
            detailRowHolder.differenceText.setTextColor(-65536);
            detailRowHolder.gainText.setTextColor(-65536);
            detailRowHolder.totalText.setTextColor(-65536);
        } else {
            detailRowHolder.labelText.setTextColor(-16777216);
            detailRowHolder.amountText.setTextColor(-16777216);
            detailRowHolder.differenceText.setTextColor(-16777216);
            detailRowHolder.gainText.setTextColor(-16777216);
            detailRowHolder.totalText.setTextColor(-16777216);
        }
        // Example: a totalAmount of 1234567.89 formats as "1234567.9", which is 9 chars and so
        // gets 11sp, while 123.4 stays at 13sp.
        detailRowHolder.amountText.setText(String.format("%.1f", new Object[]{Double.valueOf(record.totalAmount)}));
        if (detailRowHolder.amountText.getText().length() > 10) {
            detailRowHolder.amountText.setTextSize(2, 10.0f);
        } else if (detailRowHolder.amountText.getText().length() > 8) {
            detailRowHolder.amountText.setTextSize(2, 11.0f);
        } else if (detailRowHolder.amountText.getText().length() > 6) {
            detailRowHolder.amountText.setTextSize(2, 12.0f);
        } else {
            detailRowHolder.amountText.setTextSize(2, 13.0f);
        }
        // The absolute value shows the size of the gap whichever of the two is larger. For
        // example, totalAmount 100.0 and interest 130.5 give "30.5".
        String format = String.format("%.1f", new Object[]{Double.valueOf(Math.abs(record.totalAmount - record.interest))});
        TextView textView = detailRowHolder.differenceText;
        textView.setText(format);
        if (textView.getText().length() > 10) {
            textView.setTextSize(2, 10.0f);
        } else if (textView.getText().length() > 8) {
            textView.setTextSize(2, 11.0f);
        } else if (textView.getText().length() > 6) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
        format = String.format("%.1f", new Object[]{Double.valueOf(record.interest)});
        textView = detailRowHolder.gainText;
        textView.setText(format);
        if (textView.getText().length() > 10) {
            textView.setTextSize(2, 10.0f);
        } else if (textView.getText().length() > 8) {
            textView.setTextSize(2, 11.0f);
        } else if (textView.getText().length() > 6) {
            textView.setTextSize(2, 12.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
        format = record.period;
        textView = detailRowHolder.totalText;
        // A record whose period is the fixed marker string shows "--" instead of a remaining
        // value.
        if (format == "\u603b\u8ba1") {
            textView.setText("--");
        } else {
            textView.setText(String.format("%.1f", new Object[]{Double.valueOf(record.remaining)}));
        }
        // This column's threshold is 9 chars and it has only two sizes, so "--" always gets 13sp.
        if (textView.getText().length() > 9) {
            textView.setTextSize(2, 11.0f);
        } else {
            textView.setTextSize(2, 13.0f);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        DetailRowHolder holder = new DetailRowHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131492973, viewGroup, false));
        labelTextSize = holder.labelText.getTextSize();
        return holder;
    }
}
