/*
 * Binds pension records to rows of six text views held by DetailRowHolder, with one row per list
 * element. Each stored amount is printed to one decimal place. A derived column shows 40% of the
 * second amount, rounded to a whole number. Every numeric cell shrinks from 13sp to 12sp once its
 * value reaches 100000.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pension.PensionRecord;

public final class DetailResultAdapter extends RecyclerView.Adapter
{
    /** The detail rows (pension.PensionRecord), one per year. */
    public List items;

    public DetailResultAdapter(List items)
    {
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // The holder cast holds because onCreateViewHolder only builds DetailRowHolder; the list
        // must hold only PensionRecord objects, or the second cast throws ClassCastException.
        DetailRowHolder simple = (DetailRowHolder) holder;
        PensionRecord record = (PensionRecord) this.items.get(pos);

        simple.titleView.setText(record.name);

        // String.format without a Locale uses the device default, so the decimal separator may be
        // a comma; 12345.67 prints as 12345.7.
        String format = String.format("%.1f", record.firstAmount);
        TextView text = simple.firstView;
        text.setText(format);
        // Unit 2 is sp: 123456.7 is at or above the cutoff and gets 12sp, while 99999.9 gets 13sp.
        // Both branches set a size so that a recycled row never keeps the previous row's size.
        if (record.firstAmount >= 100000.0D)
        {
            text.setTextSize(2, 12.0F);
        } else
        {
            text.setTextSize(2, 13.0F);
        }

        String format1 = String.format("%.1f", record.secondAmount);
        TextView text1 = simple.secondView;
        text1.setText(format1);
        if (record.secondAmount >= 100000.0D)
        {
            text1.setTextSize(2, 12.0F);
        } else
        {
            text1.setTextSize(2, 13.0F);
        }

        // 40% of the second amount, rounded for display
        float yanglaoFund = (float) (record.secondAmount * 0.4000000059604645);
        // The factor is 0.4f widened to double. For secondAmount 12345.6 the float holds about
        // 4938.24, and Math.round(float) returns the int 4938 that %d requires.
        String format2 = String.format("%d", Math.round(yanglaoFund));
        TextView text2 = simple.thirdView;
        text2.setText(format2);
        // The cutoff tests the unrounded float, so 99999.6 prints as 100000 yet stays at 13sp.
        if (yanglaoFund >= 100000.0F)
        {
            text2.setTextSize(2, 12.0F);
        } else
        {
            text2.setTextSize(2, 13.0F);
        }

        String format3 = String.format("%.1f", record.thirdAmount);
        TextView text3 = simple.fourthView;
        text3.setText(format3);
        if (record.thirdAmount >= 100000.0D)
        {
            text3.setTextSize(2, 12.0F);
        } else
        {
            text3.setTextSize(2, 13.0F);
        }

        String format4 = String.format("%.1f", record.lastAmount);
        TextView text4 = simple.fifthView;
        text4.setText(format4);
        if (record.lastAmount >= 100000.0D)
        {
            text4.setTextSize(2, 12.0F);
        } else
        {
            text4.setTextSize(2, 13.0F);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int count)
    {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        return new DetailRowHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131493151, viewGroup,
                                false));
    }
}
