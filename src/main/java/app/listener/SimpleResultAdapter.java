/*
 * Binds pension records to rows of four text views held by SimpleRowHolder: a title and three
 * amounts, each printed to one decimal place. The first two amounts shrink from 13sp to 12sp once
 * they reach 10000000, a higher cutoff than DetailResultAdapter uses.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Vector;

import pension.PensionRecord;

public class SimpleResultAdapter extends RecyclerView.Adapter
{
    public final List items;

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    /**
     * Accepts a Vector but keeps it behind the List interface; the field is final, so the adapter
     * stays bound to this one list.
     */
    public SimpleResultAdapter(Vector vector)
    {
        this.items = vector;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        SimpleRowHolder simple = (SimpleRowHolder) holder;
        PensionRecord record = (PensionRecord) this.items.get(pos);

        simple.titleView.setText(record.name);
        String format = String.format("%.1f", record.firstAmount);
        TextView text = simple.firstView;
        text.setText(format);
        // For example, 12345678.9 gets 12sp and 9999999.9 gets 13sp; both branches set a size so
        // that recycled rows never keep the old one.
        if (record.firstAmount >= 10000000.0D)
        {
            text.setTextSize(2, 12.0F);
        } else
        {
            text.setTextSize(2, 13.0F);
        }

        String format1 = String.format("%.1f", record.secondAmount);
        TextView text1 = simple.secondView;
        text1.setText(format1);
        if (record.secondAmount >= 10000000.0D)
        {
            text1.setTextSize(2, 12.0F);
        } else
        {
            text1.setTextSize(2, 13.0F);
        }

        // The third amount has no size rule and keeps the size from its layout.
        String format2 = String.format("%.1f", record.lastAmount);
        TextView text2 = simple.thirdView;
        text2.setText(format2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int count)
    {
        return new SimpleRowHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(2131493150, viewGroup, false));
    }
}
