/*
 * Runs the whole app once for inspection rather than checking it. It starts a BackendServer with
 * port 0 and a VoiceAdServer, points ServerConfig.baseUrl and both report hosts at them, then
 * opens the manifest's launcher activity. For 80 rounds it moves the main looper 100 ms and opens
 * any activity the app has started, keeping the last one as the current screen. Finally it prints
 * either that this screen has finished, or its class, its shown texts and the path of a PNG
 * screenshot.
 */
package com.renrilix.happystep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrilix.happystep.tools.config.ServerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import stubs.voiceserver.VoiceAdServer;
import voice.report.EventTracker;
import voice.report.TrackManager;

/**
 * The start (README): starts the stand-ins of the backend and of the voice-ad service on loopback, points
 * the app at them and launches the app as a phone's launcher does (Robolectric has made MainApplication
 * from the manifest); the app then goes on as its code says for a few seconds. Prints the screen that shows and its visible text, and saves a
 * screenshot to target/start.png. It is the program, not a test: it asserts nothing, and the normal test
 * run leaves it out (pom.xml, surefire excludes).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        ServerConfig.baseUrl = backend.baseUrl();
        TrackManager.host = EventTracker.host = VoiceAdServer.start().url();
        Application app = RuntimeEnvironment.getApplication();
        // This is the activity the manifest declares for the launcher, as a phone's home screen
        // would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen;
        try {
            screen = open(launch);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + e.getMessage() + " is not in the build yet (tools/excluded.txt).");
            backend.stop();
            return;
        }
        // 80 rounds of 100 ms give 8 s of app time, with 25 ms of real sleep each round (2 s in
        // all) for network threads. Only one started activity is taken per round, and earlier
        // screens are left as they are.
        for (int step = 0; step < 80; step++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
            }
        }
        // Runs the tasks already due, without moving the clock, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        if (screen.isFinishing()) {
            System.out.println("The app has closed (" + screen.getClass().getSimpleName() + " finished).");
        } else {
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : visibleText(screen.getWindow().getDecorView(), new ArrayList<>())) {
                System.out.println("  " + text);
            }
            System.out.println("Screenshot: " + screenshot(screen).getAbsolutePath());
        }
        backend.stop();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Walks the view tree depth-first and collects the text of each shown, non-empty TextView.
     * Buttons are TextViews, so their labels are included.
     */
    private static List<String> visibleText(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static File screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifier, at 2 px per dp, gives 720 × 1280 px.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // An exact measure and layout at full screen size gives every view a real size before
        // drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        // GraphicsMode NATIVE makes the Canvas render real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
