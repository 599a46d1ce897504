package util;

import android.content.Context;

import com.melnelia.belralor.MainApplication;

import java.io.File;

/**
 * The app's data folder: dir (downloads) and dataDir (cached login and VIP files) are both the
 * app's files folder.
 */
public class AppPaths {
    public static String dir = "";
    public static String dataDir = "";

    /** Fills dir and dataDir from the application context and makes sure the folder exists. */
    public static void prepare() {
        Context context = MainApplication.getContext();
        if (context == null) {
            return;
        }
        File folder = context.getFilesDir();
        folder.mkdirs();
        dir = folder.getPath();
        dataDir = dir;
    }

    public static void ensureDir() {
        prepare();
    }

    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
