package app.tools;

import android.view.View;

import app.listener.OnItemClickListener;

/** Tap on one tool slot: slot 0 goes to the adapter's first listener, slot 1 to the second. */
public final class ToolSlotClick implements View.OnClickListener {

    public final ToolListAdapter adapter;
    public final int tool;
    public final int slot;

    public ToolSlotClick(ToolListAdapter adapter, int tool, int slot) {
        this.adapter = adapter;
        this.tool = tool;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {
        OnItemClickListener listener = this.slot == 0 ? this.adapter.itemClickListener : this.adapter.itemClickListener2;
        if (listener != null) {
            listener.onItemClick(this.tool);
        }
    }
}
