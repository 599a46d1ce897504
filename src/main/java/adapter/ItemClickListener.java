package adapter;

import android.view.View;

/**
 * Row tap listener of BaseItemAdapter: gets the row view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
