package org.ixribex.newpay.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.ixribex.newpay.stubs.StubServers;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;

/**
 * The README's start command: {@code mvn -B -ntp test -Dtest=StartApp}. Robolectric creates App
 * from the manifest and launches the manifest's launcher activity, with the stand-in servers of
 * stubs/ on 127.0.0.1; the texts on the screen are printed and a PNG of it is written to
 * target/screen.png. It is left out of the plain test run (pom: surefire excludes).
 */
public class StartApp {

    @Test
    public void start() throws Exception {
        try {
            Class.forName("org.ixribex.newpay.android.App");
            Class.forName("org.ixribex.newpay.android.di.DaggerAppComponent");
        } catch (ClassNotFoundException e) {
            System.out.println("The app can't start yet: App and the Dagger graph are not in the build"
                    + " (README, \"not yet in the build\"). Missing: " + e.getMessage());
            return;
        }
        Result result = JUnitCore.runClasses(OnRobolectric.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        assertTrue(result.wasSuccessful());
    }

    /** Android's start, as Robolectric plays it. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class OnRobolectric {

        @Test
        public void launch() throws Exception {
            // TestApp started the stand-ins in this sandbox before App read their setting
            System.out.println("Stand-in servers: " + StubServers.shared().baseUrl());
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                    .setup().get();
            System.out.println("Launcher screen: " + activity.getClass().getName());
            // the launcher (splash) forwards to the first screen of the app after its delay
            for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                    ShadowLooper.idleMainLooper();
                    break;
                }
                Thread.sleep(50);
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG: " + png.getAbsolutePath());
        }

        private static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }
    }
}
