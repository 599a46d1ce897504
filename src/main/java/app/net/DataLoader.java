package app.net;

import action.Action;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import async.Task;
import async.TaskFuture;

import bitmap.BitmapResource;
import bitmap.ResourceDecoder;
import bitmap.StreamReader;

import cache.CacheEntry;
import cache.CacheSpan;
import cache.EvictionPolicy;
import cache.SimpleCache;

import calendar.DatePickerView;

import callback.ItemCallback;

import checks.Checks;

import com.baidu.mobstat.d2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.melnelia.belralor.ui.settings.SettingsFragment;

import app.config.PensionCalcManager;

import control.ActivityController;

import data.FileDescriptorHolder;

import app.dispatch.BackgroundTask;

import download.DownloadListener;

import drawable.ResourceWrapper;

import app.earnings.ui.EarningsIndicatorHolder;

import engine.EngineResource;
import engine.EngineThreadFactory;
import engine.Resource;
import engine.ResourceListener;
import engine.ResourceManager;
import engine.ResourceWeakReference;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import lifecycle.Clearable;

import load.DataKey;
import load.ImageParser;
import load.ImageTypeParser;
import load.Options;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import recycle.ArrayPool;
import recycle.BitmapPool;
import recycle.LruArrayPool;

import scheduling.Worker;

import storage.AppPaths;

import timing.TimeoutParam;

import transcode.Transcoder;

import upstream.DataSourceFactory;
import upstream.DefaultDataSource;
import upstream.HttpFactory;

import util.AppInfo;

/**
 * One class serves several unrelated roles chosen by kind. The casts in each method assume
 * primary, secondary and tertiary were filled by the constructor for that kind.
 */
public final class DataLoader implements ResourceDecoder, ItemCallback, TaskFuture, Transcoder, Clearable, Callback {
    /**
     * Shared by every instance and guarded by the DataLoader class lock. It stays null while the
     * cache folder is locked.
     */
    public static SimpleCache sharedCache;
    // Selects which of the behaviours below this instance serves.
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public DataLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 3 holds a request body, headers and url. toString prints the url and headers.
     */
    public DataLoader(byte[] body, Map headers, String url) {
        this.kind = 3;
        this.tertiary = url;
        this.primary = body;
        this.secondary = headers;
    }

    public DataLoader(Object obj, Object obj2, Object obj3, int kind, boolean flag) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    /**
     * The order differs from the five-argument constructor: the first argument goes to tertiary,
     * the second to primary and the third to secondary.
     */
    public DataLoader(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Kind 13. The map keeps one weak reference per key, and every reference made in putEntry is
     * registered with this queue.
     */
    public DataLoader() {
        this.kind = 13;
        Executor executor = Executors.newSingleThreadExecutor(new EngineThreadFactory());
        this.primary = new HashMap<>();
        this.secondary = new ReferenceQueue<>();
        executor.execute(new BackgroundTask(28, this));
    }

    /**
     * Kind 4. Pool and parsers are checked before they are stored.
     */
    public DataLoader(ParcelFileDescriptor descriptor, ArrayList parsers, LruArrayPool pool) {
        this.kind = 4;
        Checks.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        Checks.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new FileDescriptorHolder(descriptor);
    }

    public DataLoader(int type, String name, ArrayList list, byte[] data) {
        this.kind = 10;
        this.tertiary = name;
        // A null list becomes an empty list, so primary is never null. The wrapper is a read-only
        // view, so later changes to the caller's list still show through.
        this.primary = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.secondary = data;
    }

    public DataLoader(SettingsFragment fragment) {
        this.kind = 9;
        this.tertiary = fragment;
        // Vectors give two synchronized lists.
        this.primary = new Vector<>();
        this.secondary = new Vector<>();
    }

    /**
     * Looks up the cached spans for a non-empty key and asks the cache for each span's cached
     * length. It does nothing for an empty key, an empty parsed uri or a key with no spans.
     */
    public static void notifyCachedSpans(SimpleCache cache, String key) {
        CacheEntry entry;
        TreeSet span;
        if (!TextUtils.isEmpty(key)) {
            String uri = Uri.parse(key).toString();
            if (!TextUtils.isEmpty(uri)) {
                synchronized (cache) {
                    entry = cache.contentIndex.get(uri);
                    if (entry != null && !entry.cachedSpans.isEmpty()) {
                        // The copy is taken under the cache lock so that iteration below does not
                        // run against the live span set while holding the lock.
                        span = new TreeSet<>((Collection) entry.cachedSpans);
                    } else {
                        span = new TreeSet<>();
                    }
                }
                if (span.size() != 0) {
                    Map metadata = cache.getContentMetadata(uri).metadata;
                    if (metadata.containsKey("exo_len")) {
                        // The bytes must be at least 8 long and are read as a big-endian long,
                        // which is ByteBuffer's default order.
                        ByteBuffer.wrap((byte[]) metadata.get("exo_len")).getLong();
                    }
                    for (CacheSpan cachedSpan : (TreeSet<CacheSpan>) span) {
                        cache.getCachedLength(cachedSpan.position, cachedSpan.length, uri);
                    }
                }
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Writes the body in 1 KB chunks to a file named by tertiary in AppPaths.dir. An existing
        // file is kept by createNewFile and then truncated by FileOutputStream.
        AppPaths.prepare();
        InputStream byteStream = response.g.byteStream();
        byte[] buffer = new byte[1024];
        File file = new File(AppPaths.dir, (String) this.tertiary);
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        while (true) {
            int read = byteStream.read(buffer);
            if (read != -1) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                byteStream.close();
                fileOutputStream.close();
                // The listener runs only after both streams are closed, so the file is complete
                // when it is reported.
                DownloadListener callback = (DownloadListener) this.primary;
                if (callback != null) {
                    callback.onComplete((String) this.secondary, (String) this.tertiary);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // The listener in primary is never told of a failure.
        exception.printStackTrace();
    }

    @Override
    public void refreshCalendar(int position) {
        // The position is zero-based. In a single-year range, pages start at startMonth: for
        // example startMonth 3 and position 2 give month 5. The first page starts at startDay, the
        // last page ends at endDay, and every other upper bound passed is 31.
        DatePickerView calendarView = (DatePickerView) this.tertiary;
        int month = position + 1;
        if (calendarView.startYear == calendarView.endYear) {
            int targetMonth = calendarView.startMonth + month - 1;
            int endMonth = calendarView.endMonth;
            // A range inside one month needs both bounds on its only page.
            if (calendarView.startMonth == endMonth) {
                DatePickerView.updateDays(calendarView, calendarView.year, targetMonth, calendarView.startDay, calendarView.endDay, (List) this.primary, (List) this.secondary);
            } else if (calendarView.startMonth == targetMonth) {
                DatePickerView.updateDays(calendarView, calendarView.year, targetMonth, calendarView.startDay, 31, (List) this.primary, (List) this.secondary);
            } else if (endMonth == targetMonth) {
                DatePickerView.updateDays(calendarView, calendarView.year, targetMonth, 1, calendarView.endDay, (List) this.primary, (List) this.secondary);
            } else {
                DatePickerView.updateDays(calendarView, calendarView.year, targetMonth, 1, 31, (List) this.primary, (List) this.secondary);
            }
        } else {
            int year = calendarView.year;
            // In the start year, pages are offset by startMonth as in the single-year case.
            if (year == calendarView.startYear) {
                int targetMonth = calendarView.startMonth + month - 1;
                if (targetMonth == calendarView.startMonth) {
                    DatePickerView.updateDays(calendarView, year, targetMonth, calendarView.startDay, 31, (List) this.primary, (List) this.secondary);
                } else {
                    DatePickerView.updateDays(calendarView, year, targetMonth, 1, 31, (List) this.primary, (List) this.secondary);
                }
            } else if (year == calendarView.endYear) {
                // In the end year, the month passed comes from the pager's current item, not from
                // position.
                if (month == calendarView.endMonth) {
                    DatePickerView.updateDays(calendarView, year, calendarView.monthPager.getCurrentItem() + 1, 1, calendarView.endDay, (List) this.primary, (List) this.secondary);
                } else {
                    DatePickerView.updateDays(calendarView, year, calendarView.monthPager.getCurrentItem() + 1, 1, 31, (List) this.primary, (List) this.secondary);
                }
            } else {
                // Years in between map page to month directly: position 0 gives January, with days
                // 1 to 31.
                DatePickerView.updateDays(calendarView, year, month, 1, 31, (List) this.primary, (List) this.secondary);
            }
        }
        calendarView.getClass();
    }

    /**
     * The map entry is removed under the lock, even for a non-cacheable reference. The manager's
     * release callback then runs outside the lock.
     */
    public void removeEntry(ResourceWeakReference ref) {
        Resource resource;
        synchronized (this) {
            ((HashMap) this.primary).remove(ref.key);
            if (ref.isCacheable) {
                resource = ref.resource;
            } else {
                return;
            }
        }
        if (resource != null) {
            EngineResource engineResource = new EngineResource(resource, true, false, ref.key, (ResourceListener) this.tertiary);
            DataKey key = ref.key;
            ((ResourceManager) this.tertiary).onResourceReleased(key, engineResource);
        }
    }

    /**
     * Any reference already held for the key is replaced. The old one has its resource nulled and
     * is cleared, so it no longer holds the resource.
     */
    public synchronized void putEntry(DataKey key, EngineResource engineResource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(key, engineResource, (ReferenceQueue) this.secondary);
        ResourceWeakReference resourceWeakReference2 = (ResourceWeakReference) ((HashMap) this.primary).put(key, resourceWeakReference);
        if (resourceWeakReference2 != null) {
            resourceWeakReference2.resource = null;
            resourceWeakReference2.clear();
        }
    }

    /**
     * Returns 2 if tertiary is non-empty. Returns 0 if the package in secondary is empty or is
     * this app's own package; with a null context, the own package counts as empty. Otherwise
     * returns 1 on a mismatch with d2.e(context) and 0 on a match.
     */
    public int checkLaunchTarget(Context context) {
        String pkg;
        if (!TextUtils.isEmpty((String) this.tertiary)) {
            return 2;
        }
        if (context != null) {
            pkg = context.getPackageName();
        } else {
            pkg = "";
        }
        String currentLaunchPackage = (String) this.secondary;
        if (!TextUtils.isEmpty(currentLaunchPackage) && !currentLaunchPackage.equals(pkg)) {
            String launcherPackage = d2.e(context);
            // When d2.e gives nothing, the code falls back to the HOME activities: 0 if secondary
            // is one of them, else 1.
            if (TextUtils.isEmpty(launcherPackage)) {
                if (context != null && !TextUtils.isEmpty(currentLaunchPackage)) {
                    PackageManager pm = context.getPackageManager();
                    if (pm != null) {
                        Intent in = new Intent("android.intent.action.MAIN");
                        in.addCategory("android.intent.category.HOME");
                        List<ResolveInfo> resolveInfos = null;
                        try {
                            // A failed query is treated as no match.
                            resolveInfos = pm.queryIntentActivities(in, PackageManager.MATCH_DEFAULT_ONLY);
                        } catch (Exception ignored) {
                        }
                        if (resolveInfos != null) {
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                ActivityInfo info = resolveInfo.activityInfo;
                                if (info != null && currentLaunchPackage.equals(info.packageName)) {
                                    return 0;
                                }
                            }
                        }
                    }
                }
                return 1;
            }
            if (!currentLaunchPackage.equals(launcherPackage)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        FileDescriptorHolder descriptor = (FileDescriptorHolder) this.tertiary;
        List<ImageParser> parsers = (List) this.secondary;
        ArrayPool pool = (ArrayPool) this.primary;
        return ImageTypeParser.getType(parsers, descriptor, pool);
    }

    @Override
    public int readImageOrientation() {
        // Parsers are tried in list order, each on a new stream over the same descriptor. The
        // first result other than -1 wins, and -1 means no parser gave an orientation.
        FileDescriptorHolder descriptor = (FileDescriptorHolder) this.tertiary;
        LruArrayPool pool = (LruArrayPool) this.primary;
        List<ImageParser> parsers = (ArrayList) this.secondary;
        int orientation = -1;
        int size = parsers.size();
        for (int index = 0; index < size; index++) {
            ImageParser imageHeaderParser = parsers.get(index);
            StreamReader reader = null;
            try {
                reader = new StreamReader(new FileInputStream(descriptor.rewindAndGet().getFileDescriptor()), pool);
                orientation = imageHeaderParser.getOrientation(reader, pool);
            } catch (Throwable th) {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                // rewindAndGet runs after every attempt, failed or not, before the descriptor is
                // used again.
                descriptor.rewindAndGet();
                throw th;
            }
            try {
                // A close error is ignored so it cannot replace the orientation already read.
                reader.close();
            } catch (IOException ignored) {
            }
            descriptor.rewindAndGet();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // rewindAndGet is called first, so decoding does not depend on where an earlier header
        // read left the descriptor.
        return BitmapFactory.decodeFileDescriptor(((FileDescriptorHolder) this.tertiary).rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public Task pollTask(long delay, TimeUnit timeUnit) {
        Action action = (Action) this.primary;
        Worker worker = (Worker) this.tertiary;
        return worker.schedule(action);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain((BitmapPool) this.primary, ((BitmapDrawable) drawable).getBitmap());
            return ((Transcoder) this.secondary).transcode(bitmapResource, options);
        } else if (!(drawable instanceof ResourceWrapper)) {
            return null;
        } else {
            return ((Transcoder) this.tertiary).transcode(resource, options);
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void release() {
    }

    /**
     * The first successful call fixes the cache root: either the given file or the context cache
     * dir, plus "exo". Later calls reuse that cache whatever they pass. A locked folder leaves
     * sharedCache null, so this call returns an uncached source and the next call tries again.
     */
    public DataSourceFactory createDataSource(Context context, File file) {
        SimpleCache cache;
        synchronized (DataLoader.class) {
            String cacheRoot = context.getCacheDir().getAbsolutePath();
            if (file != null) {
                cacheRoot = file.getAbsolutePath();
            }
            if (DataLoader.sharedCache == null) {
                String cacheDir = cacheRoot + File.separator + "exo";
                if (!SimpleCache.isCacheFolderLocked(new File(cacheDir))) {
                    File cacheFolder = new File(cacheDir);
                    EvictionPolicy evictionPolicy = new EvictionPolicy();
                    DataLoader.sharedCache = new SimpleCache(cacheFolder, evictionPolicy);
                }
            }
            cache = DataLoader.sharedCache;
        }
        if (cache != null) {
            // This runs outside the class lock and takes the cache's own lock instead.
            notifyCachedSpans(cache, (String) this.tertiary);
            HttpFactory httpDataSourceFactory = createHttpFactory(context);
            DefaultDataSource upstreamFactory = new DefaultDataSource(context, null, httpDataSourceFactory);
            TimeoutParam timeoutParam = new TimeoutParam(27);
            EarningsIndicatorHolder indicatorHolder = new EarningsIndicatorHolder(cache);
            PensionCalcManager cacheFactory = new PensionCalcManager();
            cacheFactory.cache = cache;
            cacheFactory.upstreamFactory = upstreamFactory;
            cacheFactory.timeoutParam = timeoutParam;
            cacheFactory.indicatorHolder = indicatorHolder;
            return cacheFactory;
        }
        HttpFactory httpDataSourceFactory2 = createHttpFactory(context);
        return new DefaultDataSource(context, null, httpDataSourceFactory2);
    }

    public HttpFactory createHttpFactory(Context context) {
        Map<String, String> map = (Map) this.secondary;
        // Every entry in secondary becomes a request header. "allowCrossProtocolRedirects" is also
        // read as a flag, and only the exact value "true" enables it.
        boolean allowCrossProtocolRedirects = map != null && map.size() > 0 ? "true".equals(map.get("allowCrossProtocolRedirects")) : false;
        int versionCode = AppInfo.versionCode;
        // If the package lookup fails, "?" stays in the user agent.
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // For example, versionName "1.2" on Android 10 gives "ExoSourceManager/1.2 (Linux;Android
        // 10) ExoPlayerLib/…".
        String userAgent = "ExoSourceManager/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.10.4";
        HttpFactory httpDataSourceFactory = new HttpFactory(userAgent, null, allowCrossProtocolRedirects);
        if (map != null && map.size() > 0) {
            for (Map.Entry<String, String> item : map.entrySet()) {
                String key = item.getKey();
                String val = item.getValue();

                ActivityController requestProperties = httpDataSourceFactory.requestProperties;
                synchronized (requestProperties) {
                    // The reset and the put happen under one lock, so no reader sees one without
                    // the other.
                    requestProperties.cachedValue = null;
                    ((HashMap) requestProperties.properties).put(key, val);
                }
            }
        }
        return httpDataSourceFactory;
    }

    @Override
    public String toString() {
        // Only kind 3 has a readable form.
        switch (kind) {
            case 3:
                return String.format("<UrlConnectionConfigure url=%s headers=%s>", (String) this.tertiary, (Map) this.secondary);
            default:
                return super.toString();
        }
    }
}
