/*
 * Routes taps on the pension calculator screen. Each instance keeps the activity and a fixed
 * index, and onClick branches on that index. Picker branches point the shared ChoiceDialog context
 * at the activity's host and open a list with an OptionSelectListener carrying this listener and a
 * code. Help branches show a MessageDialog whose text depends on the activity's calcType, and
 * navigation branches log an ad id before starting another calculator page. Two branches check
 * DebugState, and case 22 builds a bottom sheet with an optional banner and a button to switch
 * between contribution amount and contribution base.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.loan.LoanShangYeActivity;
import com.melnelia.belralor.ui.other.CalcClickHandler;
import com.melnelia.belralor.ui.ylj.YangLaoJinActivity;
import com.melnelia.belralor.ui.sb.SheBaoActivity;
import com.melnelia.belralor.ui.sb.ShiYejinActivity;

import app.ads.ExpressBanner;
import app.ads2.BannerAdController;
import app.earnings.ui.DialogState;
import app.earnings.ui.DismissClickListener;
import app.earnings.ui.MessageDialog;
import app.earnings.ui.ThemedDialog;
import app.loan.click.OptionSelectListener;
import app.passage.ConfigHolder;
import app.pay.DebugState;
import app.ui.ClickHandler;
import app.ui.action.DialogAction;
import dialog.ChoiceDialog;
import files.FileStore;

import java.util.ArrayList;

/**
 * Click handler for the pension calculator screen; {@link #index} selects which control was clicked.
 */
public final class YangLaoJinClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor. Values 0 to 24 each pick a named case, and any other value,
     * including negatives, shows the deemed-contribution-index help in the default branch.
     */
    public final int index;

    public final YangLaoJinActivity activity;

    public YangLaoJinClickListener(YangLaoJinActivity yangLaoJinActivity, int i) {
        this.index = i;
        this.activity = yangLaoJinActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        YangLaoJinActivity yangLaoJinActivity = this.activity;
        switch (i) {
            case 0:
                MessageDialog messageDialog = new MessageDialog(yangLaoJinActivity.host);
                messageDialog.showTitle();
                String avgIndexTip;
                // For any calcType other than 2 the text describes the general scheme; for
                // calcType 2 it describes institutional staff and leaves out deemed periods. Both
                // texts state that the index lies between 0.6 and 3.
                if (yangLaoJinActivity.calcType != 2) {
                    avgIndexTip = "以前年度平均缴费工资指数，参加养老保险社会统筹人员历年缴费工资指数的平均值。\n它是由参保人每年申报的缴费，工资数除以当地上年的在岗职工平均工资，得出缴费当年的缴费工资指数，如此每年计算一次，把每年的缴费工资指数相加，然后再除以实际缴费年限得出的。\n最低为0.6，最高为3。";
                } else {
                    avgIndexTip = "以前年度平均缴费工资指数，参加机关事业单位基本养老保险的人员历年实际缴纳的缴费工资指数的平均值（不含视同部分）。\n缴费当年的缴费工资指数计算方法为参保人员当年的缴费工资数除以当地上年在岗职工平均工资。\n以前年度平均缴费工资指数的计算方法为参保人员实际缴纳的每年的缴费工资指数相加，除以实际缴费年限数。\n最低为0.6，最高为3。";
                }
                messageDialog.setMessage(avgIndexTip);
                // Each help dialog gets its own DialogAction code as its confirm handler: 9 here,
                // then 11, 12 and 13 in the later help branches.
                messageDialog.setConfirmListener(new DialogAction(9));
                messageDialog.create().show();
                return;
            case 1:
                // The static context is reassigned just before every build because it is shared.
                // The OptionSelectListener codes (10 to 25) do not follow case order; for example,
                // case 9 passes 17 and case 18 passes 16.
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.I, new OptionSelectListener(this, 10)).show();
                return;
            case 2:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.A, new OptionSelectListener(this, 11)).show();
                return;
            case 3:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.B, new OptionSelectListener(this, 12)).show();
                return;
            case 4:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.J, new OptionSelectListener(this, 13)).show();
                return;
            case 5:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.K, new OptionSelectListener(this, 14)).show();
                return;
            case 6:
                // In debug mode the tap flips the local debugVip flag and redraws instead of
                // showing the VIP dialog; a second tap flips it back.
                if (DebugState.instance.isDebug()) {
                    yangLaoJinActivity.debugVip = !yangLaoJinActivity.debugVip;
                    yangLaoJinActivity.updateViews();
                } else {
                    yangLaoJinActivity.showVipDialog();
                }
                return;
            case 7:
                // Users who are already VIP get no response from this tap; only non-VIP users see
                // the dialog.
                if (!DebugState.instance.isVip()) {
                    yangLaoJinActivity.showVipDialog();
                }
                return;
            case 8:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.C, new OptionSelectListener(this, 15)).show();
                return;
            case 9:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.D, new OptionSelectListener(this, 17)).show();
                return;
            case 10:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.E, new OptionSelectListener(this, 18)).show();
                return;
            case 11:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.G, new OptionSelectListener(this, 19)).show();
                return;
            case 12:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.H, new OptionSelectListener(this, 20)).show();
                return;
            case 13:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.L, new OptionSelectListener(this, 21)).show();
                return;
            case 14:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.F, new OptionSelectListener(this, 22)).show();
                return;
            case 15:
                // Cases 15 to 17 follow one pattern: log a distinct ad id, then start another
                // calculator page with the same "sss" key.
                yangLaoJinActivity.showAdWithId("ylj_click_shiye");
                yangLaoJinActivity.startPage(ShiYejinActivity.class, "sss");
                return;
            case 16:
                yangLaoJinActivity.showAdWithId("ylj_click_shangye");
                yangLaoJinActivity.startPage(LoanShangYeActivity.class, "sss");
                return;
            case 17:
                yangLaoJinActivity.showAdWithId("ylj_click_shebao");
                yangLaoJinActivity.startPage(SheBaoActivity.class, "sss");
                return;
            case 18:
                // r is an array, so it is copied into a list for ChoiceDialog.build, and an empty
                // r gives an empty list dialog; case 21 does the same with t.
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                while (true) {
                    String[] options = yangLaoJinActivity.r;
                    if (i2 >= options.length) {
                        break;
                    }
                    arrayList.add(options[i2]);
                    i2++;
                }
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(arrayList, new OptionSelectListener(this, 16)).show();
                return;
            case 19:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.y, new OptionSelectListener(this, 23)).show();
                return;
            case 20:
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(yangLaoJinActivity.z, new OptionSelectListener(this, 24)).show();
                return;
            case 21:
                ArrayList arrayList2 = new ArrayList();
                int i3 = 0;
                while (true) {
                    String[] options2 = yangLaoJinActivity.t;
                    if (i3 >= options2.length) {
                        break;
                    }
                    arrayList2.add(options2[i3]);
                    i3++;
                }
                ChoiceDialog.context = yangLaoJinActivity.host;
                ChoiceDialog.build(arrayList2, new OptionSelectListener(this, 25)).show();
                return;
            case 22: {
                // Explains the monthly contribution input and offers switching between amount and base
                String channel = CommonConfigManager.channel;
                CommonConfigManager config = ConfigHolder.AppConfigHelper;
                // The config decides the mode, and the mode is copied onto the activity so later
                // handling there sees the same value; the message and button text always offer the
                // opposite mode.
                boolean payByAmount = config.isMonthlyAmountMode();
                yangLaoJinActivity.gongziAmountMode = payByAmount;
                final String gognzi = payByAmount ? "个人月缴金额指个人部分每月缴纳养老金金额，不包含公司部分。\n可以通过下面'换成个人月缴基数'更换。" : "个人月缴费基数即个人缴费工资，指个人每月以此基数按照比例缴纳养老金月。\n可以通过下面'换成个人月缴金额'更换。";
                final String button = payByAmount ? "换成个人月缴基数" : "换成个人月缴金额";
                final YangLaoJinActivity host = yangLaoJinActivity.host;
                final DialogState dialogState = new DialogState();
                // dismissed is reset before the banner check below, so for a new dialog showAd
                // depends only on isBannerEnabled.
                dialogState.dismissed = false;
                dialogState.showAd = false;
                ThemedDialog themedDialog = new ThemedDialog(host, R.style.Dialog_Bottom_Translucent);
                dialogState.dialog = themedDialog;
                // Inflated without a parent; the view is attached to the dialog through
                // addContentView and setContentView below.
                final View viewInflate = ((LayoutInflater) FileStore.getSystemService(host, "layout_inflater")).inflate(R.layout.view_ppw, (ViewGroup) null, false);
                // LayoutParams(-1, -2) means MATCH_PARENT by WRAP_CONTENT, so the sheet spans the
                // full width and is as tall as its content.
                themedDialog.addContentView(viewInflate, new ViewGroup.LayoutParams(-1, -2));
                final TextView fpTitle = (TextView) viewInflate.findViewById(R.id.fp_title);
                final TextView fpMessage = (TextView) viewInflate.findViewById(R.id.fp_message);
                final Button fpCancel = (Button) viewInflate.findViewById(R.id.fp_cancel);
                ViewGroup fpConfirm = (ViewGroup) viewInflate.findViewById(R.id.fp_confirm);
                TextView fpConfirmTv = (TextView) viewInflate.findViewById(R.id.fp_confirm_tv);
                dialogState.adContainer = (FrameLayout) viewInflate.findViewById(R.id.ad_container);
                dialogState.rootView = viewInflate.findViewById(R.id.ad_root);
                boolean showAd;
                if (config.isBannerEnabled() && !dialogState.dismissed) {
                    showAd = true;
                } else {
                    showAd = false;
                }
                dialogState.showAd = showAd;
                // Visibility 0 is VISIBLE and 8 is GONE, so a hidden banner area takes up no
                // space; the ad root below follows the same flag.
                dialogState.adContainer.setVisibility(showAd ? 0 : 8);
                dialogState.rootView.setOnClickListener(new ClickHandler(18, dialogState));
                // The provider is created only when the state has none yet, and the config chooses
                // between BannerAdController and ExpressBanner.
                if (dialogState.adProvider == null) {
                    dialogState.adProvider = config.useBannerAdController() ? new BannerAdController() : new ExpressBanner();
                }
                // The banner is loaded into adContainer with the application's current activity,
                // not with host, and with a pickCode14xx code.
                dialogState.adProvider.showBanner(MainApplication.getActivity(), dialogState.adContainer, CommonConfigManager.pickCode14xx(), 90);
                View adRoot = dialogState.rootView;
                if (adRoot != null) {
                    adRoot.setVisibility(dialogState.showAd ? 0 : 8);
                }
                // findViewById returns null when the inflated layout lacks the id, so every use is
                // guarded; a missing view only skips its text and its listener.
                if (fpTitle != null) {
                    fpTitle.setText("提示");
                    fpTitle.setVisibility(0);
                }
                if (fpMessage != null) {
                    fpMessage.setText(gognzi);
                }
                DialogAction cancelAction = new DialogAction(10);
                if (fpCancel != null) {
                    fpCancel.setText("知道了");
                    dialogState.positiveListener = cancelAction;
                }
                // The switch handler is built with this listener and stored on the dialog state
                // only when the confirm label exists.
                CalcClickHandler switchAction = new CalcClickHandler(0, this);
                if (fpConfirmTv != null) {
                    fpConfirmTv.setText(button);
                    dialogState.negativeListener = switchAction;
                }
                if (fpCancel != null) {
                    // Both buttons get a DismissClickListener over the same dialogState, told
                    // apart by code 0 for cancel and 1 for confirm.
                    fpCancel.setOnClickListener(new DismissClickListener(dialogState, 0));
                }
                if (fpConfirm != null) {
                    fpConfirm.setOnClickListener(new DismissClickListener(dialogState, 1));
                }
                themedDialog.setContentView(viewInflate);
                themedDialog.setCancelable(true);
                // Together with setCancelable(true), this lets the back key close the sheet while
                // a tap outside it does not.
                themedDialog.setCanceledOnTouchOutside(false);
                themedDialog.show();
                return;
            }
            case 23:
                MessageDialog messageDialog2 = new MessageDialog(yangLaoJinActivity.host);
                messageDialog2.showTitle();
                String balanceTip;
                // Only calcType 3 says a blank field is filled in automatically from the chosen
                // tier and the remaining years of contribution; other types tell the user where
                // the balance can be looked up.
                if (yangLaoJinActivity.calcType == 3) {
                    balanceTip = "上年末个人账户储存额(元)，也就是个人养老账户的当前金额。\n用于记录参保人员缴纳的基本养老保险费和从单位缴费中划转计入的基本养老保险费，以及上述两部分的利息。\n如果不填写，则系统会自动根据当前档次和待缴费年限计算总额。\n也可以直接点右边计算按钮直接计算。";
                } else {
                    balanceTip = "上年末个人账户储存额(元)，也就是个人养老账户的当前金额。\n用于记录参保人员缴纳的基本养老保险费和从单位缴费中划转计入的基本养老保险费，以及上述两部分的利息。\n可以在支付宝的“市民中心” - “社保” 的主页里面查询。";
                }
                messageDialog2.setMessage(balanceTip);
                messageDialog2.setConfirmListener(new DialogAction(11));
                messageDialog2.create().show();
                return;
            case 24:
                MessageDialog messageDialog3 = new MessageDialog(yangLaoJinActivity.host);
                messageDialog3.showTitle();
                String yearsTip;
                // calcType 2 gets the institutional wording for deemed contribution years; every
                // other type gets the general wording.
                if (yangLaoJinActivity.calcType == 2) {
                    yearsTip = "视同缴费年限，计算过渡性养老金的重要参数之一。\n指机关事业单位基本养老保险制度改革后对于符合纳入条件的人员，其改革前在机关事业单位的工作年限。";
                } else {
                    yearsTip = "视同缴费年限，计算过渡性养老金的重要参数之一。\n职工全部工作年限中，其实际缴费年限之前的按国家规定计算的连续工作时间。\n";
                }
                messageDialog3.setMessage(yearsTip);
                messageDialog3.setConfirmListener(new DialogAction(12));
                messageDialog3.create().show();
                return;
            default:
                MessageDialog messageDialog4 = new MessageDialog(yangLaoJinActivity.host);
                messageDialog4.showTitle();
                String indexTip;
                // Reached for index 25 and for any index not listed; as in the other help
                // branches, calcType 2 selects the institutional text.
                if (yangLaoJinActivity.calcType == 2) {
                    indexTip = "视同缴费工资指数，计算过渡性养老金的重要参数之一。\n一般由各省根据机关事业单位职务职级（技术等级）和工作年限制定视同缴费工资指数表。";
                } else {
                    indexTip = "视同缴费工资指数，计算过渡性养老金的重要参数之一。\n职工全部工作年限中，其实际缴费年限之前的按国家规定视同缴费工资指数表。";
                }
                messageDialog4.setMessage(indexTip);
                messageDialog4.setConfirmListener(new DialogAction(13));
                messageDialog4.create().show();
                return;
        }
    }
}
