package app.dispatch;

import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import parsing.XmlWrapException;

import timeline.TimeSource;

import com.alipay.sdk.app.PayTask;
import com.baidu.mobstat.b1_2;
import com.baidu.mobstat.j0_2;
import com.baidu.mobstat.q3;
import com.baidu.mobstat.v0_2;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.melnelia.belralor.R;
import com.melnelia.belralor.data.CommonConfigManager;
import com.melnelia.belralor.view.image.TransferImage;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.d0_2;
import com.google.gson.internal.r;
import com.google.gson.o;

import loader.AssetLoader;
import loader.ContentLoader;
import loader.LoaderConfig;
import loader.ResourceHook;
import loader.ResourceSource;

import request.ImageHolder;
import request.RequestFactory;
import request.RequestHandler;
import request.RequestHolder;

import reader.UiUtils;
import reader.ProgressListener;

import payment.MonthPayManager;
import payment.PayClickListener;
import payment.ClickHandler;

import endDate.SocketSession;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sink.BufferSink;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import progress.ProgressTracker;
import progress.XmlInput;

import termNames.ActivityController;

import auth.AuthListenerHolder;

import app.ui.callback.ViewClickCallback;
import callback.Callback;
import app.belralor.widgets.FragmentXClickListener;
import app.openlog.TaggedHolder;
import app.ads.ExpressBanner;
import app.viewer.PageChangeListener;
import iteration.IterableSource;
import slider.SliderListener;
import slider.SliderState;
import resource.AssetResourceLoader;
import resource.ResourceLoader;
import tagged.TaggedLoader;
import adapter.ImagePagerAdapter;
import paging.PageMath;
import codes.RequestCodes;
import xml.XmlNode;
import xml.XmlParser;
import gesture.GestureHandler;
import picker.PagerHolder;

// One holder serving many small callbacks; "kind" selects the behaviour and "target" holds its state.
public final class ActionHolder implements TimeSource, OnApplyWindowInsetsListener, b1_2, d0_2, SliderListener, r, ResourceHook, ResourceSource, RequestHandler, BufferSink, ProgressListener, Callback, ViewClickCallback, ProgressTracker, IterableSource, TTAppDownloadListener {

    public final int kind;
    /**
     * The runtime type depends on kind and on the method called; each method casts it to the type
     * it needs.
     */
    public Object target;
    private static ActionHolder instance;

    public ActionHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The shared instance has kind 0 and a synchronized map from action name to wrapper as its
     * target. All listener methods lock on that map.
     */
    public static ActionHolder getInstance() {
        if (instance == null) {
            ActionHolder actionHolder = new ActionHolder(0, false);
            Map<String, AmountTextWatcher> synchronizedMap = Collections.synchronizedMap(new HashMap<>());
            actionHolder.target = synchronizedMap;
            if (synchronizedMap == null) {
                actionHolder.target = Collections.synchronizedMap(new HashMap<>());
            }
            instance = actionHolder;
        }
        return instance;
    }

    /**
     * Removes the entry as it returns it, so each registered listener is handed out at most once.
     * A null action or unknown action returns null.
     */
    public AuthListenerHolder takeListener(String action) {
        if (action == null) {
            TaggedHolder.logError("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!");
            return null;
        }
        synchronized (((Map) this.target)) {
            AmountTextWatcher remove = (AmountTextWatcher) ((Map) this.target).get(action);
            ((Map) this.target).remove(action);
            if (remove == null) {
                return null;
            }
            return remove.listener;
        }
    }

    public void handleVisibility() {
        RequestHolder requestHolder = (RequestHolder) this.target;
        RequestFactory requestFactory = requestHolder.factory;
        if (requestFactory.hideOnComplete) {
            PageChangeListener pageChangeListener = requestFactory.pageListener;
            // The page listener fires only with two or more pages. Visibility 8 is View.GONE.
            if (pageChangeListener != null && requestFactory.getPages().size() >= 2) {
                pageChangeListener.onPageChanged();
            }
            View view = requestHolder.factory.loadingView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        RequestFactory requestFactory2 = requestHolder.factory;
        if (requestFactory2.refreshOnComplete && requestFactory2.canScroll(-1)) {
            requestHolder.router.lookup(requestHolder.factory.key).controller.setActive(false);
        }
    }

    /**
     * Keeps reading because a single read may return fewer bytes than asked. At end of stream it
     * returns the short count: asking 10 with 4 bytes left returns 4. It throws only when the
     * stream ends before any byte is read. A byteCount of 0 returns 0.
     */
    public int readFully(int byteCount, byte[] buffer) {
        try {
            int lastRead = 0;
            int totalRead = 0;
            while (totalRead < byteCount) {
                lastRead = ((InputStream) this.target).read(buffer, totalRead, byteCount - totalRead);
                if (lastRead == -1) {
                    break;
                }
                totalRead += lastRead;
            }
            if (totalRead == 0 && lastRead == -1) {
                throw new UiUtils();
            }
            return totalRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An unmapped request code is logged and ignored. A second call for the same action replaces
     * the first listener.
     */
    public void setListener(int requestCode, AuthListenerHolder authListenerHolder) {
        String action = RequestCodes.actionForCode(requestCode);
        if (action == null) {
            TaggedHolder.logError("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=" + requestCode);
        } else {
            synchronized (((Map) this.target)) {
                ((Map) this.target).put(action, new AmountTextWatcher(authListenerHolder));
            }
        }
    }

    /**
     * Only these seven action names are accepted; the code serves solely to reject others. Returns
     * the listener this call replaced, or null.
     */
    public AuthListenerHolder setListenerWithAction(String action, AuthListenerHolder authListenerHolder) {
        ConcurrentHashMap actionMap = RequestCodes.actionMap;
        int requestCode = -1;
        if ("shareToQQ".equals(action)) {
            requestCode = 10103;
        } else if ("shareToQzone".equals(action)) {
            requestCode = 10104;
        } else if ("addToQQFavorites".equals(action)) {
            requestCode = 10105;
        } else if ("sendToMyComputer".equals(action)) {
            requestCode = 10106;
        } else if ("shareToTroopBar".equals(action)) {
            requestCode = 10107;
        } else if ("action_login".equals(action)) {
            requestCode = 11101;
        } else if ("action_request".equals(action)) {
            requestCode = 10100;
        }
        if (requestCode == -1) {
            TaggedHolder.logError("openSDK_LOG.UIListenerManager", "setListnerWithAction fail, action = ".concat(action));
            return null;
        }
        synchronized (((Map) this.target)) {
            AmountTextWatcher amountTextWatcher = (AmountTextWatcher) ((Map) this.target).put(action, new AmountTextWatcher(authListenerHolder));
            if (amountTextWatcher == null) {
                return null;
            }
            return amountTextWatcher.listener;
        }
    }

    @Override
    public void dismissLoading2() {
        ((PayTask) this.target).dismissLoading();
    }

    @Override
    public void c(KeyEvent keyEvent) {
    }

    @Override
    public long getEarliestTime() {
        long earliest = Long.MAX_VALUE;
        for (TimeSource timeSource : (TimeSource[]) this.target) {
            long sourceTime = timeSource.getEarliestTime();
            if (sourceTime != Long.MIN_VALUE) {
                earliest = Math.min(earliest, sourceTime);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    /**
     * Pointer codes 5 and 6 are ACTION_POINTER_DOWN and ACTION_POINTER_UP. A third finger landing
     * within 50 ms of the first touch schedules message 100 for 2500 ms later. A fourth finger, or
     * any finger lifted before 2500 ms have passed since the first touch, cancels it. Only a
     * three-finger press held that long lets it fire.
     */
    @Override
    public void e(MotionEvent motionEvent) {
        j0_2.d = 0;
        SocketSession.touchTracked = true;
        SocketSession socketSession = (SocketSession) this.target;
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked == 5) {
            int pointerCount = motionEvent.getPointerCount();
            if (pointerCount != 3 || motionEvent.getEventTime() - motionEvent.getDownTime() > 50) {
                if (pointerCount > 3) {
                    ((GestureHandler) socketSession.handler).removeMessages(100);
                    return;
                }
                return;
            }
            ((GestureHandler) socketSession.handler).sendEmptyMessageDelayed(100, 2500L);
            return;
        } else {
            if (actionMasked == 6 && motionEvent.getEventTime() - motionEvent.getDownTime() < 2500) {
                ((GestureHandler) socketSession.handler).removeMessages(100);
                return;
            }
            return;
        }
    }

    @Override
    public void updatePager(int position) {
        int lastIndex;
        int count;
        PagerHolder pagerHolder = (PagerHolder) this.target;
        int offset = pagerHolder.pager.getCurrentItem() + pagerHolder.offset;
        int currentItem = pagerHolder.nextPager.getCurrentItem();
        if (PageMath.specialIndex(offset) != 0 && position > PageMath.specialIndex(offset) - 1) {
            if (pagerHolder.prevPager.getCurrentItem() == PageMath.specialIndex(offset) + 1) {
                pagerHolder.nextPager.setAdapter(new ImagePagerAdapter(PageMath.labels(PageMath.specialCount(offset)), 0));
                count = PageMath.specialCount(offset);
            } else {
                pagerHolder.nextPager.setAdapter(new ImagePagerAdapter(PageMath.labels(PageMath.countAt(offset, position)), 0));
                count = PageMath.countAt(offset, position);
            }
            lastIndex = count - 1;
        } else {
            pagerHolder.nextPager.setAdapter(new ImagePagerAdapter(PageMath.labels(PageMath.countAt(offset, position + 1)), 0));
            lastIndex = PageMath.countAt(offset, position + 1) - 1;
        }
        // The new adapter may have fewer pages, so the current item is clamped to its last index.
        if (currentItem > lastIndex) {
            pagerHolder.nextPager.setCurrentItem(lastIndex);
        }
    }

    // The first byte read is the high byte.
    @Override
    public int readUnsignedShort() throws UiUtils {
        // Java evaluates the left operand first, so the first call always yields the high byte.
        // Bytes 0x12 then 0x34 give 0x1234.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public void invoke() {
        ImageHolder imageHolder = (ImageHolder) this.target;
        // The transition fields are set only from state 4; any other state is left unchanged.
        if (4 == imageHolder.image.getState()) {
            TransferImage transferImage = imageHolder.image;
            transferImage.currentState = 200;
            transferImage.stateType = 1;
            transferImage.targetState = 202;
            transferImage.transformStart = true;
            transferImage.invalidate();
        }
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) this.target).iterator();
    }

    @Override
    public void onViewClicked(View view) {
        // Kind picks the listener class. Index 0 goes to the title and 1 to the icon, and the
        // default covers every other kind.
        switch (this.kind) {
            case 21:
                TextView textView = (TextView) view.findViewById(R.id.title);
                ImageView imageView = (ImageView) view.findViewById(R.id.icon);
                textView.setOnClickListener(new ClickHandler(this, 0));
                imageView.setOnClickListener(new ClickHandler(this, 1));
                break;
            case 22:
                TextView textView2 = (TextView) view.findViewById(R.id.title);
                ImageView imageView2 = (ImageView) view.findViewById(R.id.icon);
                textView2.setOnClickListener(new MonthPayManager(this, 0));
                imageView2.setOnClickListener(new MonthPayManager(this, 1));
                break;
            case 23:
                TextView textView3 = (TextView) view.findViewById(R.id.title);
                ImageView imageView3 = (ImageView) view.findViewById(R.id.icon);
                textView3.setOnClickListener(new PayClickListener(this, 0));
                imageView3.setOnClickListener(new PayClickListener(this, 1));
                break;
            default:
                TextView textView4 = (TextView) view.findViewById(R.id.title);
                ImageView imageView4 = (ImageView) view.findViewById(R.id.icon);
                textView4.setOnClickListener(new FragmentXClickListener(this, 0));
                imageView4.setOnClickListener(new FragmentXClickListener(this, 1));
                break;
        }
    }

    @Override
    public Object parseXml(Uri uri, XmlInput xmlInput) throws IOException {
        try {
            XmlPullParser xmlPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            xmlPullParser.setInput(xmlInput, null);
            return (XmlNode) new XmlParser(uri.toString()).parse(xmlPullParser);
        } catch (XmlPullParserException e) {
            throw new XmlWrapException(e);
        }
    }

    @Override
    public boolean advanceTo(long position) {
        boolean madeProgress = false;
        boolean progressThisPass;
        do {
            long earliestTime = getEarliestTime();
            if (earliestTime == Long.MIN_VALUE) {
                return madeProgress;
            }
            progressThisPass = false;
            for (TimeSource timeSource : (TimeSource[]) this.target) {
                long sourceTime = timeSource.getEarliestTime();
                // MIN_VALUE sources are skipped unless every source is MIN_VALUE, and then the
                // loop has already returned.
                if (sourceTime == earliestTime || (sourceTime != Long.MIN_VALUE && sourceTime <= position)) {
                    progressThisPass |= timeSource.advanceTo(position);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public void setTypeface(Typeface typeface) {
        com.google.android.material.internal.c textHelper = (com.google.android.material.internal.c) this.target;
        SliderState sliderState = textHelper.w;
        if (sliderState != null) {
            sliderState.cancelled = true;
        }
        if (textHelper.s != typeface) {
            textHelper.s = typeface;
            textHelper.h();
        }
    }

    @Override
    public short readUnsignedByte() throws UiUtils {
        try {
            InputStream inputStream = (InputStream) this.target;
            int value = inputStream.read();
            if (value == -1) {
                throw new UiUtils();
            }
            return (short) value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 3:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
                collapsingToolbarLayout.getClass();
                WindowInsetsCompat fittedInsets;
                if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout)) {
                    fittedInsets = windowInsetsCompat;
                } else {
                    fittedInsets = null;
                }
                if (!ObjectsCompat.equals(collapsingToolbarLayout.w, fittedInsets)) {
                    collapsingToolbarLayout.w = fittedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return windowInsetsCompat.consumeSystemWindowInsets();
            default:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) this.target;
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                scrimInsetsFrameLayout.b.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
                scrimInsetsFrameLayout.a(windowInsetsCompat);
                // Drawing stays off when there are no system insets or a is null.
                scrimInsetsFrameLayout.setWillNotDraw(!windowInsetsCompat.hasSystemWindowInsets() || scrimInsetsFrameLayout.a == null);
                ViewCompat.postInvalidateOnAnimation(scrimInsetsFrameLayout);
                return windowInsetsCompat.consumeSystemWindowInsets();
        }
    }

    @Override
    public WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.e0_2 padding) {
        boolean leftChanged;
        boolean rightChanged;
        if (this.kind == 7) {
            BottomAppBar bottomAppBar = (BottomAppBar) this.target;
            if (bottomAppBar.i) {
                bottomAppBar.p = windowInsetsCompat.getSystemWindowInsetBottom();
            }
            if (bottomAppBar.j) {
                leftChanged = bottomAppBar.r != windowInsetsCompat.getSystemWindowInsetLeft();
                bottomAppBar.r = windowInsetsCompat.getSystemWindowInsetLeft();
            } else {
                leftChanged = false;
            }
            if (bottomAppBar.k) {
                rightChanged = bottomAppBar.q != windowInsetsCompat.getSystemWindowInsetRight();
                bottomAppBar.q = windowInsetsCompat.getSystemWindowInsetRight();
            } else {
                rightChanged = false;
            }
            // Animators are cancelled and l() and k() rerun only when a stored left or right inset
            // actually changed.
            if (leftChanged || rightChanged) {
                Animator animator = bottomAppBar.e;
                if (animator != null) {
                    animator.cancel();
                }
                Animator animator2 = bottomAppBar.d_3;
                if (animator2 != null) {
                    animator2.cancel();
                }
                bottomAppBar.l();
                bottomAppBar.k();
            }
        } else {
            ((BottomSheetBehavior) this.target).j = windowInsetsCompat.getMandatorySystemGestureInsets().bottom;
            ((BottomSheetBehavior) this.target).s();
            return windowInsetsCompat;
        }
        return windowInsetsCompat;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
        ExpressBanner expressBanner = (ExpressBanner) this.target;
        // The loading flag limits this toast to the first active callback. The other download
        // callbacks toast on every call.
        if (!expressBanner.loading) {
            expressBanner.loading = true;
            CommonConfigManager.showToast(expressBanner.activity, "下载中，点击暂停");
        }
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "下载失败，点击重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "点击安装");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "下载暂停，点击继续");
    }

    @Override
    public void onIdle() {
        CommonConfigManager.showToast(((ExpressBanner) this.target).activity, "点击开始下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }

    // Leaves target unset; the flag only selects this constructor.
    public ActionHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    @Override
    public long getNextTime() {
        long earliest = Long.MAX_VALUE;
        for (TimeSource timeSource : (TimeSource[]) this.target) {
            long sourceTime = timeSource.getNextTime();
            if (sourceTime != Long.MIN_VALUE) {
                earliest = Math.min(earliest, sourceTime);
            }
        }
        return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
    }

    @Override
    public long skip(long count) {
        try {
            if (count < 0) {
                return 0L;
            }
            long remaining = count;
            while (remaining > 0) {
                InputStream inputStream = (InputStream) this.target;
                long skipped = inputStream.skip(remaining);
                if (skipped > 0) {
                    remaining -= skipped;
                } else if (inputStream.read() == -1) {
                    break;
                } else {
                    remaining--;
                }
            }
            return count - remaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object w() {
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new o("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new o("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap((Class) elementType);
    }

    @Override
    public void seekTo(long position) {
        for (TimeSource timeSource : (TimeSource[]) this.target) {
            timeSource.seekTo(position);
        }
    }

    // Mixes the input through each stage of the bit vector and returns the first 5 bytes.
    public byte[] transformBytes(byte[] input) {
        v0_2 bits = new v0_2(40);
        bits.a(0, 40, true);
        int extra = (((q3[]) this.target).length + 1) * 5;
        int totalLength = input.length + extra;
        if (input.length == 0) {
            throw new IllegalArgumentException("original array should not be null or empty");
        }
        // totalLength can only go negative if the int addition overflows.
        if (totalLength < 0) {
            throw new IllegalArgumentException("length should be more than zero!");
        }
        byte[] buffer = Arrays.copyOf(input, totalLength);
        byte[] initialBytes = bits.a();
        com.baidu.mobstat.d.e(input.length, buffer, initialBytes);
        int index = 0;
        while (true) {
            q3[] stages = (q3[]) this.target;
            if (index >= stages.length) {
                break;
            }
            q3 stage = stages[index];
            int nextIndex = index + 1;
            // Stage i (from 0) uses the 5 bytes at input.length + 5 * (i + 1). For 10 input bytes,
            // stage 0 reads at 15 and stage 1 at 20.
            int offset = input.length + (nextIndex * 5);
            v0_2 stageBits = stage.a(offset, buffer);
            int start = stage.b;
            int end = stage.a + start;
            int operation = stage.c;
            v0_2 segment = bits.c(start, end);
            // Operation 0 calls a, 2 calls d, 3 calls b, and 1 or any other value falls through to
            // c.
            if (operation == 0) {
                segment.a(stageBits);
            } else if (operation != 1) {
                if (operation == 2) {
                    segment.d(stageBits);
                } else if (operation != 3) {
                    segment.c(stageBits);
                } else {
                    segment.b(stageBits);
                }
            } else {
                segment.c(stageBits);
            }
            // Copies only the stage.a bits of the segment back into bits, starting at start.
            for (int bit = 0; bit < stage.a; bit++) {
                bits.a(start + bit, segment.c(bit));
            }
            com.baidu.mobstat.d.e(offset, buffer, bits.a());
            index = nextIndex;
        }
        return Arrays.copyOf(bits.a(), 5);
    }

    @Override
    public ResourceLoader createResourceLoader(AssetManager assetManager, String path) {
        return new AssetResourceLoader(assetManager, path, 1);
    }

    @Override
    public ContentLoader createLoader(LoaderConfig loaderConfig) {
        // Only kind 12 expects an AssetManager target; all other kinds expect a TaggedHolder.
        switch (this.kind) {
            case 12:
                return new AssetLoader((AssetManager) this.target, this);
            default:
                return new TaggedLoader((TaggedHolder) this.target);
        }
    }

    public ActionHolder(Context context) {
        this.kind = 1;
        ActivityController activityController = new ActivityController(context, 2);
        this.target = activityController;
    }

    /**
     * Kind 24 holds a SparseArray and kind 26 a parser factory. Every other kind gets
     * TaggedHolder(19).
     */
    public ActionHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 24:
                this.target = new SparseArray<>();
                break;
            case 26:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.target = new TaggedHolder(19);
                break;
        }
    }

    // Rethrows stream errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions pass through
        // undeclared. The return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats the method as ending there.
        throw (T) thrown;
    }
}
