/*
 * Serves one of three roles picked by constructor, reusing the same three fields. As a disk cache
 * editor it holds the cache, an entry and written flags used by newFile and commit. As a callback
 * it holds a weak web view reference and a name, and invokeCallback sends a JSON result to page
 * script once. The no-argument form holds two 16-float arrays and an l0_2 instance.
 */
package media.motion;

import android.opengl.Matrix;
import android.text.TextUtils;

import com.alipay.sdk.m.x.e_2;
import com.baidu.mobstat.l0_2;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

import strings.StringUtil;
import cache.DiskLruCache;
import cache.DiskLruCacheEntry;

public final class CacheEditor {
    public final Object owner;
    public final Serializable written;
    public final Object target;
    /**
     * Set once a callback is delivered; CameraMotionRenderer.resetMotion clears it again.
     */
    public boolean done = false;

    public CacheEditor(DiskLruCache cache, DiskLruCacheEntry entry) {
        this.owner = cache;
        this.target = entry;
        // Written flags exist only for an entry not yet readable, one per cache value; otherwise
        // this is null.
        this.written = entry.readable ? null : new boolean[cache.valueCount];
    }

    public CacheEditor(e_2 webView, String callbackId, String callbackName) {
        this.target = new WeakReference(webView);
        this.written = callbackId;
        this.owner = callbackName;
    }

    public CacheEditor() {
        this.target = new float[16];
        this.written = new float[16];
        this.owner = new l0_2(5);
    }

    public static void computeRotation(float[] rotMatrix, float[] rotatedProjection) {
        Matrix.setIdentityM(rotMatrix, 0);
        // Example: element 10 = 3 and element 8 = 4 give a length of 5, so elements 0 and 10
        // become 0.6, element 2 becomes 0.8 and element 8 becomes -0.8; the rest stay identity.
        float sqrt = (float) Math.sqrt((rotatedProjection[10] * rotatedProjection[10]) + (rotatedProjection[8] * rotatedProjection[8]));
        rotMatrix[0] = rotatedProjection[10] / sqrt;
        rotMatrix[2] = rotatedProjection[8] / sqrt;
        rotMatrix[8] = (-rotatedProjection[8]) / sqrt;
        rotMatrix[10] = rotatedProjection[10] / sqrt;
    }

    public void invokeCallback(JSONObject result) {
        WeakReference weakReference;
        if (this.done) {
            return;
        }
        Object obj = this.target;
        e_2 webView = null;
        if (obj != null && (weakReference = (WeakReference) obj) != null) {
            webView = (e_2) weakReference.get();
        }
        // If the view was collected, nothing is sent and done stays false.
        if (webView == null) {
            return;
        }
        this.done = true;
        String str = (String) this.owner;
        // Single quotes are removed from the name and the JSON because both are placed inside
        // single-quoted script string literals.
        if (TextUtils.isEmpty(str)) {
            str = "";
        } else {
            str = str.replace("'", "");
        }
        String json = result.toString();
        webView.b(StringUtil.concat("javascript:window.AlipayJSBridge.callBackFromNativeFunc('", str, "','", TextUtils.isEmpty(json) ? "" : json.replace("'", ""), "');"));
    }

    public void commit() {
        DiskLruCache.completeEdit((DiskLruCache) this.owner, this, false);
    }

    public File newFile() {
        File file;
        // Checks and marks run while holding the cache's lock; an editor that is no longer the
        // entry's current editor gets IllegalStateException.
        synchronized (((DiskLruCache) this.owner)) {
            DiskLruCacheEntry diskLruCacheEntry = (DiskLruCacheEntry) this.target;
            if (diskLruCacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!diskLruCacheEntry.readable) {
                ((boolean[]) this.written)[0] = true;
            }
            file = diskLruCacheEntry.cleanFiles[0];
            if (!((DiskLruCache) this.owner).directory.exists()) {
                ((DiskLruCache) this.owner).directory.mkdirs();
            }
        }
        return file;
    }

}
