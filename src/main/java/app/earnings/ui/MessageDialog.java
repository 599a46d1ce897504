/*
 * Builds a cancelable message dialog from an inflated layout with a title, a message, a confirm
 * button, a close view and an ad frame. The constructor uses the shared config to decide whether
 * the ad frame and close view show, picks a banner provider by a config flag and loads a banner
 * into the frame. Callers then set text through the setters and call create to get the dialog to
 * show.
 */
package app.earnings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.passage.ConfigHolder;
import app.ui.ClickHandler;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import files.FileStore;
import app.ads.BannerAd;
import app.ads.ExpressBanner;
import app.ads2.BannerAdController;

public final class MessageDialog {
    public final ThemedDialog dialog;
    public final View rootView;
    public final TextView titleView;
    public final TextView messageView;
    public final Button confirmButton;
    public BannerAd adProvider;
    public final View closeView;
    public final FrameLayout adContainer;
    public View.OnClickListener confirmListener;
    public boolean dismissed;
    public boolean showAd;

    public MessageDialog(Context context) {
        this.dismissed = false;
        this.showAd = false;
        this.dialog = new ThemedDialog(context, R.style.CommonDialogStyle);
        this.rootView = ((LayoutInflater) FileStore.getSystemService(context, "layout_inflater")).inflate(R.layout.layout_dialog_message, null, false);
        this.dialog.addContentView(this.rootView, new ViewGroup.LayoutParams(-1, -2));
        this.titleView = (TextView) this.rootView.findViewById(R.id.dialog_content_txt_title);
        this.messageView = (TextView) this.rootView.findViewById(R.id.dialog_content_txt_message);
        this.confirmButton = (Button) this.rootView.findViewById(R.id.dialog_content_btn_confirm);
        this.adContainer = (FrameLayout) this.rootView.findViewById(R.id.address_image_view_ad_frame);
        this.closeView = this.rootView.findViewById(R.id.btnCancel);
        String channel = CommonConfigManager.channel;
        CommonConfigManager config = ConfigHolder.config;
        // dismissed was just set false, so showAd here depends on the config check alone; the 0
        // and 8 below are VISIBLE and GONE.
        this.showAd = config.isAdAllowedByItem() && !this.dismissed;
        this.adContainer.setVisibility(this.showAd ? 0 : 8);
        this.closeView.setOnClickListener(new ClickHandler(17, this));
        // adProvider is always null at this point in a new instance, so a provider is always
        // created: BannerAdController when isFlag1034On is true, ExpressBanner otherwise.
        if (this.adProvider == null) {
            this.adProvider = config.isFlag1034On() ? new BannerAdController() : new ExpressBanner();
        }
        // The banner is requested even when showAd is false; in that case the frame is just
        // hidden.
        this.adProvider.showBanner(MainApplication.getActivity(), this.adContainer, CommonConfigManager.pickCode14xx(), 90);
        View view = this.closeView;
        if (view != null) {
            view.setVisibility(this.showAd ? 0 : 8);
        }
    }

    /**
     * Wires the confirm button, puts the root view into the dialog and returns it; Back cancels
     * the dialog, but a touch outside does not.
     */
    public final ThemedDialog create() {
        View view = this.confirmButton;
        if (view != null) {
            view.setOnClickListener(new MonthPayManager(1, this));
        }
        this.dialog.setContentView(this.rootView);
        this.dialog.setCancelable(true);
        this.dialog.setCanceledOnTouchOutside(false);
        return this.dialog;
    }

    public final void setConfirmListener(View.OnClickListener onClickListener) {
        if (this.confirmButton != null) {
            // The label and listener are set only when the button was found; the listener is
            // stored here, not attached.
            this.confirmButton.setText("知道了");
            this.confirmListener = onClickListener;
        }
    }

    public final void setMessage(String str) {
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Sets a fixed title text and shows the title view; does nothing if the layout has no title
     * view.
     */
    public final void showTitle() {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText("提示");
            this.titleView.setVisibility(0);
        }
    }
}
