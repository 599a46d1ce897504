/*
 * Builds the content of a PopupDialog in one of three layouts: a full-height sheet with a detail
 * view, an indexed-item content view, or a panel. Each setup creates a view holder, stores it in
 * dialogInfo.viewHolder, binds it to the dialog info and puts its contentView into
 * dialogInfo.dialog. setUpBasicDialog creates the dialog itself. The other two use
 * dialogInfo.dialog as they find it, and the panel setup first calls AdUtils.setupDialogWindow.
 */
package dialog;

import base.BaseDialog;
import content.IndexedItemAdapter;
import panel.PanelViewHolder;
import app.dialog.DialogConfig;
import app.dialog.PopupDialog;
import ui.sheet.DetailViewHolder;
import ui.sheet.FullHeightDialog;
import util.AdUtils;

public abstract class DialogSetup {
    public static void setUpBasicDialog(PopupDialog dialogInfo) {
        dialogInfo.getClass();
        BaseDialog baseDialog = new FullHeightDialog(dialogInfo.context);
        dialogInfo.textSize = 1.0f;
        dialogInfo.dialog = baseDialog;
        // The default config is built only when none was set, so a config assigned before this
        // call is kept.
        if (dialogInfo.buttonConfig == null) {
            DialogConfig dialogConfig = new DialogConfig();
            dialogConfig.textSize = 12;
            dialogConfig.primaryColor = 2131099818;
            dialogConfig.maxLines = 4;
            dialogConfig.minHeightDp = 60;
            dialogConfig.padding = 16;
            dialogConfig.secondaryColor = 2131099820;
            dialogConfig.sidePadding = 25;
            dialogConfig.rowHeightDp = 22;
            dialogConfig.lineSpacing = 20;
            dialogConfig.heightDp = 15;
            dialogConfig.widthDp = 15;
            dialogInfo.buttonConfig = dialogConfig;
        }
        DetailViewHolder detailViewHolder = new DetailViewHolder(dialogInfo.context);
        // Here bindData runs before setContentView, while setUpContentDialog sets the view first
        // and binds afterwards.
        detailViewHolder.bindData(dialogInfo.context, dialogInfo);
        dialogInfo.viewHolder = detailViewHolder;
        baseDialog.setContentView(detailViewHolder.contentView);
    }

    public static void setUpContentDialog(PopupDialog dialogInfo) {
        IndexedItemAdapter contentAdapter = new IndexedItemAdapter(dialogInfo.context);
        dialogInfo.viewHolder = contentAdapter;
        dialogInfo.dialog.setContentView(contentAdapter.contentView);
        contentAdapter.bindData(dialogInfo.context, dialogInfo);
        // Hands the adapter's own view fields to AdUtils, after the adapter has been bound.
        AdUtils.fetchAndDisplayAppVersion(contentAdapter.contentView, contentAdapter.displayVersion, contentAdapter.versionView, contentAdapter.isAppcomVisible);
    }

    public static void setUpPanelDialog(PopupDialog dialogInfo) {
        // Window setup runs before the panel holder is created and bound.
        AdUtils.setupDialogWindow(dialogInfo);
        PanelViewHolder panelViewHolder = new PanelViewHolder(dialogInfo.context);
        dialogInfo.viewHolder = panelViewHolder;
        panelViewHolder.bindData(dialogInfo.context, dialogInfo);
        dialogInfo.dialog.setContentView(panelViewHolder.contentView);
    }
}
