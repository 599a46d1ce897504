/*
 * Base page for the app's screens, plus static helpers its subclasses and other code call. The
 * helpers show the privacy and risk dialogs, open pages behind privacy and network checks, fill
 * bottom buttons, set up toolbars and paint the window's radial gradient. onCreate sets the
 * self-reference fields, which later methods need, and registers a receiver that onDestroy
 * unregisters. The banner and feed methods share the ad view fields and one bannerAd.
 * showInterstitialAd records whether an interstitial was shown, so it must run before initBannerAd
 * for the banner to stand aside. Many methods are only aliases that forward to one implementation.
 */
package com.melnelia.belralor.ui.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.melnelia.belralor.MainActivity
import com.melnelia.belralor.MainApplication
import com.melnelia.belralor.R
import com.melnelia.belralor.data.CommonConfigManager
import com.melnelia.belralor.utils.RRateUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import app.ui.action.ActionClickListener
import app.ui.action.DialogAction
import app.ui.action.PageOpener
import app.ui.action.ShareResultListener
import app.ui.action.TextClickListener
import adparams.AdInfo
import app.ads.BannerAd
import app.ads.ExpressBanner
import app.ads.InterstitialAdManager
import analytics.Analytics
import app.ads2.BannerAdController
import callbacks.ActionReceiver
import app.ui.ClickHandler
import common.TextSpanUtil
import app.passage.ConfigHolder
import app.earnings.ui.ActivityDialogClickListener
import app.earnings.ui.AlertDialogHelper
import app.earnings.ui.DialogButtonListener
import app.earnings.ui.ThemedDialog
import app.openapi.MultiHolder
import listeners.CancelListener
import app.config.PensionCalcManager
import app.pay.ServerMsgListener
import app.openlog.TaggedHolder

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.Calendar
import java.util.Vector

/**
 * 应用基础Activity，封装了通用功能：窗口背景、分享、广告、隐私弹窗等。
 */
abstract class BaseActivity() : AppCompatActivity(), ServerMsgListener {

    // ===== 常量定义 =====
    companion object {
        // 两次插屏的最小间隔(毫秒)，配置值小于1时使用
        private const val MIN_INTERSTITIAL_INTERVAL_MS = 10 * 1000

        // 防止重复显示隐私弹窗（静态变量，确保整个应用生命周期内只显示一次）
        @JvmField
        var privacyDialogShown = false
        @JvmField
        var dialogShown = false

        // 公共APIs
        @JvmStatic
        fun ensurePrivacyAgreed(activity: Activity): Boolean {
            // 如果已经显示过隐私弹窗，不再重复显示，只返回是否已同意
            if (privacyDialogShown) {
                // Once the dialog has been shown in this process, later calls do not ask again.
                // They pass only when the user has agreed.
                return ConfigHolder.instance.isUmengMode()
            }

            // The first call in a process either returns true in Umeng mode or builds the dialog
            // and returns false. The user's later choice goes to the dialog's listeners, not to
            // this return value.
            val cfg = ConfigHolder.instance
            // 友盟模式：不显示隐私弹窗
            if (cfg.isUmengMode()) {
                // In Umeng mode privacyDialogShown stays false, so every later call comes back
                // here and re-reads the config.
                return true
            }

            // 标记隐私弹窗已显示
            privacyDialogShown = true

            // The two openers are the actions for the two configured link texts, in the same order
            // as btnTexts below.
            val onBack = PageOpener(activity, 3)
            val onCancel = PageOpener(activity, 0)

            // 获取配置文本
            val content = cfg.getStringConfig("1002").replace("\\n", "\n")

            val btn1 = cfg.getStringConfig("1003")
            val btn2 = cfg.getStringConfig("1004")
            // btnTexts and btnListeners are built in the same order, so index 0 pairs btn1 with
            // onBack and index 1 pairs btn2 with onCancel.
            val btnTexts = Vector<String>()
            btnTexts.add(btn1)
            btnTexts.add(btn2)
            val btnListeners = Vector<Any>()
            btnListeners.add(onBack)
            btnListeners.add(onCancel)

            // prompt carries the dialog and both button actions to DialogButtonListener, so it is
            // filled in before any button can be clicked.
            val prompt = PensionCalcManager()
            val dialog: Dialog = ThemedDialog(activity, 2131886379)  // 使用主题样式
            prompt.host = dialog

            // 加载自定义布局
            val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with no parent, so the layout params come from the addContentView call
            // below.
            val dialogView: View = inflater.inflate(R.layout.dlg_consumption, null, false)

            // 添加到dialog
            dialog.addContentView(
                dialogView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )


            // 设置标题
            val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
            val tvMsg = dialogView.findViewById<TextView>(R.id.tv_msg)
            val btnNo = dialogView.findViewById<Button>(R.id.btn_no_agree)
            val btnYes = dialogView.findViewById<Button>(R.id.btn_agree)
            // Each view is used through a safe call, so a layout missing one of these ids skips
            // that step instead of throwing.
            tvTitle?.let {
                it.text = "温馨提示"
                it.visibility = android.view.View.VISIBLE
            }

            tvMsg?.text = content

            // 将按钮文字及其动作交给提示文本处理
            TextSpanUtil.setClickableText(content, btnTexts, tvMsg, btnListeners)

            prompt.state = DialogAction(1)


            // 设置同意按钮
            val onAgree = ActionClickListener(activity, 0)
            // The agree action is stored only when btnYes exists. Without it, no click listener is
            // set either, because the setOnClickListener call below is also a safe call.
            btnYes?.let {
                it.text = "同意"
                prompt.context = onAgree
            }

            // 设置不同意按钮
            val onDisagree = DialogAction(activity)
            btnNo?.let {
                it.text = "不同意"
                prompt.storage = onDisagree
            }

            // 设置点击事件
            btnYes?.setOnClickListener(DialogButtonListener(prompt, 0))
            // Index 0 runs the agree path and index 1 the disagree path stored in prompt.
            btnNo?.setOnClickListener(DialogButtonListener(prompt, 1))

            // 设置自定义布局
            dialog.setContentView(dialogView)

            // 取消监听
            dialog.setCancelable(true)
            // The back key cancels the dialog and reaches CancelListener, while touches outside do
            // nothing. The user must press a button or back.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelListener(
                CancelListener(2, prompt)
            )

            // 展示
            dialog.show()

            // Returns false while the dialog is still open, so the caller abandons its action.
            // Because privacyDialogShown is now true, later calls take the early branch.
            return false
        }


        // 封装一个方法来设置底部按钮的文本和点击监听器
        @JvmStatic
        fun setBottomButton(
            activity: Activity?, i: Int, str: String, listener: View.OnClickListener
        ) {
            // Only slots 0, 1 and 2 are looked up. Any other i leaves both views null, and the
            // method then changes nothing.
            var btnLayout: ViewGroup? = null
            var btnText: TextView? = null

            // An empty label returns before any lookup, so that slot keeps whatever listener and
            // text it had.
            if (activity == null || str.isEmpty()) return

            val decorView = activity.window.decorView
            if (decorView == null) {
                return
            }

            // 检查并设置按钮布局
            when (i) {
                // For example, i = 1 binds the listener to the whole bt_layout1 container, not
                // only its text, and writes str into bt_text1.
                0 -> btnLayout = decorView.findViewById<ViewGroup?>(R.id.bt_layout0)
                1 -> btnLayout = decorView.findViewById<ViewGroup?>(R.id.bt_layout1)
                2 -> btnLayout = decorView.findViewById<ViewGroup?>(R.id.bt_layout2)
            }

            btnLayout?.let {
                it.setOnClickListener(listener)
            }

            // 检查并设置按钮文本
            when (i) {
                0 -> btnText = decorView.findViewById<TextView?>(R.id.bt_text0)
                1 -> btnText = decorView.findViewById<TextView?>(R.id.bt_text1)
                2 -> btnText = decorView.findViewById<TextView?>(R.id.bt_text2)
            }

            btnText?.let {
                it.text = str
            }
        }

        // 关闭所有页面
        @JvmStatic
        fun finishAllActivities() {
            // Calls finish on every entry of MainApplication.activities. Each entry is cast to
            // Activity, so an entry of another type would throw ClassCastException.
            val iterator = MainApplication.activities.iterator()
            while (iterator.hasNext()) {
                (iterator.next() as Activity).finish()
            }
        }

        @JvmStatic
        fun setGradientBackground(metrics: DisplayMetrics, activity: Activity) {
            // 获取屏幕高度
            val screenHeight = metrics.heightPixels

            // 获取 Window
            val window = activity.window

            val colors = intArrayOf(
                ContextCompat.getColor(activity, 2131099901),
                ContextCompat.getColor(activity, 2131099750)
            )
            // For example, a screen 1920 px high gives a 960 px radius. The first color sits at
            // the screen center and blends into the second at 960 px out.
            val radius = screenHeight / 2

            val gd = GradientDrawable()
            gd.setColors(colors)
            gd.gradientType = GradientDrawable.RADIAL_GRADIENT
            gd.gradientRadius = radius.toFloat()
            gd.setGradientCenter(0.5f, 0.5f)

            window.setBackgroundDrawable(gd)
            // RGBA_8888 gives the window full 8-bit color channels for drawing the gradient.
            window.setFormat(PixelFormat.RGBA_8888)
        }

        // 降低风险提示
        @JvmStatic
        fun showPromptDialog(activity: Activity) {
            // 配置不允许时不显示
            val cfg = ConfigHolder.instance
            // When the config says no, no dialog is built and nothing is shown.
            if (!cfg.shouldUpdate()) {
                return
            }
            val titile = cfg.getStringConfig("1045")
            var content = cfg.getStringConfig("1044")
            content = content.replace("\\n", "\n")

            // The helper's title, message and button views are cast to nullable types, so a
            // missing view skips its own step.
            val dialog = AlertDialogHelper(
                activity, 0
            )
            val tvTitle = dialog.titleView as TextView?
            tvTitle?.let {
                it.text = titile
                it.visibility = android.view.View.VISIBLE
            }
            val textView = dialog.messageView as TextView?
            textView?.text = content

            // 设置确认按钮
            val onPositive = ActionClickListener(
                activity, 3
            )
            val positiveButton = dialog.positiveButton as Button?
            positiveButton?.let {
                it.text = "好的"
                // The positive button uses action mode 3 and the negative button below uses mode
                // 2. Each listener is attached only when its button exists.
                dialog.positiveListener = onPositive
            }

            // 设置取消按钮
            val onNegative = ActionClickListener(
                activity, 2
            )
            val negativeButton = dialog.negativeButton as Button?
            negativeButton?.let {
                it.text = "取消"
                dialog.negativeListener = onNegative
            }
            // 构建并显示Dialog
            dialog.build().show()
        }

        // 跳转新页面，带参
        @JvmStatic
        fun startActivityWithId(activity: Activity, cls: Class<*>, strId: String?) {
            // A null id ends navigation silently. After that come the privacy gate, then the
            // network check, then the launch.
            if (strId == null) {
                return
            }

            // 检查是否已同意隐私协议弹窗
            if (!ensurePrivacyAgreed(activity)) {
                return
            }

            // 网络检查
            val cfg = ConfigHolder.instance
            // The holder's context is assigned to this activity before the network check runs.
            cfg.context = activity
            if (!cfg.isNetworkAvailable()) {
                return
            }

            // 跳转
            val intent = Intent(activity, cls)
            // The id travels nested: the extra "bun" holds a Bundle whose "m_strId" is strId, so
            // the opened page must read both levels.
            val bun = Bundle()
            bun.putString("m_strId", strId)
            intent.putExtra("bun", bun)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    activity, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    activity, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            // The custom enter and leave animations replace the default ones for this transition
            // only.
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.anim_page_enter_right2l, R.anim.anim_page_leave_l2r
            )
        }

        /** Other names callers use for startActivityWithId. */
        @JvmStatic
        fun openActivity(activity: Activity, cls: Class<*>, strId: String?) {
            // openActivity and launch both behave exactly as startActivityWithId.
            startActivityWithId(activity, cls, strId)
        }

        @JvmStatic
        fun launch(activity: Activity, cls: Class<*>, strId: String?) {
            startActivityWithId(activity, cls, strId)
        }

        /** Other name callers use for setBottomButton. */
        @JvmStatic
        fun setToolEntry(activity: Activity?, i: Int, str: String, listener: View.OnClickListener) {
            setBottomButton(activity, i, str, listener)
        }

        /**
         * Shows the selected collect icon when the pension input is among the collected items
         * ("MyCollect"), the normal one otherwise.
         */
        @JvmStatic
        fun updateCollectIcon(input: common.CalcInput?, normal: View?, selected: View?) {
            if (input == null) return
            // CollectClickListener decides membership. Exactly one of the two views is made
            // visible, and a null view is skipped.
            val collected = com.melnelia.belralor.ui.ylj.CollectClickListener.isCollected(input)
            normal?.visibility = if (collected) View.GONE else View.VISIBLE
            selected?.visibility = if (collected) View.VISIBLE else View.GONE
        }

        /** Shows the selected collect icon when the multi-career plan is collected (has its index). */
        @JvmStatic
        fun updateCollectIcons(plan: pension.PensionCalcState2?, normal: View?, selected: View?) {
            if (plan == null) return
            // An index of 0 or more counts as collected. For example, an index of -1 shows the
            // normal icon and 0 shows the selected one.
            normal?.visibility = if (plan.index >= 0) View.GONE else View.VISIBLE
            selected?.visibility = if (plan.index >= 0) View.VISIBLE else View.GONE
        }

        /** Makes the toolbar its activity's action bar, then limits the title size. */
        private fun useAsActionBar(toolbar: Toolbar?) {
            // A null toolbar gives a null activity. The same happens when its context does not
            // resolve to an AppCompatActivity, and then setSupportActionBar is skipped.
            // limitToolbarTitleSize still runs.
            val activity = if (toolbar == null) null else RRateUtil.findActivity(toolbar.context)
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
            limitToolbarTitleSize(toolbar)
        }

        /** Other names callers use for setting up a toolbar. */
        @JvmStatic
        fun setupToolbar(toolbar: Toolbar?) {
            // setupToolbar, initToolbar, setupActionbarSupport and setTranslucentStatus all do the
            // same thing.
            useAsActionBar(toolbar)
        }

        @JvmStatic
        fun initToolbar(toolbar: Toolbar?) {
            useAsActionBar(toolbar)
        }

        @JvmStatic
        fun setupActionbarSupport(toolbar: Toolbar?) {
            useAsActionBar(toolbar)
        }

        @JvmStatic
        fun setTranslucentStatus(toolbar: Toolbar?) {
            useAsActionBar(toolbar)
        }

        @JvmStatic
        fun limitToolbarTitleSize(toolbar: Toolbar?) {
            if (toolbar == null) return
            // This assumes the toolbar's first child is its title. A missing child, or one of
            // another view type, returns early.
            val titleTextView = toolbar.getChildAt(0) as? TextView
            if (titleTextView == null) return
            // Both values are raw pixels, not dp. For example, a 60 px title is cut to 56 px,
            // while a 40 px title is left alone.
            val heightPx = 56f
            val textSizePx = titleTextView.textSize
            if (textSizePx > heightPx) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, heightPx)
            }
        }
    }

    // ===== 成员变量 =====
    lateinit var hostActivity: BaseActivity// 主机Activity
    /**
     * Both lateinit fields are set in onCreate. Reading them before that throws
     * UninitializedPropertyAccessException, which is why onAttachedToWindow and the ad and share
     * methods depend on onCreate having run.
     */
    lateinit var baseActivity: BaseActivity// Activity

    // 广告相关
    var interstitialAd: InterstitialAdManager? = null
    @JvmField
    var adBannerLayout: ViewGroup? = null // 整个广告布局
    @JvmField
    var adContainer: FrameLayout? = null // 广告容器
    @JvmField
    var adCloseView: View? = null // 关闭按钮
    /**
     * initBannerAd and initFeedAd share this instance, so whichever runs first decides its class.
     */
    var bannerAd: BannerAd? = null

    /**
     * This activity under the names callers pass to setBottomButton/setToolEntry or use as a
     * context. Set in onCreate.
     */
    @JvmField
    var bottomButtonBar: Activity? = null
    @JvmField
    var toolEntries: Activity? = null
    @JvmField
    var mContext: Activity? = null

    @JvmField
    var appTitle: String? = "养老金计算器"
    @JvmField
    var appSubtitle: String? = "帮您计算真实的年化利率"

    // 全局广播接收器
    var vipReceiver: ActionReceiver? = null

    // 分享相关
    @JvmField
    var shareConfig: ShareResultListener? = null
    @JvmField
    var shareAction: ShareAction? = null

    // 标志位
    var interstitialShown = false
    /**
     * When true, both initBannerAd and initFeedAd hide the ad views.
     */
    @JvmField
    var adSuppressed = false
    @JvmField
    var bannerVisible = false
    /** True once the result page's detail (load-more) is unlocked; nothing sets it yet. */
    @JvmField
    var detailUnlocked = false

    /**
     * Wrapping the base context with ViewPump sends this page's view inflation through ViewPump's
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) { // attach base context
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase)) // update base context
    }

    final override fun onConnectChanged(connected: Boolean) {
    }

    fun showAdAtPosition(position: Int, positionId: String?) {
        // Uses hostActivity, so this must not run before onCreate.
        Analytics.showAdAtPosition(hostActivity, position, positionId)
    }

    fun showAdWithId(id: String?) {
        Analytics.showAdWithId(hostActivity, id)
    }

    /** Logs a Umeng event from this page (the share board's click tracking). */
    fun trackEvent(event: String?) {
        Analytics.onEvent(hostActivity, event)
    }

    fun rateApp(rateText: String?) {
        RRateUtil.showToast(baseActivity, rateText)
    }

    fun setClickAction(view: View, `object`: String) {
        // Both setClickAction and setAlternateClickAction use TextClickListener with the same
        // text, differing only in mode 2 versus mode 3.
        view.setOnClickListener(TextClickListener(this, `object`, 2))
    }

    fun setAlternateClickAction(view: View, `object`: String) {
        view.setOnClickListener(TextClickListener(this, `object`, 3))
    }


    fun showVipDialog() {
        val act = baseActivity
        // params collects the activity and the dialog. The button listeners below get the same
        // params, with indexes 0 and 1 or handler mode 19.
        val params = MultiHolder(
            14, false
        )
        params.secondary = act
        val dialog: Dialog = ThemedDialog(act, R.style.ThemedDialog)
        params.primary = dialog

        // 加载布局
        val inflater = act.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dlg_vip, null, false)

        // 添加到dialog
        dialog.addContentView(
            dialogView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        val tvTitle = dialogView.findViewById<TextView>(2131298745)
        val tvMsg = dialogView.findViewById<TextView>(2131298739)
        val btn0 = dialogView.findViewById<ViewGroup>(R.id.custom_button_no)
        val btn1 = dialogView.findViewById<ViewGroup>(R.id.custom_button_normal_1)
        val btn1Text = dialogView.findViewById<ImageView>(R.id.custom_text_normal_1)

        // 设置click监听器
        tvMsg?.text = ""

        btn0?.setOnClickListener(ActivityDialogClickListener(params, 0))
        btn1?.setOnClickListener(ActivityDialogClickListener(params, 1))

        // 是否显示VIP按钮
        btn1?.visibility = if (ConfigHolder.instance
                .IsEnableAd() && ConfigHolder.instance
                .isItemNotDisabled("1056")
        ) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }

        btn1Text?.setOnClickListener(ClickHandler(
            19, params
        ))

        // 设置自定义布局
        dialog.setContentView(dialogView)

        // 取消监听
        dialog.setCancelable(true)
        // The back key closes this dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false)

        // 展示
        dialog.show()
    }

    /** The load-more (unlock) button's listener under the name the multi-career results use. */
    fun setClickAction(view: View, listener: View.OnClickListener) {
        // This is an overload: a String argument goes through TextClickListener, while a
        // View.OnClickListener is set directly on the view.
        setUnlockClickListener(view, listener)
    }

    fun closePage() {
        finish()
    }

    fun exitPage() {
        finish()
    }

    /**
     * Goes through startActivityWithId, so the null-id, privacy and network checks all apply here
     * too.
     */
    fun startPage(cls: Class<*>, strId: String?) {
        startActivityWithId(baseActivity, cls, strId)
    }

    /** Other name callers use for startPage. */
    fun openActivity(cls: Class<*>, strId: String?) {
        startPage(cls, strId)
    }

    /** Shows a short message on this page (RRateUtil.showToast). */
    fun showToast(message: String?) {
        RRateUtil.showToast(this, message)
    }

    fun showError(message: String?) {
        showToast(message)
    }

    fun showMessage(message: String?) {
        showToast(message)
    }

    /** Logs a Umeng event from this page (as showAdWithId); OpenVIPActivity has its own. */
    open fun logEvent(event: String?) {
        // Subclasses may override this; the base version forwards to showAdWithId, not to
        // trackEvent.
        showAdWithId(event)
    }

    /** Other names callers use for setClickAction: a tap shows the text in a message dialog. */
    fun bindTip(view: View, text: String) {
        setClickAction(view, text)
    }

    fun setTip(view: View, text: String) {
        setClickAction(view, text)
    }

    /** The load-more (unlock) button's listener: set as the view's click listener. */
    fun setUnlockClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }

    fun bindClick(view: View, listener: View.OnClickListener) {
        setUnlockClickListener(view, listener)
    }

    /** Other names callers use for setupShareBoard. */
    fun setupShareButton(bg: ViewGroup?) {
        setupShareBoard(bg)
    }

    fun initShareBlock(bg: ViewGroup?) {
        setupShareBoard(bg)
    }

    // Sub activity的结果，交给友盟处理
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets the Umeng share SDK receive the results of the screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    // 设置窗口渐变背景
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every window attach and reads baseActivity, which onCreate has set by then.
        setGradientBackground(resources.displayMetrics, baseActivity)
    }

    // 按返回键，返回主页
    override fun onBackPressed() {
        // The back key never finishes the page directly; backToMainActivity chooses between a
        // normal back and opening cls.
        backToMainActivity(baseActivity, MainActivity::class.java)
    }

    // 关闭分享面板
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes an open share board when the configuration changes. On pages without a share
        // board the safe call does nothing.
        shareAction?.close()
    }

    // 【Activity生命状态】创建
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The self references are set first, so anything that later reads hostActivity or
        // baseActivity finds them set.
        hostActivity = this
        baseActivity = this
        bottomButtonBar = this
        toolEntries = this
        mContext = this

        // 初始化全局广播接收器
        vipReceiver = ActionReceiver(1, this)
        // The receiver listens only for "receiver_action_finish_vip". Registering it as not
        // exported keeps other apps from delivering that broadcast to it.
        val filter = IntentFilter().apply { addAction("receiver_action_finish_vip") }
        ContextCompat.registerReceiver(this, vipReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    // AppCompat puts the activity's title (the label) over a title that code set on the toolbar
    // after setSupportActionBar: the toolbar's title stands as the activity's.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        val toolbarTitle = supportActionBar?.title
        super.onPostCreate(savedInstanceState)
        if (toolbarTitle != null) title = toolbarTitle
    }

    // 【Activity生命状态】销毁
    public override fun onDestroy() {
        // 注销全局广播接收器
        vipReceiver?.let { unregisterReceiver(it) }
        // The receiver is unregistered before super.onDestroy, which pairs it with the
        // registration in onCreate.
        super.onDestroy()
    }

    final override fun onServerMsg(msg: String) {}

    // 点击标题栏返回键，返回主页
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home/up item is handled here, and it goes through onBackPressed so up and back
        // act the same. Other items go to super.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // ---------------------------------------------------------------------------------------------
    // 初始化
    // ---------------------------------------------------------------------------------------------

    /**
     * 功能：配置Banner广告
     */
    fun initBannerAd(page: String, isAdControllerListener: Boolean) {
        // 初始化广告布局
        adBannerLayout = findViewById<ViewGroup>(R.id.ad_banner_layout)
        // The views are looked up on every call, so the layout must already be set and must
        // contain these ids. Missing ids leave the fields null, and each use below is null-safe.
        adContainer = findViewById<FrameLayout>(R.id.ad_banner_contentad)
        adCloseView = findViewById<View>(R.id.ad_banner_close)

        // 插屏已显示或配置不允许时不显示Banner
        bannerVisible = !interstitialShown && ConfigHolder.instance.isAdAllowedByItem() && !adSuppressed

        // 设置布局可见性
        adBannerLayout?.visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
        adContainer?.visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
        adCloseView?.apply {
            visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
            setOnClickListener(TextClickListener(this@BaseActivity, page, 0))
        }

        // 创建广告管理器（仅创建一次）
        if (bannerAd == null) {
            // The flag chooses the class only on the first call. A later call with the other flag
            // reuses the existing instance.
            bannerAd = if (isAdControllerListener) BannerAdController() else ExpressBanner()
        }

        // 未显示插屏时加载Banner
        if (!interstitialShown) {
            // Loading is skipped only when an interstitial was shown. The config and adSuppressed
            // checks change visibility only, and adContainer may be null here.
            bannerAd!!.showBanner(
                this, adContainer, CommonConfigManager.pickCode14xx(), 90
            )
        }
    }

    /** Other names callers use for initBannerAd. */
    fun setupCloseAd(page: String, isAdControllerListener: Boolean) {
        initBannerAd(page, isAdControllerListener)
    }

    /** The slot number is not used by the banner; page and flag go to initBannerAd. */
    fun setupAd(slot: Int, page: String, isAdControllerListener: Boolean) {
        // setupAd, loadAd, showAd and uploadEvent ignore slot and forward page and the flag
        // unchanged.
        initBannerAd(page, isAdControllerListener)
    }

    fun loadAd(slot: Int, page: String, isAdControllerListener: Boolean) {
        initBannerAd(page, isAdControllerListener)
    }

    fun showAd(slot: Int, page: String, isAdControllerListener: Boolean) {
        initBannerAd(page, isAdControllerListener)
    }

    fun uploadEvent(slot: Int, page: String, isAdControllerListener: Boolean) {
        initBannerAd(page, isAdControllerListener)
    }

    /**
     * 初始化信息流广告
     * - 根据广告配置显示/隐藏广告容器和关闭按钮
     * - 设置关闭按钮点击事件
     * - 初始化并显示信息流广告
     *
     * @param object 广告类型标识，用于点击事件回调
     */
    fun initFeedAd(`object`: String) {
        // 初始化广告布局
        adBannerLayout = findViewById<ViewGroup>(R.id.ad_banner_layout)
        // The layout lookups and the ad-enabled check match initBannerAd, but interstitialShown is
        // not consulted here, so a feed ad can load after an interstitial.
        adContainer = findViewById<FrameLayout>(R.id.ad_banner_contentad)
        adCloseView = findViewById<View>(R.id.ad_banner_close)

        // 根据广告配置决定显示或隐藏广告容器和关闭按钮
        bannerVisible = ConfigHolder.instance.isAdAllowedByItem() && !adSuppressed

        // 设置布局可见性
        adBannerLayout?.visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
        adContainer?.visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
        adCloseView?.apply {
            visibility = if (bannerVisible) android.view.View.VISIBLE else android.view.View.GONE
            // The close view uses TextClickListener mode 1 here, where initBannerAd uses mode 0.
            setOnClickListener(TextClickListener(this@BaseActivity, `object`, 1))
        }

        // 创建信息流广告管理器（仅创建一次）
        if (bannerAd == null) {
            // If initBannerAd already created a BannerAdController, that instance is reused for
            // the feed ad.
            bannerAd = ExpressBanner()
        }

        bannerAd!!.showBanner(
            this, adContainer, "1403", 300
        )
    }

    /**
     * 功能：尝试显示插屏广告
     */

    fun showInterstitialAd(): Boolean {
        // 页面启动间隔
        val start = Calendar.getInstance().getTime().getTime()
        val cfg = ConfigHolder.instance
        // lastStartupTime lives on CommonConfigManager rather than on this page, so the gap is
        // measured across pages.
        val delta = start - CommonConfigManager.lastStartupTime
        val interval = cfg.getIntConfig("1018")
        // The config value is in seconds, and a value below 1 falls back to 10 s. For example,
        // with an interval of 30 and the last start 20 s ago, 20000 < 30000, so the method returns
        // false and leaves the timestamp unchanged.
        if (delta < (if (interval < 1) MIN_INTERSTITIAL_INTERVAL_MS / 1000 else interval) * 1000) {
            CommonConfigManager.showToast(
                hostActivity, "initAdInterestital(), delta<interval, return"
            )
            return false
        }

        // 开始加载广告
        if (interstitialAd == null) {
            interstitialAd = InterstitialAdManager()
        }

        // The timestamp is updated before loading, so a failed load still starts a new waiting
        // period.
        CommonConfigManager.lastStartupTime = start
        // The result is stored in interstitialShown, which initBannerAd reads to hide and skip the
        // banner.
        interstitialShown = interstitialAd!!.loadAd2(
            this, AdInfo(9)
        )
        return interstitialShown
    }

    /** Other names callers use for showInterstitialAd on entering a page. */
    fun initPage() {
        // initPage, initBaseViews, initCommonViews, initAdInDetail and initAd all just call
        // showInterstitialAd and discard its result.
        showInterstitialAd()
    }

    fun initBaseViews() {
        showInterstitialAd()
    }

    fun initCommonViews() {
        showInterstitialAd()
    }

    fun initAdInDetail() {
        showInterstitialAd()
    }


    /**
     * 设置分享功能
     *
     * @param bg 分享背景按钮
     */
    fun setupShareBoard(bg: ViewGroup?) {
        // A null bg leaves shareConfig and shareAction unset, so the onConfigurationChanged close
        // does nothing.
        if (bg == null) {
            return
        }

        // The listener's context is this page, through hostActivity.
        shareConfig = hostActivity.let {
            ShareResultListener().also { listener -> listener.context = it }
        }

        // 创建ShareAction实例
        shareAction = baseActivity.let {
            // The board lists six platforms, then two custom copy buttons named by text and icon
            // resource name. Board clicks go to TaggedHolder(26, this).
            ShareAction(baseActivity).setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE,
                SHARE_MEDIA.SINA,
                SHARE_MEDIA.BYTEDANCE
            )
                .addButton(
                    "复制文本",
                    "复制文本",
                    "icon_copy_txt",
                    "icon_copy_txt"
                )
                .addButton(
                    "复制链接",
                    "复制链接",
                    "icon_copy_url",
                    "icon_copy_url"
                )
                .setShareboardclickCallback(TaggedHolder(26, this))
        }

        // The click listener on bg is attached last, after shareAction and shareConfig have been
        // assigned.
        bg.setOnClickListener(ClickHandler(7, this))
    }

    /**
     * 返回主页
     *
     * @param activity 栈上的任意一个Activity
     * @param cls      要返回的类的名字就行
     */
    fun backToMainActivity(activity: Context, cls: Class<*>?) {
        val am = activity.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Index 0 is the current task and index 1 is the task beneath it. When there is only one
        // task, packageName stays null and the main page is opened.
        val runningTasks = am.getRunningTasks(2)
        var packageName: String? = null
        if (runningTasks != null && runningTasks.size > 1) {
            packageName = runningTasks.get(1)!!.topActivity!!.getPackageName()
        }

        // 上一个任务是本应用时正常返回
        if (packageName != null && packageName.equals(
                "com.melnelia.belralor", ignoreCase = true
            )
        ) {
            // This calls AppCompatActivity's onBackPressed. Calling this class's own override
            // would loop back into this method.
            super.onBackPressed()
        } else {
            // 启动主页
            val intent = Intent(activity, cls)
            val bun = Bundle()
            // An empty "bun" bundle is sent, so the main page finds the key but no "m_strId".
            intent.putExtra("bun", bun)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                val pendingIntent = PendingIntent.getActivity(
                    activity, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                val pendingIntent = PendingIntent.getActivity(
                    activity, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }
            // This page is not finished here, so it stays in the stack below the page just opened.
            this.startActivity(intent)
            baseActivity.overridePendingTransition(
                R.anim.anim_page_enter_push_left_in, R.anim.anim_page_leave_push_out
            )
        }
    }

    /** This page under the name the ranking screens use (the same object as baseActivity). */
    @JvmField
    val activity: BaseActivity = this

    /** Other name callers use for showInterstitialAd on entering a page. */
    fun initAd() {
        showInterstitialAd()
    }
}
