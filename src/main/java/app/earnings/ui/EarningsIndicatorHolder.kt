/*
 * Holds one untyped host object that each method reinterprets as a different type: a
 * CircleIndicator for the pager methods, a CalcResult that the updateEarnings methods fill with
 * interest and formatted text, an Activity for the screenshot, a Handler for sendMessage, or a
 * suspend block for iteration. Callers must set the host kind a method expects before calling it,
 * because a mismatched non-null host makes the cast throw ClassCastException. bindOverlay swaps in
 * a new indicator, which hideIndicator, detachPager and attachPager then act on.
 */
package app.earnings.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import app.earnings.calc.CalcResult
import app.passage.ConfigHolder
import app.util.HandlerCallback
import app.widget.indicator.IndicatorController
import app.viewer.PageChangeListener
import com.melnelia.belralor.data.CommonConfigManager
import com.melnelia.belralor.view.indicator.CircleIndicator
import com.umeng.socialize.media.UMImage
import java.util.Date
import java.util.GregorianCalendar

class EarningsIndicatorHolder : IndicatorController, PageChangeListener, Sequence<Any?> {

    /**
     * Set by a constructor or by bindOverlay. Methods that cast to a nullable type return early on
     * null, and the others throw.
     */
    @JvmField
    var host: Any? = null

    /** The dialog, for callers that use this as a plain dialog holder (VipClickListener). */
    @JvmField
    var dialog: Dialog? = null

    /** The deposit result last filled by an updateEarnings method, as CalcHolder's callers read it. */
    @JvmField
    var result: Any? = null

    companion object {
        /** The screenshot helper the share board uses (TaggedHolder kind 26). */
        @JvmField
        var sharedInstance: EarningsIndicatorHolder? = EarningsIndicatorHolder()

        /**
         * Formats in the default locale, so the separator may be a comma. For example, 30.04 gives
         * "30.0".
         */
        @JvmStatic
        fun formatOneDecimal(value: Double): String {
            return String.format("%.1f", value)
        }

        /**
         * The calendars only carry the two instants, so the result is the millisecond difference
         * divided by 86,400,000 and truncated toward zero. For example, 36 hours gives 1, and an
         * end before the start gives a negative count.
         */
        @JvmStatic
        fun daysBetween(start: Date, end: Date): Int {
            val startCal = GregorianCalendar()
            val endCal = GregorianCalendar()
            startCal.time = start
            endCal.time = end

            val diffMs = endCal.timeInMillis - startCal.timeInMillis
            return (diffMs / (1000L * 60 * 60 * 24)).toInt()
        }
    }

    constructor() {
        // Gives onPageChanged, which locks on host, a non-null object.
        host = Any()
        // The handler itself is not kept; only its creation on the main looper matters here.
        Handler(Looper.getMainLooper(), HandlerCallback(1, this))
    }

    constructor(host: Any?) {
        this.host = host
    }

    /**
     * Leaves host null, so nullable-cast methods return early and onPageChanged throws on host!!.
     */
    constructor(@Suppress("UNUSED_PARAMETER") variant: Int)

    override fun hideIndicator() {
        val indicator = host as CircleIndicator? ?: return
        indicator.visibility = View.GONE
    }

    /**
     * The height 48 and margin 10 are raw pixels, since LayoutParams take pixel sizes.
     */
    override fun bindOverlay(parent: FrameLayout) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            48,
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = 10
        }

        host = CircleIndicator(parent.context).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = params
        }
        parent.addView(host as CircleIndicator)
    }

    override fun detachPager() {
        val indicator = host as CircleIndicator? ?: return
        val parent = indicator.parent as ViewGroup?
        if (parent != null) {
            parent.removeView(host as CircleIndicator)
        }
    }

    /**
     * Only shows and binds the indicator and never adds it to a parent, so after detachPager it
     * stays out of the layout until bindOverlay runs again.
     */
    override fun attachPager(pager: ViewPager) {
        val indicator = host as CircleIndicator? ?: return
        indicator.visibility = View.VISIBLE
        (host as CircleIndicator).setViewPager(pager)
    }

    override fun onPageChanged() {
        synchronized(host!!) {
        }
    }

    fun updateEarningsDays(principal: Double, rate: Float, days: Int) {
        CommonConfigManager.TAG
        val helper = ConfigHolder.AppConfigHelper
        helper.requestPermissionOnce()

        // host must be a CalcResult. It is reset and stored in result before any check, so an
        // early return still leaves result reset, with days and earnings set.
        val result = host as CalcResult
        this.result = result
        result.reset()
        result.days = days
        result.earnings = principal

        if (principal < 1.0) return

        // Rate is treated as a yearly percentage over a 360-day year. Principal 10000, rate 3.6
        // and 30 days give 10000*3.6/360/100*30 = 30.0, so the total text becomes 10030.0 with the
        // fixed suffix.
        result.interest = (((principal * rate) / 360 / 100) * days).toFloat()

        // When this check fails, interest stays computed but no text field is filled.
        if (!helper.checkPackageValid()) return

        result.interestText = "${formatOneDecimal(result.interest.toDouble())}元"
        result.label = String.format("%d天", days)
        result.principalText = "${formatOneDecimal(principal)}元"
        result.profitText = "${formatOneDecimal(result.interest.toDouble())}元"
        result.totalText = "${formatOneDecimal(result.interest + principal)}元"
    }

    /**
     * Same steps as updateEarningsDays, except that the label is the caller's text.
     */
    fun updateEarningsLabeled(principal: Double, rate: Float, days: Int, label: String) {
        CommonConfigManager.TAG
        val helper = ConfigHolder.AppConfigHelper
        helper.requestPermissionOnce()

        val result = host as CalcResult
        this.result = result
        result.reset()
        result.days = days
        result.earnings = principal

        if (principal < 1.0) return

        result.interest = (((principal * rate) / 360 / 100) * days).toFloat()

        if (!helper.checkPackageValid()) return

        result.interestText = "${formatOneDecimal(result.interest.toDouble())}元"
        result.label = label
        result.principalText = "${formatOneDecimal(principal)}元"
        result.profitText = "${formatOneDecimal(result.interest.toDouble())}元"
        result.totalText = "${formatOneDecimal(result.interest + principal)}元"
    }

    /**
     * Interest and total use two decimals while principal and profit keep one, so interest 30.0
     * gives "30.00" as interestText but "30.0" as profitText.
     */
    fun updateEarningsFixed(principal: Double, rate: Float, days: Int, label: String) {
        CommonConfigManager.TAG
        val helper = ConfigHolder.AppConfigHelper
        helper.requestPermissionOnce()

        val result = host as CalcResult
        this.result = result
        result.reset()
        result.days = days
        result.earnings = principal

        if (principal < 1.0) return

        result.interest = (((principal * rate) / 360 / 100) * days).toFloat()

        if (!helper.checkPackageValid()) return

        result.interestText = "${String.format("%.2f", result.interest.toDouble())}元"
        result.label = label
        result.principalText = "${formatOneDecimal(principal)}元"
        result.profitText = "${formatOneDecimal(result.interest.toDouble())}元"
        result.totalText = "${String.format("%.2f", result.interest + principal)}元"
    }

    /** The labeled update under the name BelraLorClickListener calls. */
    fun updateEarningsFlexible(principal: Double, rate: Float, days: Int, label: String) =
        updateEarningsLabeled(principal, rate, days, label)

    fun captureScreenshot(): UMImage? {
        val activity = host as Activity? ?: return null
        Bitmap.createBitmap(
            activity.window.decorView.rootView.width,
            (host as Activity).window.decorView.rootView.height,
            Bitmap.Config.ARGB_8888,
        )

        val rootView = (host as Activity).window.decorView.rootView
        // Builds the root view's drawing cache and wraps that bitmap. The cache stays enabled
        // afterwards.
        rootView.isDrawingCacheEnabled = true
        rootView.buildDrawingCache()

        val drawingCache = rootView.drawingCache
        return UMImage((host as Activity), drawingCache)
    }

    /**
     * host must be a Handler, or the cast throws.
     */
    fun sendMessage(what: Int) {
        (host as Handler).sendEmptyMessage(what)
    }

    // Runs the held suspend block lazily as a sequence.
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Any?> =
        kotlin.sequences.iterator(host as suspend SequenceScope<Any?>.() -> Unit)
}
