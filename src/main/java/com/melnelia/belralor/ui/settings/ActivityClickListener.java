/*
 * Handles clicks for three different screens, chosen by the mode passed with the host activity:
 * the listener casts that activity to the screen the mode expects, reads its input fields and acts
 * on them. The credit and loan modes fill in a default title when the title field is blank, log an
 * analytics event, add the entry to the shared MonthPayStore.instance and persist it, then open
 * MyMonthPayActivity. The loan mode first checks the entered total and per-term amount. The advice
 * mode checks its two text fields before sending a formatted report on a new thread. Empty or
 * invalid input stops a branch with a toast before anything is saved or sent.
 */
package com.melnelia.belralor.ui.settings;

import com.melnelia.belralor.R;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.passage.AppConfigHelper;
import app.passage.MonthPayEntry;
import app.passage.MonthPayStore;
import app.pay.UserSession;
import bank.BankList;
import app.user.UserInfo;
import util.StringUtil;

import com.baidu.mobstat.o1_2;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.data.MonthPayData;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Vector;

/**
 * Mode 0 saves a credit entry, mode 1 saves a loan entry, any other mode submits advice.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and must match the class of activity, because each branch
     * casts activity to its own screen type and a mismatch throws ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int n) {
        this.mode = n;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Holds the fallback name for a blank title; if neither lookup below finds a name it stays
        // empty, and the generated title is the prefix alone.
        String name = "";
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0: {
                AddCreditActivity addCreditActivity = (AddCreditActivity) baseActivity;
                String string2 = addCreditActivity.mInputTitle.getText().toString();
                // The field text is stored even when it is empty, and only that blank case is then
                // overwritten with a generated title, so a typed title always wins.
                addCreditActivity.payData.title = string2;
                if (string2.isEmpty()) {
                    MonthPayData monthPayData = addCreditActivity.payData;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("\u6211\u7684");
                    MonthPayData monthPayData2 = addCreditActivity.payData;
                    monthPayData2.getClass();
                    BankList store = MonthPayStore.instance;
                    Vector creditList = (Vector) store.creditEntries;
                    String entryName;
                    // type (the card kind) is looked up in the stored credit list first. An index
                    // past its end, or an entry with an empty name, falls back to the built-in names.
                    if (monthPayData2.type < creditList.size()) {
                        entryName = ((MonthPayEntry) creditList.get(monthPayData2.type)).name;
                    } else {
                        entryName = "";
                    }
                    // Example: type 2 with a one-entry stored list gives an empty entryName, so
                    // creditNames[2] is used; type 7 with an empty list matches neither case and
                    // leaves name empty.
                    if (!entryName.isEmpty()) {
                        name = entryName;
                    } else if (monthPayData2.type < 6) {
                        name = MonthPayData.creditNames[monthPayData2.type];
                    }
                    monthPayData.title = stringBuilder.append(name).toString();
                }
                // The event is logged from payData before the entry is added to the store.
                MobclickAgent.onEventObject(addCreditActivity, "add_my_credit", addCreditActivity.payData.toEventMap());
                BankList store = MonthPayStore.instance;
                // The entry is added before either save call, so both writes include it.
                store.addCredit(addCreditActivity.payData);
                store.saveCredits();
                store.save();
                Intent intent = new Intent(addCreditActivity.activity, MyMonthPayActivity.class);
                if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.getActivity(addCreditActivity.activity, 0, intent, 67108864);
                } else {
                    PendingIntent.getActivity(addCreditActivity.activity, 0, intent, 1140850688);
                }
                // Opens the list screen; overridePendingTransition is called right after
                // startActivity so the slide-up animation applies to this launch.
                addCreditActivity.startActivity(intent);
                addCreditActivity.activity.overridePendingTransition(R.anim.anim_push_up_in, R.anim.anim_push_up_out);
                return;
            }
            case 1: {
                AddMonthPayActivity addMonthPayActivity = (AddMonthPayActivity) baseActivity;
                // parseAmount reads the total field, and a zero or negative total stops here with
                // a toast.
                float f = RRateUtil.parseAmount(addMonthPayActivity.mInputTotalLoan);
                if (f <= 0.0f) {
                    RRateUtil.showToast(addMonthPayActivity, "\u8bf7\u8f93\u5165\u8d37\u6b3e\u603b\u989d\uff01");
                } else {
                    float f2 = RRateUtil.parseAmount(addMonthPayActivity.mInputMonthPay);
                    if (f2 <= 0.0f) {
                        RRateUtil.showToast(addMonthPayActivity, "\u8bf7\u8f93\u5165\u6bcf\u671f\u8fd8\u6b3e\uff01");
                    } else if (f2 * addMonthPayActivity.payData.getTermCount() <= f) {
                        RRateUtil.showToast(addMonthPayActivity, "\u9996\u671f\u8fd8\u6b3e\u592a\u5c11\u54e6");
                    } else {
                        String string3 = addMonthPayActivity.mInputTitle.getText().toString();
                        addMonthPayActivity.payData.title = string3;
                        if (string3.isEmpty()) {
                            MonthPayData monthPayData = addMonthPayActivity.payData;
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("\u6211\u7684");
                            MonthPayData monthPayData2 = addMonthPayActivity.payData;
                            monthPayData2.getClass();
                            BankList store = MonthPayStore.instance;
                            Vector loanList = (Vector) store.loanList;
                            String entryName;
                            // Same lookup as the credit branch, but by bankIndex in the stored
                            // loan list, with built-in loanNames covering indexes below 5.
                            if (monthPayData2.bankIndex < loanList.size()) {
                                entryName = ((MonthPayEntry) loanList.get(monthPayData2.bankIndex)).name;
                            } else {
                                entryName = "";
                            }
                            if (!entryName.isEmpty()) {
                                name = entryName;
                            } else if (monthPayData2.bankIndex < 5) {
                                name = MonthPayData.loanNames[monthPayData2.bankIndex];
                            }
                            // The prefixed builder, the found name and a fixed suffix go to
                            // StringUtil.joinTitle, and its result becomes the title.
                            monthPayData.title = StringUtil.joinTitle(stringBuilder, name, "\u8d37\u6b3e");
                        }
                        MobclickAgent.onEventObject(addMonthPayActivity, "add_my_loan", addMonthPayActivity.payData.toEventMap());
                        BankList store = MonthPayStore.instance;
                        store.addLoan(addMonthPayActivity.payData);
                        store.saveLoans();
                        store.save();
                        Intent intent = new Intent(addMonthPayActivity.activity, MyMonthPayActivity.class);
                        if (Build.VERSION.SDK_INT >= 31) {
                            PendingIntent.getActivity(addMonthPayActivity.activity, 0, intent, 67108864);
                        } else {
                            PendingIntent.getActivity(addMonthPayActivity.activity, 0, intent, 1140850688);
                        }
                        addMonthPayActivity.startActivity(intent);
                        addMonthPayActivity.activity.overridePendingTransition(R.anim.anim_push_up_in, R.anim.anim_push_up_out);
                    }
                }
                return;
            }
            default: {
                AdviseActivity adviseActivity = (AdviseActivity) baseActivity;
                // Returns silently, with no toast, when the content field is null.
                if (adviseActivity.mInputTxt == null) {
                    return;
                }
                String string4 = adviseActivity.mInputTxt.getText().toString();
                if (string4.isEmpty()) {
                    RRateUtil.showToast(adviseActivity, "\u8bf7\u8f93\u5165\u5efa\u8bae\u5185\u5bb9\uff01");
                    return;
                }
                // The content is kept in phoneNumber before the contact check, so it stays set
                // even when that check fails.
                adviseActivity.phoneNumber = string4;
                String contact = adviseActivity.mInputPhone.getText().toString();
                if (contact.isEmpty()) {
                    RRateUtil.showToast(adviseActivity, "\u8bf7\u8f93\u5165\u8054\u7cfb\u65b9\u5f0f\uff01");
                    return;
                }
                adviseActivity.getClass();
                // The screen is marked as submitted before the request thread starts, not after
                // the request completes.
                adviseActivity.submitted = true;
                UserInfo userInfo = UserSession.current;
                String string5 = adviseActivity.phoneNumber;
                String string6 = "&&uin=%d&&nick=%s&&id_str=%s&&source=%s&&version=%s&&channel=%s&&content=%s&&contact=%s&&des=%s";
                Long l2 = userInfo.uin;
                String string7 = (String) userInfo.nick;
                String string8 = (String) userInfo.idStr;
                String string9 = CommonConfigManager.channel;
                CommonConfigManager commonConfigManager = AppConfigHelper.instance;
                // The arguments fill the template in order: the session's uin, nick and idStr, the
                // fixed source "ck", the version name and channel from AppConfigHelper.instance,
                // the content, the contact, and a fixed "des".
                String string10 = String.format(string6, l2, string7, string8, "ck", commonConfigManager.getVersionName(), commonConfigManager.getChannel(), string5, contact, "des");
                // The formatted string is passed to o1_2 with 2 and run on a new thread, so
                // onClick returns without waiting for it.
                new Thread(new o1_2(string10, 2)).start();
                // After the send is started, an ad is shown under the id advise_add and the
                // screen's blocks are updated.
                adviseActivity.showAdWithId("advise_add");
                AdviseActivity.updateBlocks(adviseActivity);
                return;
            }
        }
    }
}
