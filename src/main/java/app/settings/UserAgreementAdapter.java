package app.settings;

import android.util.Pair;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.passage.ListItem;
import app.passage.LoanCalculator;
import app.passage.Passage;

import com.melnelia.belralor.ui.pagelist.PageDetailActivity;
import com.melnelia.belralor.ui.settings.UserAgreementActivity;

import adapter.BaseItemAdapter;
import decoration.SpaceItemDecoration;
import viewholder.ItemViewHolder;
import ui.recommend.ThumbnailAdapter;

import java.util.List;

/**
 * Lists the agreement sections. Each row binds text slots from the matching ListItem and hosts
 * a nested thumbnail list.
 */
public final class UserAgreementAdapter extends BaseItemAdapter {
    public final UserAgreementActivity activity;
    public final SpaceItemDecoration spacing = new SpaceItemDecoration(com.blankj.utilcode.util.s_2.a(8.0f), com.blankj.utilcode.util.s_2.a(8.0f));

    public UserAgreementAdapter(UserAgreementActivity activity) {
        super(activity, 2131493028, LoanCalculator.toSections(activity.agreementData));
        this.activity = activity;
    }

    @Override
    public final void convert(ItemViewHolder holder, Object item, int position) {
        Pair pair = (Pair) item;
        UserAgreementActivity activity = this.activity;
        Passage passage = activity.agreementData;
        // With no data or no item at this position the row is left unbound, so a recycled row
        // keeps its old contents.
        if (passage == null) return;

        ListItem listItem = passage.getItem(position);
        if (listItem == null) return;

        // Slot 4 is never bound in this row.
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297453, 0);
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297450, 1);
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297460, 2);
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297451, 3);
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297452, 5);
        PageDetailActivity.bindTextSlot(holder, listItem, 2131297458, 6);

        LinearLayout leadingImage = (LinearLayout) holder.getView(2131297455);
        // 8 is View.GONE, so the leading image takes up no space.
        leadingImage.setVisibility(8);

        RecyclerView recyclerView = (RecyclerView) holder.getView(2131297454);
        SpaceItemDecoration spacing = this.spacing;
        // Removing first keeps a recycled row from gaining the same decoration again on each bind,
        // which would stack the spacing.
        recyclerView.removeItemDecoration(spacing);
        recyclerView.addItemDecoration(spacing);
        // The layout manager is set only once per RecyclerView. A recycled row keeps its
        // one-column grid.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        }
        // A fresh adapter is built on every bind, with 4 as its last argument. The listener gets
        // this row's position, which picks the loader options.
        BaseItemAdapter adapter = new ThumbnailAdapter(activity, 2131493023, (List) pair.second, 4);
        adapter.setOnItemClickListener(new UserAgreementItemClickListener(this, position, pair));
        recyclerView.setAdapter(adapter);
    }
}
