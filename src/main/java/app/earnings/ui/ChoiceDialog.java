/*
 * Builds a non-cancelable agree/disagree dialog from an inflated layout and keeps its dialog,
 * views and listeners in generic Object fields that callers cast back. The constructor inflates
 * the layout and finds the views. createDialog wires the confirm button and the two choice rows to
 * ChoiceClickListener and sets the starting icons. select records the pick in port. The confirm
 * handler reads port and the listeners in charset and decodedFragment, so these fields are the
 * state shared with that listener.
 */
package app.earnings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnelia.belralor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-choice (agree / disagree) dialog: its fields hold the views and listeners.
 */
public final class ChoiceDialog
{
    public Object fragment;
    public Object scheme;
    public Object authority;
    public Object schemeSpecificPart;
    /**
     * Choice state: -1 before any pick, 1 after yes and 0 after no; confirm is refused while it is
     * -1.
     */
    public int port;
    public Object rawUserInfo;
    public Object userInfo;
    public Object host;
    public Object rawPath;
    public Object pathSegments;
    public Object rawQuery;
    public Object queryParams;
    public Object charset;
    /**
     * Always 0 (the dialog form).
     */
    public final int kind;

    /**
     * Yes shows the agree and use icons; no shows notagree and notuse.
     */
    public void select(boolean isYes) {
        // Each call overwrites the previous pick, so the last row tapped decides; for example, yes
        // then no leaves port at 0.
        this.port = isYes ? 1 : 0;
        ImageView selectedView = (ImageView) this.userInfo;
        ImageView unselectedView = (ImageView) this.rawUserInfo;
        ImageView unselectedView0 = (ImageView) this.schemeSpecificPart;
        ImageView selectedView0 = (ImageView) this.authority;

        if (isYes) {

            selectedView0.setVisibility(View.VISIBLE);
            unselectedView0.setVisibility(View.GONE);
            unselectedView.setVisibility(View.GONE);
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView0.setVisibility(View.GONE);
            unselectedView0.setVisibility(View.VISIBLE);
            unselectedView.setVisibility(View.VISIBLE);
            selectedView.setVisibility(View.GONE);
        }
    }

    /**
     * Listener run on confirm when the answer is no, just before the process exits; it may be left
     * null.
     */
    public Object decodedFragment;

    public ChoiceDialog(Context context) {
        this.kind = 0;
        // Starting at -1 means a confirm before any pick only shows a toast.
        this.port = -1;
        Context ctx = context;
        this.fragment = new ThemedDialog(ctx, R.style.CommonDialogStyle);
        // Inflated with no parent; the -1, -2 params below are MATCH_PARENT width and WRAP_CONTENT
        // height.
        this.scheme = ((LayoutInflater)
                (ctx.getSystemService("layout_inflater"))).inflate(R.layout.layout_dialog_twoselect,
                null,
                false);
        ((ThemedDialog) (this.fragment)).addContentView((View) scheme,
                new ViewGroup.LayoutParams(-1, -2));
        this.authority = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_check_agree);
        this.schemeSpecificPart = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_check_notagree);
        this.rawUserInfo = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_tab_notuse);
        this.userInfo = (ImageView) ((View) this.scheme).findViewById(R.id.dialog_content_iv_tab_use);
        this.host = (TextView) ((View) this.scheme).findViewById(R.id.dialog_content_txt_title);
        this.rawPath = (TextView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_txt_message);
        this.pathSegments = (Button) ((View) this.scheme)
                .findViewById(R.id.dialog_content_btn_confirm);
        this.rawQuery = (ViewGroup) ((View) this.scheme)
                .findViewById(R.id.dialog_content_rlayout_agree);
        this.queryParams = (ViewGroup) ((View) this.scheme)
                .findViewById(R.id.dialog_content_rlayout_notuse);
    }

    /**
     * Needs the views the constructor found; returns the same ThemedDialog held in fragment, with
     * the notagree and use icons showing while port is still -1.
     */
    public ThemedDialog createDialog() {
        View button = (Button) this.pathSegments;
        if (button != null) {
            // The null guard covers a layout that has no confirm button.
            button.setOnClickListener(new ChoiceClickListener(this, 0));
        }

        ((ViewGroup) this.rawQuery).setOnClickListener(new ChoiceClickListener(this, 1));
        ((ViewGroup) this.queryParams).setOnClickListener(new ChoiceClickListener(this, 2));
        ((ImageView) this.authority).setVisibility(View.GONE);
        ((ImageView) this.schemeSpecificPart).setVisibility(View.VISIBLE);
        ((ImageView) this.rawUserInfo).setVisibility(View.GONE);
        ((ImageView) this.userInfo).setVisibility(View.VISIBLE);
        ((ThemedDialog) fragment).setContentView((View) scheme);
        ((ThemedDialog) fragment).setCancelable(false);
        ((ThemedDialog) fragment).setCanceledOnTouchOutside(false);
        // With cancel and outside-touch turned off, Back and taps outside do not close the dialog;
        // the confirm handler dismisses it.
        return (ThemedDialog) fragment;
    }
}
