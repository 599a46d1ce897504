package adapter;

import android.content.Context;
import android.widget.TextView;

import com.melnelia.belralor.R;

import java.util.List;

import core.RankItem;
import viewholder.ItemViewHolder;

/** Rows of the ranking: place, nickname and points. */
public class RankListAdapter extends BaseItemAdapter {

    public RankListAdapter(Context context, List<RankItem> items) {
        super(context, R.layout.item_rank_list, items);
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        RankItem rankItem = (RankItem) item;
        ((TextView) holder.getView(R.id.m_tvRankIndex)).setText(String.format("%d", position + 1));
        ((TextView) holder.getView(R.id.m_tvNick)).setText(rankItem.nick);
        ((TextView) holder.getView(R.id.m_tvJifen)).setText(String.format("%d积分", rankItem.score));
    }
}
