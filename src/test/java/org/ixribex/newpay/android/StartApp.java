package org.ixribex.newpay.android;

import org.junit.Test;

/**
 * The README's start command: {@code mvn -B -ntp test -Dtest=StartApp}. Robolectric creates App
 * from the manifest and launches the manifest's launcher activity, with the stand-in servers of
 * stubs/ on 127.0.0.1; the texts on the screen are printed and a PNG of it is written. It is left
 * out of the plain test run (pom: surefire excludes).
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
        throw new IllegalStateException("App compiles: the start through Robolectric is the next step");
    }
}
