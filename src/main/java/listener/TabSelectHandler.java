package listener;

import app.tabs.IntCallback;
import com.melnelia.belralor.ui.settings.MyMonthPayActivity;

/**
 * Tab listener of the month-pay screen (kind 23): the picked tab (0 loans, 1 cards) becomes
 * selectedTab and the list is rebuilt for it.
 */
public final class TabSelectHandler implements IntCallback {
    public final int kind;
    public final MyMonthPayActivity activity;

    public TabSelectHandler(int kind, MyMonthPayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        this.activity.selectedTab = position;
        this.activity.refreshList();
    }
}
