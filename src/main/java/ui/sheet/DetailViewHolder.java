/*
 * Fills the layout_choose_mid dialog body from a PopupDialog. bind casts its argument to
 * PopupDialog and passes it to bindData, and findViews must have run first so titleView and
 * infoView exist. The bottom tip shows the neutral text with styling and a click handler. For type
 * 12 a list is built, for type 13 a four-column grid, and either is inserted into the root view.
 * The inserted view takes the config's model as its adapter, creating a default model when none is
 * set, and a SelectionClickListener for item taps.
 */
package ui.sheet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melnelia.belralor.R;

import app.dialog.DialogConfig;
import app.dialog.PopupDialog;
import app.misc.DialogTouchListener;

import basedialog.BaseDialog;

import dialogclick.DialogClickListener;

import listcell.ViewHolder;

import common.DimenUtils;

public final class DetailViewHolder extends ViewHolder {
    public TextView titleView;
    public TextView infoView;

    @Override
    public final void bind(Context context, Object obj) {
        PopupDialog config = (PopupDialog) obj;
        bindData(context, config);
    }

    @Override
    public final void findViews() {
        titleView = (TextView) this.rootView.findViewById(R.id.top_title_tv);
        this.rootView.findViewById(R.id.separator_mid_v);
        infoView = (TextView) this.rootView.findViewById(R.id.bottom_tip_tv);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_choose_mid;
    }

    public final void bindData(Context context, PopupDialog config) {
        String title = null;
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }

        // The tip shows only for non-empty neutral text, and empty text hides it so nothing from
        // an earlier bind remains; size and color come from the config's listener, where
        // bottomTextColor is a color resource id resolved through the view's resources.
        if (!TextUtils.isEmpty(config.neutralText)) {
            infoView.setVisibility(View.VISIBLE);
            infoView.setText(config.neutralText);
            infoView.setTextSize(config.listener.bottomTextSize);
            infoView.setTextColor(infoView.getContext().getResources().getColor(config.listener.bottomTextColor));
            infoView.setOnClickListener(new DialogClickListener(config, 1));
        } else {
            infoView.setVisibility(View.GONE);
        }

        // Stays null for any type other than 12 or 13, which also skips the touch listener at the
        // end.
        AbsListView view = null;
        if (config.type == 12) {
            ListView listView = new ListView(context);

            view = listView;
            // Full width, with height wrapping the content.
            LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(listViewParams);
            // A divider height of 0 removes the lines between rows.
            listView.setDividerHeight(0);
            // The model is created only when absent and is stored back on the config, so a later
            // bind reuses it.
            if (config.model == null) {
                config.model = new PlaceholderFactory(config.context);
            }

            listView.setAdapter(config.model);
            view.setOnItemClickListener(new SelectionClickListener(1, config));
            // The list is then inserted at child index 1 of the root, after its first child, so
            // rootView must be a ViewGroup.
            config.model.getClass();
            ((ViewGroup) this.rootView).addView(view, 1);
        } else if (config.type == 13) {
            GridView gridView = new GridView(config.context);

            view = gridView;
            LinearLayout.LayoutParams gridViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            DialogConfig listener = config.listener;
            // Margins and spacings are dp values from the config converted to pixels; the right
            // margin copies the left so the grid's side margins match.
            gridViewParams.topMargin = DimenUtils.dp2px(listener.gridTopMargin);
            gridViewParams.bottomMargin = DimenUtils.dp2px(listener.gridBottomMargin);
            gridViewParams.leftMargin = DimenUtils.dp2px(listener.gridSideMargin);
            gridViewParams.rightMargin = gridViewParams.leftMargin;
            view.setLayoutParams(gridViewParams);
            // The column count is fixed at four and not read from the config.
            gridView.setNumColumns(4);
            gridView.setVerticalSpacing(DimenUtils.dp2px(listener.gridVerticalSpacing));
            gridView.setHorizontalSpacing(DimenUtils.dp2px(listener.gridHorizontalSpacing));
            if (config.model == null) {
                // The default grid model makes type 0 cells, the styled image-and-text holder.
                config.model = new BodyViewFactory(0, config.context, config);
            }

            // Grid taps use SelectionClickListener kind 0, while list taps use kind 1.
            view.setOnItemClickListener(new SelectionClickListener(0, config));
            gridView.setAdapter(config.model);
            config.model.getClass();
            ((ViewGroup) this.rootView).addView(view, 1);
        }

        // The touch listener is added only when the dialog is a BaseDialog and a list or grid was
        // built.
        if (config.dialog instanceof BaseDialog && null != view) {
            view.setOnTouchListener(new DialogTouchListener(1, view));
        }
    }

    public DetailViewHolder(Context context) {
        super(context);
    }
}
