/*
 * Saves an HTTP response body to a file and reports completion. It does this by acting as an
 * OkHttp callback whose three untyped slots mean different things depending on `kind` and on which
 * constructor filled them. `onResponse` streams the body into a file under `AppPaths.dir` and then
 * notifies an optional `DownloadListener`. `toString` describes the url and headers only for kind
 * 3.
 */
package app.net;

import com.melnelia.belralor.ui.settings.SettingsFragment;

import download.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import util.AppPaths;

public final class DataLoader implements Callback {
    // Selects which of the behaviours below this instance serves.
    public final int kind;
    /**
     * `onResponse` casts `primary` to a `DownloadListener`, `secondary` to a String and `tertiary`
     * to the file name, so download instances must be built with those types.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public DataLoader(int kind) {
        this.kind = kind;
    }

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
     * The argument order is rotated here: the first argument goes to `tertiary`, the second to
     * `primary` and the third to `secondary`, unlike the five-argument constructor.
     */
    public DataLoader(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    public DataLoader(int type, String name, ArrayList list, byte[] data) {
        this.kind = 10;
        this.tertiary = name;
        // A null list becomes the shared empty list; otherwise `primary` is a read-only view over
        // the caller's list, so later changes to that list show through.
        this.primary = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.secondary = data;
    }

    public DataLoader(SettingsFragment fragment) {
        this.kind = 9;
        this.tertiary = fragment;
        this.primary = new Vector<>();
        this.secondary = new Vector<>();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        AppPaths.prepare();
        InputStream byteStream = response.body().byteStream();
        byte[] buffer = new byte[1024];
        // The target is resolved against `AppPaths.dir` after `prepare()` runs, and a non-String
        // `tertiary` fails here with a ClassCastException.
        File file = new File(AppPaths.dir, (String) this.tertiary);
        file.createNewFile();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
        while (true) {
            // Each read returns up to 1024 bytes, or -1 at end of stream, and only the bytes
            // actually read are written.
            int read = byteStream.read(buffer);
            if (read != -1) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                byteStream.close();
                fileOutputStream.close();
                // When `primary` is null the file is still written but nobody is notified.
                DownloadListener callback = (DownloadListener) this.primary;
                if (callback != null) {
                    callback.onComplete((String) this.secondary, (String) this.tertiary);
                }
                break;
            }
        }
        } finally {
            // Closing in `finally` also releases both streams when a read or write throws partway.
            byteStream.close();
            fileOutputStream.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        // Failures are only logged, and no listener is told.
        exception.printStackTrace();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return String.format("<UrlConnectionConfigure url=%s headers=%s>", (String) this.tertiary, (Map) this.secondary);
            default:
                return super.toString();
        }
    }
}
