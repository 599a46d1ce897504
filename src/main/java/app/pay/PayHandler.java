/*
 * Tracks the user's VIP purchase state and runs the pay exchange with the server over a socket
 * session. sendPreOrder, sendPayOk and sendCancelMsg each put a semicolon-separated message in
 * prePayMsg and connect, and onConnectChanged sends it on a new thread. onServerMsg parses the
 * server's replies into the order and VIP fields. A "pay" reply or sendPayOk saves a record to the
 * per-user .dat file, which loadCachedResult reads back later. isVip and checkAccess answer access
 * questions from these fields.
 */
package app.pay;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;

import app.alert.AlertDialogHolder;
import app.codec.ConfigStorage;
import app.common.Action;
import app.dialog.PopupDialog;
import app.earnings.ui.AlertDialogHelper;
import files.FileStore;
import app.net.SocketSession;
import app.passage.ConfigHolder;
import app.popup.ChoiceDialog;
import util.AppPaths;
import app.tasks.TaskRunnable;
import app.user.UserInfo;
import app.window.DialogTracker;

import com.baidu.mobstat.o1_2;
import com.melnelia.belralor.MainApplication;
import com.melnelia.belralor.data.CommonConfigManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class PayHandler implements ServerMsgListener {

    public SocketSession socketClient;
    public Activity activity;

    /**
     * Sent in every outgoing message; in sendPayOk a value of 1 gives a 3660-day expiry and any
     * other value gives 367 days.
     */
    public int vipType;

    /**
     * Both are set by setChargeType: "1" marks forever VIP and "2" marks timed VIP.
     */
    public boolean isForeverVip, hasTimedVip;

    /**
     * prePayMsg holds the message waiting to be sent. It must be non-null before a connection is
     * reported, because onConnectChanged calls isEmpty on it.
     */
    public String vipExpireDate, prepayId, payAmount, payChannel, pendingMsg, orderNo, prePayMsg, chargeType, expireDateRaw, productDesc, productName;

    public boolean connected;
    /**
     * While hasDeadline is set and now is before deadlineMillis, checkAccess grants access to
     * non-VIP users.
     */
    public boolean hasDeadline;
    public long deadlineMillis;

    public final void postLog(String str) {
        // Hands the text to the UI thread as PayHandlerTask mode 1, so activity must be non-null.
        activity.runOnUiThread(new PayHandlerTask(this, str, 1));
    }

    /**
     * A logged-in user is VIP when marked forever, or when marked timed and the expiry is empty,
     * unparseable or not yet passed.
     */
    public final boolean isVip() {
        if (!UserSession.current.isLoggedIn())
            return false;

        // The IsForeverVip flag takes precedence over expireDate checking
        if (isForeverVip)
            return true;

        if (!hasTimedVip)
            return false;

        String expireDate = this.vipExpireDate;
        if (expireDate.isEmpty())
            return true;

        try {
            long nowTs = Calendar.getInstance().getTime().getTime();
            // Parsing gives midnight at the start of the expiry day, so timed VIP ends as that day
            // begins.
            long expireTs = new SimpleDateFormat("yyyy-MM-dd").parse(this.vipExpireDate).getTime();
            return nowTs <= expireTs;
        } catch (Exception e) {
            e.getMessage();
        }
        return true;
    }

    /** VIP query under the name the ad and menu code use. */
    public final boolean isDebug() {
        return isVip();
    }

    /** Access query under the name the result screens use. */
    public final boolean isEnabled() {
        return checkAccess();
    }

    public final boolean checkAccess() {
        if (isVip())
            return true;

        // Once the deadline has passed, or none is set, shouldShowAd decides access.
        if (!hasDeadline || System.currentTimeMillis() >= deadlineMillis) {
            if (!ConfigHolder.AppConfigHelper.shouldShowAd())
                return false;
        }
        return true;
    }


    @Override
    public final void onServerMsg(String str) {
        // An empty message returns before the closing UI-thread task.
        if (str.isEmpty()) {
            return;
        }
        // Text that already contains ';' is taken as plain, and anything else is decoded first.
        String decoded = str.contains(";") ? str : ConfigHolder.AppConfigHelper.decodeConfigValue(str);
        String[] parts = decoded.split(";");

        // Index 9 is read, so a valid reply needs at least ten fields; a shorter one is only
        // logged.
        if (parts.length <= 9) {
            postLog("###onReceiveServerMsg Invalid result[" + decoded + "]");
        } else {
            postLog("onReceiveServerMsg:" + decoded);
            String token = parts[0];
            String msgType = parts[1];
            // A first field other than ck, in any case, returns early and skips the closing UI
            // task.
            if (!token.equalsIgnoreCase("ck"))
                return;

            // Prepay reply fields: 3 charge type, 4 expiry, 5 product name, 6 description, 7
            // prepay id, 9 order number. sendPayOk uses them later.
            if (msgType.equalsIgnoreCase("pre")) {
                this.prepayId = parts[7];
                Integer.parseInt(parts[8]);
                orderNo = parts[9];
                this.chargeType = parts[3];
                this.expireDateRaw = parts[4];
                this.productName = parts[5];
                this.productDesc = parts[6];

                postLog("prepay-id:" + this.prepayId);
                Activity ctx = activity;
                if (ctx != null) {
                    // All dialogs tracked for this activity are dismissed and the entry is removed
                    // before Action 28 starts.
                    HashMap<Activity, Set<Dialog>> dialogMap = DialogTracker.activityDialogs;
                    if (dialogMap.containsKey(ctx)) {
                        Iterator<Dialog> it = dialogMap.get(ctx).iterator();
                        while (it.hasNext()) {
                            it.next().dismiss();
                        }
                        dialogMap.remove(ctx);
                    }
                }
                try {
                    AlertDialogHelper helper = AlertDialogHolder.instance;
                    helper.activity = activity;
                    helper.start(new Action(28));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (msgType.equalsIgnoreCase("pay")) {
                // Caches the message exactly as received, encoded or plain, to <uid>.dat.
                writeFile(str, (String) UserSession.current.uid + ".dat");
                setChargeType(parts[3]);
                vipExpireDate = parts[4];
                this.payAmount = parts[5];
                this.payChannel = parts[6];
                Integer.parseInt(parts[8]);
                orderNo = parts[9];
            }
        }
        activity.runOnUiThread(new com.blankj.utilcode.util.a_2(6));
    }

    @Override
    public final void onConnectChanged(boolean isConnected) {
        connected = isConnected;
        if (isConnected) {
            // The message is sent through TaskRunnable mode 17 and then cleared, so a later
            // reconnect does not send it twice.
            if (!prePayMsg.isEmpty())
                new Thread(new TaskRunnable(17, socketClient, prePayMsg, false)).start();
            postLog("onConnectToServer, SendPrePayMsg: " + prePayMsg);
            prePayMsg = "";
        }
    }

    /**
     * Reads the current user's cached pay record and passes it to the UI thread as PayHandlerTask
     * mode 0.
     */
    public final void loadCachedResult() {
        if (this.activity == null)
            this.activity = MainApplication.getActivity();

        if (activity == null)
            return;

        // The timed flag is forced on only when both checks hold, and the cache is still read
        // afterwards.
        if (ConfigHolder.AppConfigHelper.shouldShowAd()) {
            if (CommonConfigManager.isEmulator()) {
                this.hasTimedVip = true;
            }
        }

        String uid = (String) UserSession.current.uid;
        if (uid.isEmpty())
            return;

        String cachePath = FileStore.getPath(uid + ".dat");
        try {
            if (!AppPaths.exists(cachePath))
                return;
            InputStream stream = new FileInputStream(cachePath);
            // The size reported by available is read in a single call; an empty file stops here.
            int sz = stream.available();
            if (sz < 1)
                return;
            byte[] buf = new byte[sz];
            stream.read(buf);
            String content = ConfigStorage.bytesToString(buf);
            // Content shorter than five characters, or containing a 404 page text, is ignored.
            if (content.length() < 5)
                return;
            if (content.contains("404 Not Found"))
                return;
            String result = content;
            if (!content.contains(";")) {
                result = ConfigHolder.AppConfigHelper.decodeConfigValue(content);
            }
            this.activity.runOnUiThread(new PayHandlerTask(this, result, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites fileName in the data directory with content's bytes in the default charset.
     * Errors are printed and swallowed, so callers never learn that a write failed.
     */
    public final void writeFile(String content, String fileName) {
        try {
            AppPaths.ensureDir();
            byte[] bytes = content.getBytes();
            File file = new File(AppPaths.dataDir, fileName);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void sendCancelMsg() {
        UserInfo user = UserSession.current;
        String uid = (String) user.uid;
        String nick = user.getNickName();
        CommonConfigManager config = ConfigHolder.AppConfigHelper;
        String appId = config.getChannel();
        String versionName = config.getVersionName();
        String firstLaunch = config.readPref("FirstSign");

        // Layout is
        // ck;paycancel;uid;timestamp;vipType;payChannel;nick;orderNo;channel;versionName;FirstSign;
        // with a trailing ';'.
        this.prePayMsg = String.format("%s;paycancel;%s;%d;%d;%s;%s;%s;%s;%s;%s;", "ck", uid,
                user.timestamp, vipType, this.payChannel, nick, orderNo, appId, versionName, firstLaunch);

        // When already connected the message is sent now; otherwise connecting makes
        // onConnectChanged send it.
        if (this.connected) {
            new Thread(new TaskRunnable(17, socketClient, this.prePayMsg, false)).start();
            postLog("sendToServer:" + this.prePayMsg);
            this.prePayMsg = "";
        } else
            socketClient.connect(this);
    }

    public final void sendPayOk() {
        UserInfo user = UserSession.current;
        String uid = (String) user.uid;
        String nick = user.getNickName();
        CommonConfigManager config = ConfigHolder.AppConfigHelper;
        String appId = config.getChannel();
        String versionName = config.getVersionName();
        String firstLaunch = config.readPref("FirstSign");

        // Built before payChannel is overwritten below, so it carries the channel set in
        // sendPreOrder.
        this.prePayMsg = String.format("%s;pay;%s;%d;%d;%s;%s;%s;%s;%s;%s;", "ck", uid,
                user.timestamp, vipType, this.payChannel, nick, orderNo, appId, versionName,
                firstLaunch);

        postLog("SendPayOK:" + this.prePayMsg);

        String uid2 = (String) user.uid;
        long ts = user.timestamp;
        setChargeType(this.chargeType);
        // With no expiry from the prepay reply, now plus 3660 or 367 days of 86,400,000 ms is
        // used. The long literal keeps the multiplication from overflowing int.
        if (expireDateRaw.isEmpty()) {
            long futureTs = System.currentTimeMillis();
            if (this.vipType == 1) {
                futureTs += 3660L * 86400000;
            } else {
                futureTs += 367L * 86400000;
            }
            expireDateRaw = new SimpleDateFormat("yyyy-MM-dd").format(new Date(futureTs));
        }
        this.vipExpireDate = expireDateRaw;
        // The product name and description from the prepay reply become the stored amount and
        // channel.
        payAmount = productName;
        payChannel = productDesc;

        String payInfo = String.format("%s;pay;%s;%d;%s;%s;%s;%s;%d;%s;",
                "ck", uid2, vipType, vipExpireDate, payAmount,
                payChannel, prepayId, ts, orderNo);

        postLog("SavePayInfo:" + this.prePayMsg);
        // If encoding returns empty, the plain record is saved; readers tell the two apart by ';'.
        String signed = config.EncodeString(config.getPackageName(), payInfo);
        if (signed.isEmpty()) {
            signed = payInfo;
        }
        writeFile(signed, (String) user.uid + ".dat");

        String postUrl = String.format("&&app=%s&&nick=%s&&uid=%s&&out_trade_no=%s&&type=%d&&platform=%s",
                "ck", nick, uid, orderNo, vipType, payChannel);

        // The order details are posted on a background thread only on API level 24 and above.
        if (Build.VERSION.SDK_INT >= 24) {
            new Thread(new o1_2(postUrl, 1)).start();
        }

        socketClient.connect(this);
    }

    /**
     * Only queues the pre message and connects. onConnectChanged sends it, and onServerMsg handles
     * the reply.
     */
    public final void sendPreOrder(boolean useWeChat) {
        UserInfo user = UserSession.current;
        String uid2 = (String) user.uid;
        String nick2 = user.getNickName();
        CommonConfigManager config = ConfigHolder.AppConfigHelper;
        String appId2 = config.getChannel();
        String versionName2 = config.getVersionName();
        String firstLaunch2 = config.readPref("FirstSign");
        long ts = user.timestamp;

        this.payChannel = useWeChat ? "wx" : "zfb";
        this.prePayMsg = String.format("%s;pre;%s;%d;%d;%s;%s;%s;%s;%s;%s;",
                "ck", uid2, ts, vipType, this.payChannel, nick2, orderNo, appId2,
                versionName2, firstLaunch2);

        socketClient.connect(this);
    }

    public final void setChargeType(String t) {
        // Any value other than "1" or "2" clears both flags, so isVip then returns false.
        this.hasTimedVip = t.equalsIgnoreCase("2");
        this.isForeverVip = t.equalsIgnoreCase("1");
        postLog("SetChargeType(" + t + "), mIsForverVip=" + (this.isForeverVip ? "true" : "false"));
    }

    public final void showLoading() {
        ChoiceDialog.activity = activity;
        if (Action.shared == null) {
            Action.shared = new Action(18);
        }
        PopupDialog dlgBuilder = new PopupDialog();
        dlgBuilder.title = null;
        dlgBuilder.message = "加载中...";
        dlgBuilder.type = 14;
        dlgBuilder.cancelable = true;
        // The back key can close the popup but a touch outside cannot.
        dlgBuilder.canceledOnTouchOutside = false;

        dlgBuilder.showOnMainThread();
    }
}
