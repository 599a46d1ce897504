/*
 * View holder that shows a PopupDialog as a list of options. initViews looks up the list, title,
 * separator and button in the listview layout and styles the list divider. populate, reached
 * through bind, hides the title, shows the neutral button only when the model has neutral text,
 * and attaches a kind-0 OptionAdapter. initViews must run before populate, since populate uses the
 * views it sets.
 */
package app.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melnelia.belralor.R;

import app.choice.ChoiceDialog;
import app.listener.DialogButtonListener;
import app.dialog.PopupDialog;
import app.holder.ViewHolder;

public final class OptionDialogHolder extends ViewHolder {
    public ListView list;
    public Button button;
    public TextView title;
    public View separator;

    public OptionDialogHolder(Context context) {
        super(context);
    }

    @Override
    public final void bind(Context context, Object model) {
        // model must be a PopupDialog or this cast throws.
        this.populate(context, (PopupDialog) model);
    }

    @Override
    public final void initViews() {
        var root = this.view;

        this.list = root.findViewById(R.id.succeed);
        this.title = root.findViewById(R.id.title);
        this.separator = root.findViewById(R.id.v);
        // Sets a one-pixel divider in the splashBackground colour between rows.
        this.list.setDivider(new ColorDrawable(this.list.getResources().getColor(R.color.splashBackground)));
        this.list.setDividerHeight(1);
        this.button = root.findViewById(R.id.nvIcon);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.listview;
    }

    public final void populate(Context context, PopupDialog model) {
        // the title text is always null, so the title row stays hidden
        if (TextUtils.isEmpty(null)) {
            this.title.setVisibility(View.GONE);
            this.separator.setVisibility(View.GONE);

        } else {
            this.title.setVisibility(View.VISIBLE);
            this.separator.setVisibility(View.VISIBLE);
            this.title.setText(null);
            this.title.setTextSize(17);

            if (model.themeRes != 0) {
                this.title.setTextColor(ChoiceDialog.context.getResources().getColor(model.themeRes));
            }
        }

        // Null or empty neutralText hides the button; otherwise it shows that text and clicks go
        // to a DialogButtonListener of kind 2 on the model.
        if (TextUtils.isEmpty(model.neutralText)) {
            this.button.setVisibility(View.GONE);

        } else {
            this.button.setVisibility(View.VISIBLE);
            this.button.setText(model.neutralText);
            this.button.setOnClickListener(new DialogButtonListener(model, 2));
        }

        // Kind 0 lets the adapter switch to icon rows when the model has selected items.
        var list = new OptionAdapter(0, context, model);

        this.list.setAdapter(list);
    }
}
