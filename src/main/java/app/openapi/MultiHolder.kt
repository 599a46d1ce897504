/*
 * Holds two untyped slots, primary and secondary, whose meaning depends on the kind tag and on
 * which constructor filled them. It also acts as an OkHttp callback that passes the response text
 * to a callback stored in secondary. The companion keeps static instance and map slots and builds
 * a two-button alert dialog.
 */
package app.openapi

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.TextView
import app.earnings.ui.AlertDialogHelper
import app.ui.action.ActionClickListener
import app.ui.action.ActivityCallback
import app.ui.action.DialogAction
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import web.Callback as DataCallback
import java.io.IOException
import java.util.Properties

class MultiHolder : Callback {

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        primary = o
        secondary = o1
    }

    /**
     * Swaps the slots compared with the three-argument constructor: o1 becomes primary and o
     * becomes secondary, and z is not read. The Context/String constructor relies on this, so c1
     * lands in primary and the application context in secondary.
     */
    constructor(kind: Int,o: Any?,o1: Any?,z: Boolean) {
        this.kind = kind
        primary = o1
        secondary = o
    }

    constructor(kind: Int,z: Boolean) {
        this.kind = kind
    }

    /**
     * Only kind 20 gets both slots pre-filled with empty HashMaps; any other kind leaves both
     * null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                secondary = HashMap<Any,Any>()
                primary = HashMap<Any,Any>()
            }
        }
    }

    constructor(context: Context, c1: String): this(4, context.applicationContext, c1,false) {
    }

    /**
     * Always builds kind 16 with a map in primary and a StringBuilder in secondary; z is not read.
     */
    constructor(context: Context, z: Boolean) {
        kind = 16
        primary = HashMap<Any,Any>()
        secondary = StringBuilder()
        context.applicationContext
    }

    constructor(e: ActivityCallback) {
        kind = 18
        secondary = e
        primary = "https://config.example/config/app/stat.txt"
    }

    /**
     * Tag that decides how the slots are read; for example, toString treats kind 9 specially.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    fun normalizeKey(s: String) {
        s.replace("-".toRegex(), "_")
        throw NullPointerException()
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val result = response.body!!.string()
        val httpCallBack = secondary as DataCallback?
        httpCallBack?.onCallback(primary as String?,result)
    }

    /**
     * Failures are only logged, and the callback in secondary is never told.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    override fun toString(): String {
        // Only kind 9 gets its own text, reading secondary as Properties and listing primary's
        // bytes; every other kind uses Object.toString.
        when (kind) {
            9 -> return "ApkExternalInfo [p=" + secondary as Properties? + ", otherData=" + (primary as ByteArray?).contentToString() + "]"
        }

        return super.toString()
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        @JvmField
        var sharedMap: HashMap<*, *>? = null

        /**
         * initViews runs before any view is read, and each text or listener is set only when the
         * helper returns that view. The positive button gets an ActionClickListener of kind 4 and
         * the negative one a DialogAction of kind 17.
         */
        @JvmStatic
        fun showFullVideoRequiredDialog(activity: Activity) {
            val dialog = AlertDialogHelper(activity, 1)
            dialog.initViews()
            val messageView = dialog.messageView as TextView?
            if (messageView != null) {
                messageView.text = "\u5b8c\u6574\u89c2\u770b\u5b8c\u89c6\u9891\u624d\u53ef\u9886\u53d6\u5956\u52b1"
            }
            val confirmListener = ActionClickListener(activity, 4)
            val confirmButton = dialog.positiveButton as Button?
            if (confirmButton != null) {
                confirmButton.text = "\u786e\u5b9a"
                dialog.positiveListener = confirmListener
            }
            val cancelAction = DialogAction(17)
            val cancelButton = dialog.negativeButton as Button?
            if (cancelButton != null) {
                cancelButton.text = "\u53d6\u6d88"
                dialog.negativeListener = cancelAction
            }
            dialog.create().show()
        }

        /** The reward tip under the name the result screens call: watch the whole video to get the reward. */
        @JvmStatic
        fun showRewardTipDialog(activity: Activity) = showFullVideoRequiredDialog(activity)
    }
}
