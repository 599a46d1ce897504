package app.openlog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import capture.ScreenshotHelper;

import com.alipay.sdk.app.AuthTask;
import com.baidu.mobstat.b1_2;
import com.baidu.mobstat.c2_2;
import com.baidu.mobstat.e0_2;
import com.baidu.mobstat.k1_2;
import com.baidu.mobstat.n1;
import com.baidu.mobstat.r1_2;
import com.baidu.mobstat.y1_2;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.ui.base.BaseActivity;
import com.melnelia.belralor.utils.RRateUtil;
import com.melnelia.belralor.view.image.TransferImage;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import common.CompletionListener;
import common.StorageHelper;

import app.passage.ConfigHolder;

import dash.SegmentIndex;

import fetch.AssetFetcher;
import fetch.DataFetcher;
import fetch.UriFetcher;

import fonts.FontApplier;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jsbridge.JsCallback;
import jsbridge.JsObject;

import load.Encoder;
import load.Options;

import loader.AssetFetcherProvider;
import loader.AssetLoader;
import loader.DataOpener;
import loader.Loader;
import loader.LoaderCache;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.OpenerLoader;
import loader.PassThroughLoader;
import loader.UriFetcherProvider;

import manifest.SegmentUri;

import pool.BitmapPool;

import sdk.CommonUtils;

import system.FileStore;

import text.StringUtil;

import threads.WorkerThreadFactory;

import transfer.TransferCallback;
import transfer.TransferTask;

import utils.KeyboardUtils;

public class TaggedHolder implements OnApplyWindowInsetsListener, b1_2,
        com.google.android.material.button.b, FontApplier, ObjectConstructor, LoaderFactory,
        AssetFetcherProvider, Encoder, UriFetcherProvider, TransferCallback, ShareBoardlistener,
        CompletionListener, SegmentIndex {

    public static TaggedHolder instance;
    // Set when the logger is created; cleared once the SDK header line has been written.
    public static boolean logEnabled;

    // Selects which of the implemented roles this instance plays.
    public final int kind;
    public Object payload;

    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4: {
                payload = okhttp3.b.d;
                break;
            }
            case 6: {
                payload = new HashMap();
                break;
            }
            case 7: {
                payload = new e0_2();
                break;
            }
            case 18: {
                payload = new DataOpener(7);
                break;
            }
            case 19: {
                payload = new LoaderCache(500L);
                break;
            }
            default: {
                payload = new SparseArray<>();
                break;
            }
        }
    }

    public TaggedHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public TaggedHolder(int limit, byte[] bytes) {
        this.kind = 29;
        payload = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes)
                .order(ByteOrder.BIG_ENDIAN))
                .limit(limit);
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 14;
        payload = viewGroup.getOverlay();
    }

    public TaggedHolder(WorkerThreadFactory threadFactory) {
        this.kind = 25;
        payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public static final void logInfo(String str, String msg) {
        getInstance().log(4, str, msg, (Throwable) null);
    }

    public static void releaseLogger() {
        synchronized (TaggedHolder.class) {
            TaggedHolder holder = getInstance();
            PickerItemListener tracerRef = (PickerItemListener) holder.payload;
            if (tracerRef != null) {
                tracerRef.flush();
                PickerItemListener tracer = (PickerItemListener) holder.payload;
                tracer.releaseWriter();
                tracer.releaseBuffers();
                tracer.handlerThread.quit();
                holder.payload = null;
            }
            if (instance != null) {
                instance = null;
            }
        }
    }

    public static final void logDebug(String str, String msg) {
        getInstance().log(1, str, msg, (Throwable) null);
    }

    public static final void logWarn(String str, String msg) {
        getInstance().log(8, str, msg, (Throwable) null);
    }

    public static final void logVerbose(String str, String msg) {
        getInstance().log(2, str, msg, (Throwable) null);
    }

    public static final void logError(String str, String msg) {
        getInstance().log(16, str, msg, (Throwable) null);
    }

    public static final void logErrorWithCause(String str, String msg, Throwable cause) {
        getInstance().log(16, str, msg, cause);
    }

    public static TaggedHolder getInstance() {
        if (instance == null) {
            synchronized (TaggedHolder.class) {
                if (instance == null) {
                    instance = new TaggedHolder(0, false);
                    instance.initTracer();
                    logEnabled = true;
                }
            }
        }
        return instance;
    }

    public short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) payload;
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : (short) -1;
    }

    public void removeProgressBar(int key) {
        View view = (ProgressBar) ((SparseArray) payload).get(key);
        if (view == null) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }

    @Override
    public void onComplete() {
        AuthTask.a((AuthTask) payload);
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return 0L;
    }

    @Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public void c(KeyEvent keyEvent) {
        if (!k1_2.d.a) {
            r1_2 tracker = r1_2.x;
            if (!tracker.e()) {
                if (keyEvent != null && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
                    Handler handler = tracker.c;
                    handler.post(new n1(tracker, 0));
                }
            }
        }
    }

    @Override
    public void e(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == 1) {
            c2_2.j = 0;
            y1_2.l = true;
            y1_2 collector = (y1_2) payload;
            if (collector.i == null) {
                collector.i = new PointF();
            }
            collector.i.set(motionEvent.getRawX(), motionEvent.getRawY());
        }
    }

    @Override
    public SegmentUri getSegmentUri(long segmentNum) {
        return (SegmentUri) payload;
    }

    @Override
    public boolean encode(Object inputStreamObj, File targetFile, Options options) {
        InputStream inputStream = (InputStream) inputStreamObj;
        BitmapPool pool = (BitmapPool) payload;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        FileOutputStream fos = null;
        boolean written = false;
        try {
            try {
                fos = new FileOutputStream(targetFile);
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);
                }
                fos.close();
                written = true;
            } catch (IOException e) {
                Log.isLoggable("StreamEncoder", 3);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return written;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0L;
    }

    @Override
    public DataFetcher buildUriFetcher(Uri uri) {
        return new UriFetcher((ContentResolver) payload, uri, 1);
    }

    @Override
    public void invoke() {
        switch (kind) {
            case 22: {
                TransferTask task = (TransferTask) payload;
                task.indicator.removeProgressBar(task.position);
                TransferImage image = task.image;
                image.transformDuration = 200;
                image.transformState = 1;
                image.transformStage = 202;
                image.transformStart = true;
                image.invalidate();
                return;
            }
        }
        TransferTask task = (TransferTask) payload;
        if (task.indicator != null) {
            task.indicator.removeProgressBar(task.position);
        }
        if (task.indicator != null) {
            task.image.transformOut();
        }
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0L;
    }

    @Override
    public int getSegmentCount(long periodDurationUs) {
        return 1;
    }

    @Override
    public void apply(Typeface typeface) {
        com.google.android.material.internal.c helper = (com.google.android.material.internal.c) this.payload;
        if (helper.v != null) {
            helper.v.cancelled = true;
        }
        if (helper.t != typeface) {
            helper.t = typeface;
            helper.h();
        }
    }

    // Writes the SDK header line once before the first message, then routes the message by level.
    public void log(int level, String str, String str2, Throwable th) {
        if (TaggedHolder.logEnabled) {
            String sdkName = CommonUtils.getLogHeader();
            if (sdkName != null && !TextUtils.isEmpty(sdkName)) {
                sdkName = StringUtil.concat(sdkName, " SDK_VERSION:" + "3.5.11.lite");
                if ((PickerItemListener) payload == null) {
                    return;
                }
                BankInfo.defaultTracer.log(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", sdkName, null);
                ((PickerItemListener) payload).log(32, Thread.currentThread(), System.currentTimeMillis(),
                        "openSDK_LOG", sdkName, null);
                logEnabled = false;
            }
        }
        BankInfo.defaultTracer.log(level, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        String s = LogConfig.logPath;
        if (level == (0x3c & level)) {
            AbstractLogger tracer = (PickerItemListener) payload;
            if (tracer == null) {
                return;
            }
            tracer.log(level, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        }
    }

    public void dispatchJsCall(String str, String str2, List list, JsCallback callback) {
        logDebug("openSDK_LOG.JsBridge", "getResult---objName = " + str + " methodName = " + str2);
        for (int i = 0; i < list.size(); i++) {
            try {
                list.set(i, URLDecoder.decode((String) list.get(i), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        JsObject jsObject = (JsObject) ((HashMap) payload).get(str);
        if (jsObject != null) {
            logVerbose("openSDK_LOG.JsBridge", "call----");
            jsObject.call(str2, list, callback);
        } else {
            logVerbose("openSDK_LOG.JsBridge", "not call----objName NOT FIND");
            callback.onObjectNotFound();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) payload;
        appBarLayout.getClass();
        WindowInsetsCompat windowInsetsCompat2 = ViewCompat.getFitsSystemWindows(appBarLayout) ? windowInsetsCompat : null;
        if (!ObjectsCompat.equals(appBarLayout.lastInsets, windowInsetsCompat2)) {
            appBarLayout.lastInsets = windowInsetsCompat2;
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        boolean isCopyWord = snsPlatform.mShowWord.equals("复制文本");
        BaseActivity activityRef = (BaseActivity) payload;
        if (isCopyWord) {
            activityRef.trackEvent("share_click_copy_btn");
            ((ClipboardManager) FileStore.getSystemService(activityRef.hostActivity, "clipboard"))
                    .setPrimaryClip(ClipData.newPlainText("Label", activityRef.appSubtitle));
            RRateUtil.showToast(activityRef.hostActivity, "详细信息已拷贝到粘贴板");
        } else if (snsPlatform.mShowWord.equals("复制链接")) {
            activityRef.trackEvent("share_click_copy_url");
            ClipboardManager clipboard = (ClipboardManager) FileStore.getSystemService(activityRef.hostActivity, "clipboard");
            BaseActivity hostActivity = activityRef.hostActivity;
            String channel = CommonConfigManager.channel;
            CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
            configManager.context = hostActivity;
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", configManager.getConfigValue("1031")));
            RRateUtil.showToast(activityRef.hostActivity, "链接已拷贝到粘贴板");
        } else {
            activityRef.trackEvent("share_" + snsPlatform.mShowWord);
            ScreenshotHelper screenshotHelper = KeyboardUtils.sharedInstance;

            if (share_media == SHARE_MEDIA.BYTEDANCE) {
                UMImage umImg = null;
                try {
                    screenshotHelper.host = activityRef.baseActivity;
                    umImg = screenshotHelper.captureScreenshot();
                } catch (Exception ex) {
                    ex.toString();
                    umImg = new UMImage(activityRef.baseActivity, 2131231375);
                }
                if (umImg == null) {
                    umImg = new UMImage(activityRef.baseActivity, 2131231375);
                }
                UMImage thumbImage = new UMImage(activityRef.baseActivity, 2131231385);
                umImg.setThumb(thumbImage);
                new ShareAction(activityRef.baseActivity)
                        .withMedia(umImg)
                        .setPlatform(share_media)
                        .setCallback(activityRef.shareConfig)
                        .share();
                return;
            }

            BaseActivity hostContext = activityRef.hostActivity;
            String channel = CommonConfigManager.channel;
            CommonConfigManager configManager = ConfigHolder.AppConfigHelper;
            configManager.context = hostContext;
            String url2 = configManager.getConfigValue("1031");
            UMWeb umWeb = new UMWeb(url2);
            umWeb.setTitle(activityRef.appTitle);
            umWeb.setDescription(activityRef.appSubtitle);
            UMImage umImg2 = null;
            try {
                screenshotHelper.host = activityRef.baseActivity;
                umImg2 = screenshotHelper.captureScreenshot();
            } catch (Exception ex2) {
                ex2.toString();
                umImg2 = new UMImage(activityRef.baseActivity, 2131231375);
            }
            if (umImg2 == null) {
                umImg2 = new UMImage(activityRef.baseActivity, 2131231375);
            }
            umWeb.setThumb(umImg2);
            new ShareAction(activityRef.baseActivity)
                    .withMedia(umWeb)
                    .setPlatform(share_media)
                    .setCallback(activityRef.shareConfig)
                    .share();
        }
    }

    // Handles urls of the form jsbridge://<object>/<method>/<args...>
    public boolean canHandleJsBridgeUrl(WebView webView, String url) {
        logDebug("openSDK_LOG.JsBridge", "-->canHandleUrl---url = " + url);
        if (url == null) {
            return false;
        }
        Uri parsed = Uri.parse(url);
        if (!parsed.getScheme().equals("jsbridge")) {
            return false;
        }
        String cleanedUrl = url + "/#";
        String[] parts = cleanedUrl.split("/");
        ArrayList segments = new ArrayList(Arrays.asList(parts));
        if (segments.size() < 6) {
            return false;
        }
        String objName = (String) segments.get(2);
        String methodName = (String) segments.get(3);
        List args = segments.subList(4, segments.size() - 1);
        JsCallback callback = new JsCallback(webView, 4L);
        webView.getUrl();
        dispatchJsCall(objName, methodName, args, callback);
        return true;
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new AssetFetcher(assetManager, str, 0);
    }

    public byte[] encryptData(byte[] data) throws GeneralSecurityException {
        e0_2 encrypter = (e0_2) payload;
        encrypter.getClass();
        if (data.length > 2147483635) {
            throw new GeneralSecurityException("data too long");
        }
        int totalLen = data.length + 12;
        ByteBuffer outBuf = ByteBuffer.allocate(totalLen);
        if (outBuf.remaining() - 12 < data.length) {
            throw new IllegalArgumentException("data output is too small");
        }
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        outBuf.put(nonce);
        byte[] cachedSecret = com.baidu.mobstat.d.l;
        if (cachedSecret == null) {
            BigInteger nHex = new BigInteger(com.baidu.mobstat.d.f);
            BigInteger eImpl = new BigInteger(com.baidu.mobstat.d.g);
            BigInteger modN = new BigInteger(com.baidu.mobstat.d.j);
            byte[] computed = nHex.modPow(eImpl, modN).toByteArray();
            com.baidu.mobstat.d.l = computed;
            cachedSecret = computed;
        }
        e0_2.b(nonce, cachedSecret, outBuf, ByteBuffer.wrap(data));
        return outBuf.array();
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        switch (kind) {
            case 17:
                return new AssetLoader((AssetManager) payload, this);
            case 18:
                return new OpenerLoader(1, (DataOpener) payload);
        }
        return new PassThroughLoader(this);
    }

    public void addProgressBar(int key, FrameLayout frameLayout) {
        Context ctx = frameLayout.getContext();
        int dp50 = (int) (ctx.getResources().getDisplayMetrics().density * 50.0f + 0.5f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp50, dp50);
        lp.gravity = 17;
        ProgressBar progressBar = new ProgressBar(ctx);
        progressBar.setLayoutParams(lp);
        frameLayout.addView(progressBar, frameLayout.getChildCount());
        ((SparseArray) payload).put(key, progressBar);
    }

    // Uses external storage when enough space is available, otherwise the app's files directory.
    public void initTracer() {
        String tracerName = LogConfig.logPath;
        File logDir = null;
        try {
            StorageInfo storageInfo = StorageHelper.getExternalStorageInfo();
            if (storageInfo == null || storageInfo.availableSize <= LogConfig.minStorageSize) {
                Context ctx;
                Context appContext = CommonUtils.context;
                if (appContext != null) {
                    ctx = appContext;
                } else {
                    ctx = null;
                }
                File dir = ctx != null ? appContext.getFilesDir() : null;
                logDir = new File(dir, tracerName);
            } else {
                File externalRoot = Environment.getExternalStorageDirectory();
                logDir = new File(externalRoot, tracerName);
            }
        } catch (Throwable e) {
            logErrorWithCause("openSDK_LOG", "getLogFilePath:", e);
        }

        int bufferSize = LogConfig.bufferSize;
        AmountTextWatcher tracerConfig = new AmountTextWatcher();
        tracerConfig.logFile = logDir;
        tracerConfig.bufferSize = bufferSize;
        tracerConfig.threadName = "OpenSDK.Client.File.Tracer";
        tracerConfig.threadPriority = 10;

        PickerItemListener tracer = new PickerItemListener();
        tracer.flushing = false;
        tracer.config = tracerConfig;
        tracer.bufferA = new MonthPayManager();
        tracer.bufferB = new MonthPayManager();
        tracer.writeBuffer = tracer.bufferA;
        tracer.readBuffer = tracer.bufferB;
        tracer.chars = new char[tracerConfig.bufferSize];

        String tracerThreadName = tracerConfig.threadName;
        int threadPriority = tracerConfig.threadPriority;
        HandlerThread handlerThread = new HandlerThread(tracerThreadName, threadPriority);
        tracer.handlerThread = handlerThread;
        handlerThread.start();
        if (tracer.handlerThread.isAlive() && tracer.handlerThread.getLooper() != null) {
            Looper tracerLooper = tracer.handlerThread.getLooper();
            tracer.handler = new Handler(tracerLooper, tracer);
        }

        payload = tracer;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 15: {
                Type setType = (Type) payload;
                if (setType instanceof ParameterizedType) {
                    Type elemType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                    if (elemType instanceof Class) {
                        return EnumSet.noneOf((Class) elemType);
                    }
                    throw new JsonIOException(
                            "Invalid EnumSet type: " + setType.toString());
                }
                throw new JsonIOException(
                        "Invalid EnumSet type: " + setType.toString());
            }
            default: {
                Constructor ctor = (Constructor) payload;
                try {
                    return ctor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke " + ctor + " with no args", e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(
                            "Failed to invoke " + ctor + " with no args",
                            e.getTargetException());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                }
            }
        }
    }
}
