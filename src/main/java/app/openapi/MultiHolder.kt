package app.openapi

import adsdk.core.impl.base.util.helper.TypeChecks
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import app.earnings.ui.AlertDialogHelper
import app.openlog.TaggedHolder
import app.ui.action.ActionClickListener
import app.ui.action.ActivityCallback
import app.ui.action.DialogAction
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.v_2
import com.google.gson.internal.w_2
import com.google.gson.internal.y
import connect.AuthAgent
import core.AuthBase
import core.BitmapPool
import core.LinkedEntry
import core.PoolKey
import decode.BufferedStream
import decode.DecodeCallbacks
import extract.StreamExtractor
import extract.StreamInput
import extract.StreamOutput
import imaging.BitmapSaver
import listener.AuthListenerHolder
import loading.DataSourceStream
import loading.ResponseParser
import locks.LockEntry
import locks.LockEntryPool
import manifest.FilterableContent
import network.HttpCallBack
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import opensdk.ApkPathUtil
import opensdk.ChannelReader
import opensdk.ConfigStore
import opensdk.SdkEnvironment
import opensdk.ZipShortValue
import output.BuildOutput
import platform.PlatformUtil
import playback.UnrecognizedStreamException
import playlist.PlaylistDescriptor
import playlist.PlaylistParserFactory
import sequence.IterableSource
import sequence.SourceIterator
import stream.ExceptionCatchingStream
import validation.Ensure
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.ProtocolException
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.util.Properties

class MultiHolder : ObjectConstructor<Any>, DecodeCallbacks, PlaylistParserFactory, Callback, ResponseParser, IterableSource {

    constructor(kind: Int, o: Any?, o1: Any?) {
        this.kind = kind
        primary = o
        secondary = o1
    }

    constructor(c1: Class<*>) {
        this.kind = 6
        primary = c1
        // Picks the first instance allocator that works on this runtime
        try {
            val unsafeClass = Class.forName("sun.misc.Unsafe")
            val f = unsafeClass.getDeclaredField("theUnsafe")
            f.isAccessible = true
            val unsafe = f[null]
            val allocateInstance = unsafeClass.getMethod("allocateInstance", Class::class.java)
            secondary = v_2(unsafe, allocateInstance)
        } catch (ignored: Exception) {
            try {
                val getConstructorId =
                    ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                // The id looked up for Object is what the reflective newInstance call is given
                // below.
                val constructorId = (getConstructorId.invoke(null, Any::class.java) as Int).toInt()
                val newInstance = ObjectStreamClass::class.java.getDeclaredMethod("newInstance", Class::class.java, Int::class.javaPrimitiveType)
                newInstance.isAccessible = true
                secondary =  w_2(newInstance, constructorId)
            } catch (ignore: Exception) {
                try {
                    val newInstance = ObjectInputStream::class.java.getDeclaredMethod("newInstance", Class::class.java, Class::class.java)
                    newInstance.isAccessible = true
                    secondary =  com.google.gson.internal.x_2(newInstance)
                } catch (e: Exception) {
                    // Reached only when all three reflective lookups above have thrown.
                    secondary =  y()
                }
            }
        }
    }

    /**
     * The arguments are swapped: o goes to secondary and o1 to primary. The Boolean only selects
     * this overload.
     */
    constructor(kind: Int,o: Any?,o1: Any?,z: Boolean) {
        this.kind = kind
        primary = o1
        secondary = o
    }

    constructor(initialValue: kotlin.text.i_2, getNextValue: Function1<*, *>) {
        this.kind = 22
        primary = getNextValue
        this.secondary = initialValue
    }

    constructor(extractors: Array<StreamExtractor>) {
        this.kind = 3
        this.secondary = extractors
    }

    constructor(kind: Int,z: Boolean) {
        this.kind = kind
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                // The null-keyed entry is a sentinel head. An empty list has head.next == head,
                // which toString and evictOldest rely on to stop. primary maps each key to its
                // group entry.
                secondary = LinkedEntry(null)
                primary = HashMap<Any,Any>()
            }
            2 -> {
                secondary = HashMap<Any,Any>()
                // secondary maps keys to LockEntry holders. primary recycles entries once their
                // hold count reaches zero.
                primary = LockEntryPool(0)
            }
            20 -> {
                secondary = HashMap<Any,Any>()
                primary = HashMap<Any,Any>()
            }
            else -> {
                // For example: "AndroidSDK_" followed by the SDK level, the environment label and
                // the release string, joined by underscores.
                val userAgent = "AndroidSDK_" + Build.VERSION.SDK + "_" + (SdkEnvironment.instance.label as String?) + "_" + Build.VERSION.RELEASE
                try {
                    var okHttpClient = OkHttpService()
                    okHttpClient.setUserAgent(userAgent)

                    primary = okHttpClient
                } catch (e: NoClassDefFoundError) {
                    TaggedHolder.logErrorWithCause(
                        "openSDK_LOG.OpenHttpService",
                        "initClient okHttp catch error",
                        e
                    )
                } catch (e: Throwable) {
                    // Catching Throwable keeps a failed client setup from escaping the
                    // constructor. primary stays null and the fallback below takes over.
                    TaggedHolder.logErrorWithCause(
                        "openSDK_LOG.OpenHttpService",
                        "initClient okHttp catch throwable",
                        e
                    )
                }
                if (primary == null) {
                    // These defaults of 15000 ms connect and 30000 ms read match the ones
                    // applyConnectionTimeouts uses when the config holds 0.
                    var httpClient = UrlConnectionClient(0)
                    httpClient.connectTimeout=(15000)
                    httpClient.readTimeout=(30000)
                    httpClient.userAgent = (userAgent)
                    primary = httpClient
                }
            }
        }
    }

    /**
     * Through the swapped constructor, the application context becomes secondary and c1 becomes
     * primary. This avoids holding on to the caller's activity.
     */
    constructor(context: Context, c1: String): this(4, context.applicationContext, c1,false) {
    }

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

    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * primary is the target class and secondary the allocator chosen by the Class constructor. Any
     * allocator failure surfaces as a RuntimeException with a hint.
     */
    override fun construct(): Any {
        val c1 = primary as Class<*>
        try {
            return (secondary as UnsafeAllocator).newInstance(c1)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $c1." +
                        " Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args" +
                        " constructor may fix this problem.", e)
        }
    }

    /**
     * Takes the OEM login path only when a non-empty channel id can be read from the APK. Any
     * failure falls through to the regular login with oemLogin false.
     */
    fun login2(activity: Activity, clientId: String, authListener: AuthListenerHolder): Int {
        TaggedHolder.logInfo("openSDK_LOG.QQAuth", "login()")

        TaggedHolder.logInfo(
            "openSDK_LOG.QQAuth",
            "-->login activity: $activity"
        )

        try {
            var apkPath: String? = ApkPathUtil.getApkPath(activity)
            if (apkPath != null) {
                val apkFile = File(apkPath)
                val channelId = ChannelReader.readChannel(apkFile)
                if (!TextUtils.isEmpty(channelId)) {
                    TaggedHolder.logDebug("openSDK_LOG.QQAuth", "-->login channelId: $channelId")
                    TaggedHolder.logInfo(
                        "openSDK_LOG.QQAuth",
                        "loginWithOEM"
                    )
                    AuthBase.oemLogin = true
                    var cid = if(channelId== "") "null" else channelId
                    AuthBase.installChannel = cid
                    AuthBase.registerChannel = cid
                    AuthBase.businessId = "null"
                    return (secondary as AuthAgent).login(activity, clientId, authListener)
                }
            }
        } catch (e: Throwable) {
            TaggedHolder.logErrorWithCause(
                "openSDK_LOG.QQAuth",
                "-->login get channel id exception.", e
            )
        }

        TaggedHolder.logVerbose(
            "openSDK_LOG.QQAuth",
            "-->login channelId is null "
        )
        AuthBase.oemLogin = false
        return (secondary as AuthAgent).login(activity, clientId, authListener)
    }

    fun normalizeKey(s: String) {
        s.replace("-".toRegex(), "_")
        throw NullPointerException()
    }

    @Throws(IOException::class)
    fun httpGet(url: String, data: HashMap<String?,String?>): HttpResponse{
        val content = StringBuilder("")

        // With no parameters the query string is empty.
        if (data.isEmpty()) {
            TaggedHolder.logInfo("openSDK_LOG.OpenHttpService", "get.")
            return (primary as HttpClient).get(url, "")
        }

        val keys = data.keys
        for (key in keys) {
            val value = data[key]
            // Entries with a null value are skipped. A null key makes URLEncoder.encode throw.
            if (value != null) {
                content.append(URLEncoder.encode(key, "UTF-8")).append("=").append(
                    URLEncoder.encode(value, "UTF-8")
                ).append("&")
            }
        }
        // Drops the trailing '&'. For example, {a=1, b="x y"} becomes "a=1&b=x+y", in HashMap
        // iteration order.
        if (content.isNotEmpty()) {
            content.deleteCharAt(content.length - 1)
        }
        val s = content.toString()
        TaggedHolder.logInfo("openSDK_LOG.OpenHttpService", "get.")
        return (primary as HttpClient).get(url, s)
    }

    fun httpPost(url: String, parameters: Map<String?,String?>): HttpResponse {
        TaggedHolder.logInfo("openSDK_LOG.OpenHttpService", "post data")
        return (primary as HttpClient).post(url, parameters)
    }

    override fun p(): ResponseParser {
        // Uses the swapped constructor, so the inner parser lands in secondary and the list in
        // primary, as parse() expects.
        return MultiHolder(21,(secondary as PlaylistParserFactory).createParser(),primary as List<Any>?,false)
    }

    override fun createParser(playlist: PlaylistDescriptor): ResponseParser {
        return MultiHolder(21,(secondary as PlaylistParserFactory).createParser(playlist),primary as List<Any>?,false)
    }

    override fun iterator(): Iterator<*> {
        return SourceIterator(this)
    }

    override fun onObtainBounds() {
        var bufferedStream = secondary as BufferedStream
        synchronized(bufferedStream) {
            bufferedStream.markLimit = bufferedStream.buffer.size
        }
    }

    /**
     * Reads the layout: 2-byte magic, 2-byte length, that many bytes of properties, then any
     * trailing bytes as raw data. Both 2-byte fields are little-endian.
     */
    @Throws(IOException::class)
    fun parseResponse(response: ByteArray?) {
        response ?: return
        val buffer = ByteBuffer.wrap(response)
        val magicNumber = ChannelReader.magic
        val magicBuf = ByteArray(2)
        // A response shorter than 2 bytes makes this get throw BufferUnderflowException.
        buffer[magicBuf]
        val otherMagicNumber =
            ZipShortValue()
        // Low byte first, and each byte is masked with 0xff to drop sign extension, so bytes 0x34,
        // 0x12 give 0x1234.
        otherMagicNumber.value = (magicBuf[1].toInt() shl 8 and 0x0000ff00) + (magicBuf[0].toInt() and 0x000000ff)
        if (magicNumber != otherMagicNumber) {
            throw ProtocolException("unknow protocl [${response.contentToString()}]")
        }
        // A response of 4 bytes or fewer holds no properties, so it returns before reading the
        // length.
        if (response.size - 2 <= 2) {
            return
        }
        val lenBuf = ByteArray(2)
        buffer.get(lenBuf)
        val pLen = (lenBuf[1].toInt() shl 8 and 0x0000ff00) + (lenBuf[0].toInt() and 0x000000ff)
        // A declared length larger than the bytes after the 4-byte header is ignored rather than
        // read past the end.
        if (response.size - 4 < pLen) {
            return
        }
        val pBuf = ByteArray(pLen)
        buffer.get(pBuf)
        (secondary as Properties?)!!.load(ByteArrayInputStream(pBuf))

        // Bytes left after magic, length and properties. For example, size 20 with pLen 10 leaves
        // 6 bytes of extra data.
        val datLen = response.size - 2 - pLen - 2
        // With no trailing bytes, primary keeps whatever value it had before.
        if (datLen > 0) {
            primary = ByteArray(datLen)
            buffer.get(primary as ByteArray)
        }
    }

    override fun parse(uri: Uri?, input: DataSourceStream?): Any {
        var result = (secondary as ResponseParser).parse(uri, input)  as FilterableContent
        val effects = primary as List<Any>?
        if (effects != null && !effects.isEmpty()) {
            result = result.filter(effects) as FilterableContent
        }
        return result
    }

    override fun onDecodeComplete(pool: BitmapPool?, bitmap: Bitmap?) {
        val exception = (primary as ExceptionCatchingStream).exception
        if (exception != null) {
            // The decoded bitmap goes back to the pool before rethrowing, so pool must be non-null
            // whenever a bitmap was produced.
            if (bitmap != null) {
                pool!!.put(bitmap)
            }
            throw exception
        }
    }

    fun buildResult(): BuildOutput {
        val code = (secondary as StringBuilder).toString()
        val type: String? = null
        val result = BuildOutput(code, type)

        val iterator = (primary as HashMap<*, *>).entries.iterator()
        if (iterator.hasNext()) {
            val entry = iterator.next()
            entry.key as Int
            TypeChecks.check(entry.value)
            throw NullPointerException()
        }

        return result
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Throws if the response has no body. string() reads the whole body into memory.
        val result = response.body!!.string()
        val httpCallBack = secondary as HttpCallBack?
        httpCallBack?.onResult(primary as String?,result)
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    fun applyConnectionTimeouts() {
        // Without a config store the client keeps its current timeouts.
        val configProvider = secondary as ConfigStore? ?: return
        val connTimeoutRaw = configProvider.getInt("Common_HttpConnectionTimeout")
        // A stored 0 means unset, so the 15000 ms connect and 30000 ms read defaults apply.
        val connTimeout = if (connTimeoutRaw == 0) 15000 else connTimeoutRaw
        val readTimeoutRaw = (secondary as ConfigStore).getInt("Common_SocketConnectionTimeout")
        val readTimeout = if (readTimeoutRaw == 0) 30000 else readTimeoutRaw
        (primary as HttpClient?)?.setTimeout(connTimeout.toLong(), readTimeout.toLong())
    }

    override fun toString(): String {
        when (kind) {
            1 -> {
                val sb = StringBuilder("GroupedLinkedMap( ")
                var hasAtLeastOneItem = false
                var current = (secondary as LinkedEntry).next

                val head = secondary as LinkedEntry

                while (current != head) {
                    hasAtLeastOneItem = true
                    // Prints each key with its value count, most recently used first. For example:
                    // "GroupedLinkedMap( {k:2}, {j:0} )".
                    sb.append('{').append(current.key).append(':').append(current.values?.size ?: 0).append("}, ")

                    current = current.next
                }
                if (hasAtLeastOneItem) {
                    // Removes the trailing ", " left after the last group.
                    sb.delete(sb.length - 2, sb.length)
                }
                return sb.append(" )").toString()
            }
            9 -> return "ApkExternalInfo [p=" + secondary as Properties? + ", otherData=" + (primary as ByteArray?).contentToString() + "]"
        }

        return super.toString()
    }

    // Walks from the least recently used group and drops groups that have no values left
    fun evictOldest(): Any? {
        // head.prev is the least recently used group, because pollEntry moves groups to the front.
        var eldest = (secondary as LinkedEntry).prev
        while (eldest != secondary as LinkedEntry) {
            val values = eldest.values
            val size = values?.size ?: 0
            var value: Any? = null
            if (size > 0) {
                // Takes the newest value in the group, so values within a group come out last-in
                // first-out.
                value = eldest.values!!.removeAt(size - 1)
            }
            if (value != null) {
                return value
            }
            eldest.prev.next = eldest.next
            eldest.next.prev = eldest.prev
            val key = eldest.key
            (primary as HashMap<Any?,Any?>?)!!.remove(key)
            (key as PoolKey).offer()
            // eldest still points at its old neighbours after unlinking, so prev continues the
            // walk toward the head.
            eldest = eldest.prev
        }
        // Returns null when every group was empty. Those groups have all been unlinked by then.
        return null
    }

    fun pollEntry(listener: PoolKey): Any? {
        var entry = (primary as HashMap<PoolKey,LinkedEntry>?)!![listener]
        // A group is created even on a miss, so a requested key moves to the front and survives
        // eviction longer.
        if (entry == null) {
            entry = LinkedEntry(listener)
            (primary as HashMap<PoolKey,LinkedEntry>?)!![listener] = entry
        } else {
            listener.offer()
        }
        // Move the entry to the front of the list
        entry.prev.next = entry.next
        entry.next.prev = entry.prev

        entry.prev = secondary as LinkedEntry
        entry.next = (secondary as LinkedEntry).next
        entry.next.prev = entry
        entry.prev.next = entry

        val values = entry.values
        val size = values?.size ?: 0
        // Returns the most recently added value, or null when the group has none.
        return if (size > 0) entry.values!!.removeAt(size - 1) else null
    }

    fun put(listener: PoolKey, value: Any?) {
        var entry = (primary as HashMap<PoolKey,LinkedEntry>?)!![listener]
        if (entry == null) {
            entry = LinkedEntry(listener)
            entry.prev = entry
            entry.next = entry
            // Append the new entry at the tail, just before the head
            entry.prev = (secondary as LinkedEntry).prev
            entry.next = (secondary as LinkedEntry)
            (secondary as LinkedEntry).prev = entry
            entry.prev.next = entry
            (primary as HashMap<PoolKey,LinkedEntry>?)!![listener] = entry
        } else {
            listener.offer()
        }
        // The list is created lazily; elsewhere a null list counts as size 0.
        if (entry.values == null) {
            entry.values = ArrayList<Any?>()
        }
        entry.values!!.add(value)
    }

    fun release(s: String) {
        val entry = synchronized(this) {
            val found = (secondary as HashMap<String, Any>).get(s)
            Ensure.notNull(found, "Argument must not be null")
            val lockEntry = found as LockEntry
            val holders = lockEntry.holders
            // Releasing more times than acquired throws instead of letting the count go negative.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + lockEntry.holders
                )
            }
            lockEntry.holders = holders - 1
            if (lockEntry.holders == 0) {
                val removed = (secondary as HashMap<String,LockEntry>).remove(s)
                // The map must still hold the very entry that was decremented. Any other instance
                // means the bookkeeping is inconsistent.
                if (removed != lockEntry) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + lockEntry
                                + ", but actually removed: " + removed + ", safeKey: " + s
                    )
                }
                (primary as LockEntryPool).offer(removed)
            }
            lockEntry
        }
        entry.lock.unlock()
    }

    @Throws(IOException::class, InterruptedException::class)
    fun selectExtractor(input: StreamInput, output: StreamOutput, uri: Uri): StreamExtractor {
        // The first matching extractor is cached, so later calls skip sniffing entirely.
        val selected = primary as StreamExtractor?
        if (selected != null) {
            return selected
        }
        val extractors = secondary as Array<StreamExtractor>
        for (extractor in extractors) {
            try {
                if (!extractor.sniff(input)) {
                    continue
                }
                primary = extractor
            } catch (e: EOFException) {
                continue
            } finally {
                // Resets the peek position after every attempt, match or not, so each extractor
                // sniffs from the start.
                input.peekPosition = 0
            }
            break
        }
        val chosen = primary as StreamExtractor?
        if (chosen == null) {
            val builder = StringBuilder("None of the available extractors (")
            PlatformUtil.sdkInt
            val names = StringBuilder()
            for (i in extractors.indices) {
                names.append(extractors[i].javaClass.simpleName)
                if (i < extractors.size - 1) {
                    names.append(", ")
                }
            }
            // For example: "None of the available extractors (A, B) could read the stream."
            val message = builder.append(names.toString()).append(") could read the stream.").toString()
            throw UnrecognizedStreamException(message, uri)
        }
        // init runs once per holder, because a cached extractor returns early above.
        chosen.init(output)
        return primary as StreamExtractor
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        @JvmField
        var sharedMap: HashMap<*, *>? = null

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

        @JvmStatic
        fun getInstance(): MultiHolder {
            if (instance == null) {
                synchronized(MultiHolder::class.java) {
                    if (instance == null) {
                        instance = MultiHolder(0)
                    }
                }
            }
            // Runs on every call, not only on creation, so later config values reach the shared
            // client.
            instance!!.applyConnectionTimeouts()
            return instance!!
        }

        // Writes the image to target with its EXIF orientation applied to the pixels
        @JvmStatic
        fun rotateByExif(holder: MultiHolder, source: File, target: File) {
            val absolutePath = source.absolutePath
            var orientation = 0
            // An unreadable EXIF block is treated as orientation 0, so the file is copied
            // unchanged.
            try {
                orientation = ExifInterface(absolutePath).getAttributeInt("Orientation", 0)
            } catch (e: Exception) {
            }
            val matrix = Matrix()
            // These are EXIF orientation values 2 to 8. Mirrored cases combine a rotation with a
            // horizontal flip.
            when (orientation) {
                2 -> matrix.setScale(-1.0f, 1.0f)
                3 -> matrix.setRotate(180.0f)
                4 -> {
                    matrix.setRotate(180.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                5 -> {
                    matrix.setRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                6 -> matrix.setRotate(90.0f)
                7 -> {
                    matrix.setRotate(-90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                8 -> matrix.setRotate(-90.0f)
                else -> {
                    BitmapSaver.copy(source, target)
                    return
                }
            }
            // An undecodable file yields null here, and reading its width then throws.
            val bitmap = BitmapFactory.decodeFile(absolutePath)
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source can be recycled because a non-identity matrix gives a new bitmap.
            bitmap.recycle()
            BitmapSaver.save(rotated, target)
        }
    }
}
