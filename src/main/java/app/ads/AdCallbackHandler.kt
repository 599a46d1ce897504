/*
 * Routes callbacks from ad loading, app downloads, list item clicks, view pagers and a dialog view
 * to one of several targets. The integer kind picks the branch, and the untyped target holds the
 * object each branch casts to. For download callbacks, kind 0 shows toasts on the interstitial
 * manager's activity, while every other kind records a numeric state on a DownloadBridge and
 * forwards the arguments to its native callback. The pager callbacks work on a NumberIndicator
 * that bindOverlay stores in target, and kind 20 keeps a string map that round-trips through
 * toJson and the JSON constructor.
 */
package app.ads

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bytedance.msdk.adapter.util.Logger
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.melnelia.belralor.MainApplication
import com.melnelia.belralor.R
import com.melnelia.belralor.data.CommonConfigManager
import com.melnelia.belralor.ui.loan.LoanGeRenActivity
import com.melnelia.belralor.ui.loan.LoanShangYeActivity
import com.melnelia.belralor.ui.loan.LoanZuHeActivity
import com.melnelia.belralor.ui.other.YangLaoJinCityActivity
import com.melnelia.belralor.ui.other.YangLaoJinJiGuanActivity
import com.melnelia.belralor.ui.pagelist.PageDetailActivity
import com.melnelia.belralor.ui.pagelist.PageListFragment
import com.melnelia.belralor.ui.sb.SheBaoActivity
import com.melnelia.belralor.ui.sb.ShengYuActivity
import com.melnelia.belralor.ui.settings.AdviseActivity
import com.melnelia.belralor.ui.settings.MySoftListActivity
import com.melnelia.belralor.ui.settings.SettingsFragment
import com.melnelia.belralor.ui.toollist.ToolListFragment
import com.melnelia.belralor.utils.RRateUtil
import com.melnelia.belralor.view.indicator.NumberIndicator
import app.passage.ConfigHolder
import app.pay.DebugState
import app.pay.ExceptionReporter
import app.settings.MonthPayDialogClickListener
import app.ui.action.DialogAction
import app.ui.callback.ViewClickCallback
import app.earnings.ui.DialogClickListener
import app.earnings.ui.ThemedDialog
import app.viewer.PageChangeListener
import app.ads2.BannerAdController
import app.ads2.SplashAdController
import app.bridge.DownloadBridge
import app.compat.ContextHelper
import app.dialogs.DialogController
import app.listener.OnItemClickListener
import app.page.ItemState
import org.json.JSONArray
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callback handler whose behavior is selected by [kind].
 */
class AdCallbackHandler(
    @JvmField val kind: Int,
    @JvmField var target: Any? // meaning depends on kind
) : TTAppDownloadListener, OnItemClickListener, ViewClickCallback, GMBannerAdLoadCallback, GMSplashAdLoadCallback, PageChangeListener {

    // Convenience constructors
    @Suppress("UNCHECKED_CAST")
    constructor(json: String) : this(20, LinkedHashMap<String, String>()) {
        // Expects a JSON array of two-element string arrays. For example [["a","1"],["b","2"]]
        // puts a→1 then b→2 in insertion order. A repeated key overwrites the earlier value but
        // keeps its first position in the map.
        try {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val jsonArray = array.getJSONArray(i)
                (target as LinkedHashMap<String, String>).put(jsonArray.getString(0), jsonArray.getString(1))
            }
        } catch (e: Throwable) {
            // A parse error stops the loop, so entries read before it stay in the map. Errors from
            // the reporter itself are swallowed, so the constructor never throws.
            try {
                ExceptionReporter.report(e)
            } catch (ignored: Throwable) {
            }
        }
    }
    /**
     * The Boolean is not read, and target starts null. The pager callbacks null-check the
     * indicator, and bindOverlay fills target later.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    /**
     * Kind 20 gets a map, 22 a CopyOnWriteArrayList, and any other kind an ArrayList.
     */
    constructor(kind: Int) : this(kind, defaultTarget(kind))

    /**
     * Hides the indicator when the page changes (8 is View.GONE). A null target is skipped, but a
     * non-null target of another type fails the cast.
     */
    override fun onPageChanged() {
        val indicator = this.target as NumberIndicator?
        if (indicator != null) {
            indicator.visibility = 8
        }
    }

    /**
     * For kind 0, clearing pending lets onDownloadActive show its toast again on the next active
     * callback.
     */
    override fun onIdle() {
        when (kind) {
            // Download idle
            0 -> {
                (target as FullScreenLoadListener).interstitialManager.pending = false
            }
            else -> {
                // The bridge's downloadState records which callback fired last: 0 idle, 2 active,
                // 3 paused, 4 failed, 5 finished, 6 installed. Each branch sets the state before
                // calling native code, so the new value is already in place when that call runs.
                val h = target as DownloadBridge
                h.downloadState = 0
                h.callNativeOnIdle()
            }
        }
    }

    /**
     * Shows the indicator (0 is View.VISIBLE) and binds it to the pager. Nothing happens until
     * bindOverlay has stored an indicator in target.
     */
    override fun attachPager(viewPager2: ViewPager?) {
        val indicator = target as NumberIndicator?
        if (indicator != null) {
            indicator.visibility = 0
            (target as NumberIndicator).setViewPager(viewPager2)
        }
    }

    /**
     * Kind 0 only shows a toast. Other kinds record state 3 and pass the two longs and two strings
     * unchanged to native code.
     */
    override fun onDownloadPaused(p0: Long, p1: Long, p2: String?, p3: String?) {
        when (kind) {
            0 -> {
                CommonConfigManager.showToast((target as FullScreenLoadListener).interstitialManager.activity, "下载暂停，点击下载区域继续")
            }
            else -> {
                val h = target as DownloadBridge
                h.run {
                    downloadState = 3
                    callNativeOnDownloadPaused(p0, p1, p2, p3)
                }
            }
        }
    }

    /**
     * pos indexes the list shown by the target fragment. Kind 12 ignores clicks.
     */
    override fun onItemClick(pos: Int) {
        when (kind) {
            // PageListFragment.onItemClick
            4 -> {
                val fragment = target as PageListFragment
                // A null entry at pos opens nothing.
                val item = fragment.pageData.items.get(pos) as ItemState?
                if (item != null) {
                    fragment.showToast("open_page_detail")
                    // The item's pageId goes to the detail page as the second argument of
                    // startPage.
                    fragment.startPage(PageDetailActivity::class.java, item.pageId)
                }
            }
            12 -> {}
            // SettingsFragment.onItemClick
            13 -> {
                val fragment = target as SettingsFragment
                // Settings rows: 0 reports that the app is up to date, 1 opens a contact dialog, 2
                // opens one of two pages, and 3 opens the VIP flow.
                if (pos == 0) {
                    fragment.showToast("setting_clk_upgrade")
                    RRateUtil.showToastIfActivity(fragment.rootView.context, "当前已经是最新版本！")
                } else if (pos == 1) {
                    val channel = CommonConfigManager.channel
                    // The contact text comes from config key 1005. Literal backslash-n pairs in it
                    // become real line breaks, so a stored "a\nb" shows on two lines.
                    val message = ConfigHolder.appConfigHelper.getStringConfig("1005").replace("\\n", "\n")
                    val context = fragment.context3
                    // The controller gets the dialog here and the click action below, so the
                    // button's DialogClickListener, built from the controller, can reach both.
                    val controller = DialogController(20, false)
                    val dialog: Dialog = ThemedDialog(context, 2131886378)
                    controller.dialog = dialog
                    val view = (ContextHelper.getSystemService(context, "layout_inflater") as LayoutInflater).inflate(2131492962, null, false)
                    // The view is added at full width and wrapped height (-1 and -2 are
                    // MATCH_PARENT and WRAP_CONTENT), then set again as the content view before
                    // the dialog is shown.
                    dialog.addContentView(view, ViewGroup.LayoutParams(-1, -2))
                    val titleView: TextView? = view.findViewById(2131298745)
                    val messageView: TextView? = view.findViewById(2131298739)
                    val button: Button? = view.findViewById(2131298738)
                    // Each lookup can return null if the layout lacks that id, so each view is
                    // filled only when found.
                    if (titleView != null) {
                        titleView.text = "联系我们"
                        titleView.visibility = 0
                    }
                    if (messageView != null) {
                        messageView.text = message
                    }
                    val action = DialogAction(14)
                    if (button != null) {
                        button.text = "知道了"
                        controller.clickListener = action
                    }
                    if (button != null) {
                        button.setOnClickListener(DialogClickListener(0, controller))
                    }
                    dialog.setContentView(view)
                    dialog.setCancelable(true)
                    // Back can dismiss the dialog, but a touch outside cannot.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else if (pos == 2) {
                    val channel = CommonConfigManager.channel
                    // With option 1999 on, row 2 calls showToast and opens MySoftListActivity.
                    // Otherwise it opens AdviseActivity without the showToast call.
                    if (ConfigHolder.appConfigHelper.hasOption1999()) {
                        fragment.showToast("setting_clk_mysoft")
                        fragment.startPage(MySoftListActivity::class.java, "sss")
                    } else {
                        fragment.startPage(AdviseActivity::class.java, "sss")
                    }
                } else if (pos == 3) {
                    // Row 3 does nothing while DebugState is enabled.
                    if (!DebugState.instance.isEnabled()) {
                        fragment.openVipOrDialog()
                    }
                }
            }
            // ToolListFragment.onItemClick
            else -> {
                // selectedTab picks the tool group and pos picks the tool. For example, tab 1 with
                // pos 2 opens LoanGeRenActivity. Pairs outside the listed ones, such as tab 0 with
                // pos 2 or any tab above 2, do nothing.
                val fragment = target as ToolListFragment
                Intent()
                when (fragment.selectedTab) {
                    0 -> when (pos) {
                        0 -> {
                            fragment.showToast("tool_click_shebao")
                            fragment.startPage(SheBaoActivity::class.java, "sss")
                        }
                        1 -> {
                            fragment.showToast("tool_click_shengyu")
                            fragment.startPage(ShengYuActivity::class.java, "sss")
                        }
                    }
                    1 -> when (pos) {
                        0 -> {
                            fragment.showToast("tool_click_shangye")
                            fragment.startPage(LoanShangYeActivity::class.java, "sss")
                        }
                        1 -> {
                            fragment.showToast("tool_click_zuhe")
                            fragment.startPage(LoanZuHeActivity::class.java, "sss")
                        }
                        2 -> {
                            fragment.showToast("tool_click_geren")
                            fragment.startPage(LoanGeRenActivity::class.java, "sss")
                        }
                    }
                    2 -> when (pos) {
                        0 -> {
                            fragment.showToast("tool_click_belralor")
                            fragment.startPage(YangLaoJinCityActivity::class.java, "sss")
                        }
                        1 -> {
                            fragment.showToast("tool_click_belralor_jiguan")
                            fragment.startPage(YangLaoJinJiGuanActivity::class.java, "sss")
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the loading flag and empties the container, so no earlier banner remains. p0 must be
     * non-null, or the !! throws.
     */
    override fun onAdFailedToLoad(p0: AdError?) {
        val ad = target as BannerAdController
        CommonConfigManager.showToast(ad.context, "广告加载失败")
        ad.loading = false
        val errorCode = p0!!.code
        ad.container.removeAllViews()
        val gmBannerAd = ad.bannerRequest.ad
        gmBannerAd?.adLoadInfoList?.toString()
    }

    override fun onAdLoadTimeout() {}

    /**
     * Clears the container and adds the banner view only when the ad reports ready and provides a
     * view. Otherwise a toast asks for a new request.
     */
    override fun onAdLoaded() {
        val ad = target as BannerAdController
        CommonConfigManager.showToast(ad.context, "广告加载成功")
        ad.loading = true
        if (!ad.loading || ad.bannerRequest == null) {
            CommonConfigManager.showToast(ad.context, "请先加载广告")
        } else {
            ad.container.removeAllViews()
            val gmBannerAd = ad.bannerRequest.ad
            if (gmBannerAd != null) {
                if (!gmBannerAd.isReady) {
                    CommonConfigManager.showToast(ad.context, "广告已经无效，建议重新请求")
                } else {
                    val bannerView = ad.bannerRequest.ad.bannerView
                    if (bannerView != null) {
                        ad.container.addView(bannerView)
                    } else {
                        CommonConfigManager.showToast(ad.context, "请重新加载广告")
                    }
                }
            }
        }
    }

    /**
     * Attaches MonthPayDialogClickListener to both controls, with 0 for tools_payvip_wx and 1 for
     * tools_payvip_close, and this handler passed to each. Both views must exist under p0, or the
     * !! throws.
     */
    override fun onViewClicked(p0: View?) {
        val root = p0!!

        val wxView = root.findViewById<TextView>(R.id.tools_payvip_wx)!!
        val closeView = root.findViewById<ImageView>(R.id.tools_payvip_close)!!
        wxView.setOnClickListener(MonthPayDialogClickListener(this, 0))
        closeView.setOnClickListener(MonthPayDialogClickListener(this, 1))
    }

    /**
     * Kind 0 toasts. Other kinds record state 5, then pass the id and the two strings on to native
     * code.
     */
    override fun onDownloadFinished(p0: Long, p1: String?, p2: String?) {
        when (kind) {
            0 -> {
                CommonConfigManager.showToast((target as FullScreenLoadListener).interstitialManager.activity, "下载完成，点击下载区域重新下载")
            }
            else -> {
                val h = target as DownloadBridge
                h.run {
                    downloadState = 5
                    callNativeOnDownloadFinished(p0, p1, p2)
                }
            }
        }
    }

    /**
     * Creates the indicator that the pager callbacks use and stores it in target, replacing
     * whatever target held. It has wrapped size and sits 30 px from the top, horizontally centred
     * (49 is Gravity.TOP combined with CENTER_HORIZONTAL).
     */
    override fun bindOverlay(frameLayout: FrameLayout?) {
        val layoutParams = FrameLayout.LayoutParams(-2, -2).apply {
            gravity = 49
            topMargin = 30
        }
        val numberIndicator = NumberIndicator(frameLayout!!.context)
        this.target = numberIndicator
        numberIndicator.layoutParams = layoutParams
        frameLayout.addView(this.target as NumberIndicator)
    }

    /**
     * Removes the indicator from its parent but leaves it in target.
     */
    override fun detachPager() {
        val indicator = target as NumberIndicator?
        if (indicator != null) {
            val parent = indicator.parent as ViewGroup?
            if (parent != null) {
                parent.removeView(this.target as NumberIndicator)
            }
        }
    }

    /**
     * Writes the kind-20 map as [[key,value],...] in insertion order, the same format the JSON
     * constructor reads back. Any failure, such as target not being a map, is reported and returns
     * "[]".
     */
    fun toJson(): String {
        try {
            val array = JSONArray()
            for ((key, value) in target as LinkedHashMap<*, *>) {
                val pair = JSONArray()
                pair.put(key).put(value)
                array.put(pair)
            }
            return array.toString()
        } catch (e: Throwable) {
            try {
                ExceptionReporter.report(e)
            } catch (ignored: Throwable) {
            }
            return JSONArray().toString()
        }
    }

    /**
     * For kind 0, only the first active callback after pending was cleared shows a toast. Repeated
     * active callbacks stay silent until onIdle resets pending.
     */
    override fun onDownloadActive(p0: Long, p1: Long, p2: String?, p3: String?) {
        when (kind) {
            0 -> {
                val manager = (target as FullScreenLoadListener).interstitialManager
                if (!manager.pending) {
                    manager.pending = true
                    CommonConfigManager.showToast(manager.activity, "下载中，点击下载区域暂停")
                }
            }
            else -> {
                val h = target as DownloadBridge
                h.run {
                    downloadState = 2
                    callNativeOnDownloadActive(p0, p1, p2, p3)
                }
            }
        }
    }

    /**
     * Shows the failure message, then leaves the splash through jumpToMain. p0 must be non-null,
     * or the !! throws.
     */
    override fun onSplashAdLoadFail(p0: AdError?) {
        val ad = target as SplashAdController
        CommonConfigManager.showToast(ad.context, "广告加载失败[" + p0!!.message + "]")
        val bidNotifier = ad.splashAd.ad
        bidNotifier?.adLoadInfoList?.toString()
        ad.jumpToMain()
    }

    /**
     * Only kind 1 appends the target, as {fragment=...}. Every other kind returns the default
     * Object string.
     */
    override fun toString(): String {
        var result = super.toString()
        when (kind) {
            1 -> result += "{fragment=" + target + "}"
            else -> {}
        }
        return result
    }

    /**
     * Kind 0 toasts. Other kinds record state 6 and forward both strings to native code.
     */
    override fun onInstalled(p0: String?, p1: String?) {
        when (kind) {
            0 -> {
                CommonConfigManager.showToast((target as FullScreenLoadListener).interstitialManager.activity, "安装完成，点击下载区域打开")
            }
            else -> {
                val h = target as DownloadBridge
                h.run {
                    downloadState = 6
                    callNativeOnInstalled(p0, p1)
                }
            }
        }
    }

    /**
     * Logs the ecpm details when the ad provides them, then shows the splash ad in the
     * controller's container and logs the load event.
     */
    override fun onSplashAdLoadSuccess() {
        val ad = target as SplashAdController
        CommonConfigManager.showToast(ad.context, "广告加载成功")
        val splashAd = ad.splashAd
        val bidNotifier = splashAd.ad
        if (bidNotifier != null) {
            val showEcpm = bidNotifier.showEcpm
            if (showEcpm != null) {
                // The string resource is formatted with the network rit id, the network name and
                // the pre-ecpm, in that order.
                Logger.e("c", MainApplication.getContext().resources.getString(R.string.tt_ad_ecpm_info, showEcpm.adNetworkRitId, showEcpm.adnName, showEcpm.preEcpm))
            }
            splashAd.ad?.adLoadInfoList?.toString()
        }
        // The ad shows in the splash container, as on the CSJ path.
        ad.splashAd.ad.showAd(ad.container)
        ad.logEvent("ad_splash_load_gro")
    }

    /**
     * Kind 0 toasts. Other kinds record state 4 before forwarding the arguments to native code.
     */
    override fun onDownloadFailed(p0: Long, p1: Long, p2: String?, p3: String?) {
        when (kind) {
            0 -> {
                CommonConfigManager.showToast((target as FullScreenLoadListener).interstitialManager.activity, "下载失败，点击下载区域重新下载")
            }
            else -> {
                val h = target as DownloadBridge
                h.run {
                    downloadState = 4
                    callNativeOnDownloadFailed(p0, p1, p2, p3)
                }
            }
        }
    }

    companion object {
        /**
         * Kind 20's map is the shape toJson reads. Handlers built with the Boolean constructor
         * skip this function and start with a null target.
         */
        private fun defaultTarget(kind: Int): Any? {
            return when (kind) {
                20 -> LinkedHashMap<String, String>()
                22 -> CopyOnWriteArrayList<Any>()
                else -> ArrayList<Any>()
            }
        }
    }

}
