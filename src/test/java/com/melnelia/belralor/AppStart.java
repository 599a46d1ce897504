/*
 * Drives the app headlessly from one entry activity through each screen it hands off to, then
 * reports what the last screen shows. start takes its first intent from launcherIntent or
 * namedIntent, builds each activity through its full lifecycle, lets the main looper run, and
 * takes the next started intent until none is left or ten hops have run. print walks the settled
 * window's view tree for visible text, and write renders that tree, plus a showing dialog, into a
 * PNG.
 */
package com.melnelia.belralor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.net.SocketSession;
import payserver.PayServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * The start command (see README): does what the phone does. Robolectric creates MainApplication from the
 * manifest; this launches the LAUNCHER activity (or -Dactivity=class with -Dextras=k=v,bun.k=int:1), follows each
 * activity the app starts, and on the screen where it settles prints the visible texts and writes target/start.png.
 */
public class AppStart extends RobolectricTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        // Only the exact loopback text starts the local pay server; any other host, or an unset
        // property (read as the empty string), skips it.
        if (System.getProperty("belralor.pay.host", "").equals("127.0.0.1")) {
            // The pay setting points at this machine: the pay server's stand-in listens there.
            System.out.println("Pay server stand-in on port " + PayServer.start(SocketSession.serverPort()).port());
        }
        // An unset or empty activity property falls back to the manifest's launcher; any other
        // value goes through namedIntent.
        Intent intent = System.getProperty("activity", "").isEmpty() ? launcherIntent(app) : namedIntent(app);
        Activity activity = null;
        // The cap of ten hops stops two activities that start each other from looping forever;
        // once it is reached, the last activity built is reported even if it started another.
        for (int hop = 0; intent != null && hop < 10; hop++) {
            System.out.println("Starting " + intent.getComponent().getClassName());
            // Class.forName throws when the component names no class, and asSubclass throws when
            // the class is not an Activity, so a wrong -Dactivity stops the run here.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the screen is laid out
            // before its texts are read.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Lets delayed work run, such as a splash ad closing itself after a few seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            intent = shadowOf(app).getNextStartedActivity();
            // Intents with no component, such as implicit ones, cannot be built as an activity
            // here, so they are printed and skipped until an explicit one or null turns up.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("Outside intent: " + intent);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // Both intent builders return a non-null intent, so the first hop always runs and activity
        // is set here.
        System.out.println("Settled on " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        print(root);
        // The latest dialog may belong to an earlier activity or be dismissed already, so it is
        // only printed while showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView());
        }
        write(root, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null);
    }

    /**
     * Takes the first MAIN/LAUNCHER activity of this package; get(0) throws when the manifest
     * declares none.
     */
    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        ResolveInfo info = found.get(0);
        return main.setComponent(new ComponentName(app, info.activityInfo.name));
    }

    private static Intent namedIntent(Application app) {
        String name = System.getProperty("activity");
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(),
                name.startsWith(".") ? app.getPackageName() + name : name));
        // Each comma-separated pair is split at its first '=', so a value may contain '=' but not
        // ','. Example: bun.k=int:1 puts the int 1 under k inside a bundle stored as bun.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            // Skips pairs with no '=' or an empty key, including the one empty pair that splitting
            // an unset property gives.
            if (eq < 1) continue;
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
            // Only the first dot splits the key, so a.b.c stores b.c inside bundle a; a key
            // starting with a dot stays a plain key.
            int dot = key.indexOf('.');
            if (dot > 0) {
                Bundle inner = extras.getBundle(key.substring(0, dot));
                if (inner == null) inner = new Bundle();
                put(inner, key.substring(dot + 1), value);
                extras.putBundle(key.substring(0, dot), inner);
            } else {
                put(extras, key, value);
            }
            intent.replaceExtras(extras);
        }
        return intent;
    }

    /**
     * A bad number after int: throws NumberFormatException, and bool: turns any text other than
     * true, in any case, into false.
     */
    private static void put(Bundle bundle, String key, String value) {
        if (value.startsWith("int:")) bundle.putInt(key, Integer.parseInt(value.substring(4)));
        else if (value.startsWith("bool:")) bundle.putBoolean(key, Boolean.parseBoolean(value.substring(5)));
        else bundle.putString(key, value);
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void write(View root, View dialog) throws Exception {
        // Sizes are raised to at least one pixel because createBitmap rejects a zero width or
        // height, which a view that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            // A translucent black layer dims the screen, then the canvas shifts by half the size
            // difference to centre the dialog, e.g. a 320-wide root and 280-wide dialog shift by
            // 20.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        // The path is relative to the working directory, so the target folder must exist there or
        // the stream fails to open.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
    }
}
