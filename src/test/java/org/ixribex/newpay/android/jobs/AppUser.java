package org.ixribex.newpay.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.data.repository.PreferenceRepository;
import org.ixribex.newpay.android.views.base.ConfirmActivity;
import org.ixribex.newpay.android.views.account.ImportWalletActivity;
import org.ixribex.newpay.android.views.account.WelcomeActivity;
import org.ixribex.newpay.android.views.home.HomeActivity;
import org.ixribex.newpay.android.widget.HelperEditTextLayout;
import org.ixribex.newpay.stubs.StubServers;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does, for the job tests: the stand-in servers run first (App reads
 * their address when it starts), the manifest's launcher screen is opened, and every screen the app
 * starts is opened in turn when the test waits for it. Clicks and typing go to the views of the
 * screen in front. Background work (RxJava's io threads, the stand-ins) runs for real; waiting
 * means running the main looper until a condition holds.
 */
public final class AppUser {

    private static final long TIMEOUT_MS = 20_000;

    public final StubServers servers = StubServers.shared();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private Activity screen;
    /** The screen that is resumed, or null while the app is about to bring another to the front. */
    private ActivityController<? extends Activity> front;
    /** The password popup answered last, so that the next one is told from it. */
    private PopupWindow lastPopup;

    /** Opens the launcher screen, as Android does when the user taps the app's icon. */
    public static AppUser start() {
        AppUser user = new AppUser();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        user.open(launcher);
        return user;
    }

    /** Opens a screen as Android starts it for an intent (another app, a link, NFC...). */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            if (front != null) {
                front.pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            front = controller;
            screen = controller.get();
            idle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen in front. */
    public Activity screen() {
        return screen;
    }

    /**
     * Waits until the app starts a screen of the given type, and opens it; screens started before
     * it are passed by.
     */
    public <A extends Activity> A await(Class<A> type) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        List<String> seen = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            settle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                for (ActivityController<? extends Activity> c : opened) {
                    Intent own = Shadows.shadowOf(c.get()).getNextStartedActivity();
                    if (own != null) {
                        next = own;
                        break;
                    }
                }
            }
            if (next == null) {
                pause();
                continue;
            }
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return type.cast(open(next));
            }
            seen.add(String.valueOf(next));
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started; started: " + seen);
    }

    /** Runs the main looper until the condition holds, or fails after the timeout. */
    public void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    public <V extends View> V view(int id) {
        V view = screen.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + screen.getResources().getResourceEntryName(id)
                    + " on " + screen.getClass().getSimpleName());
        }
        return view;
    }

    public AppUser click(int id) {
        view(id).performClick();
        settle();
        return this;
    }

    /**
     * Runs the main looper; a screen in front that has finished is closed, and the one under it
     * comes back to the front, as Android's back stack does.
     */
    public void settle() {
        idle();
        while (opened.size() > 1 && screen.isFinishing()) {
            ActivityController<? extends Activity> top = opened.remove(opened.size() - 1);
            if (top == front) {
                top.pause().stop();
            }
            top.destroy();
            ActivityController<? extends Activity> under = opened.get(opened.size() - 1);
            screen = under.get();
            front = null;
            // a screen the finished one started comes to the front first
            if (!screen.isFinishing() && Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                under.restart().resume();
                front = under;
            }
            idle();
        }
    }

    /** Types into an EditText, or into the field of a HelperEditTextLayout. */
    public AppUser type(int id, String text) {
        View field = view(id);
        if (field instanceof HelperEditTextLayout) {
            ((HelperEditTextLayout) field).setText(text);
        } else {
            ((EditText) field).setText(text);
        }
        idle();
        return this;
    }

    /**
     * Starts the app and imports a wallet of the chain stand-in's genesis by its private key, as a
     * user does from the welcome screen; returns on the screen the import ends on.
     */
    public static AppUser withWallet(String account, String password) {
        AppUser user = start();
        user.await(WelcomeActivity.class);
        user.click(R.id.action_import);
        user.await(ImportWalletActivity.class);
        user.click(R.id.importRight)
                .type(R.id.importEdittext, user.servers.accountKey(account))
                .click(R.id.continueButton)
                .type(R.id.walletNameLayout, account)
                .type(R.id.passwordLayout, password)
                .type(R.id.confirmPasswordLayout, password)
                .click(R.id.createWalletButton);
        return user;
    }

    /**
     * Starts the app with the account's wallet imported (withWallet), confirms, and waits on home
     * until the wallet's balance is cached (the pay and stake screens read it from there).
     */
    public static AppUser home(String account, String password) {
        AppUser user = withWallet(account, password);
        user.await(ConfirmActivity.class);
        user.click(R.id.confirmButton);
        user.await(HomeActivity.class);
        PreferenceRepository preferences = new PreferenceRepository(RuntimeEnvironment.getApplication());
        String address = user.servers.accountAddress(account);
        user.waitUntil("the balance", () -> !"0".equals(preferences.getCacheBalance(address)));
        return user;
    }

    /** Types the password into the password popup that the screen opens, and confirms it. */
    public void enterPassword(String password) {
        waitUntil("password popup", () -> {
            PopupWindow p = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != lastPopup && p.isShowing();
        });
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        lastPopup = popup;
        View content = popup.getContentView();
        View enter = content.findViewById(R.id.enterPasswordButton);
        if (enter != null && enter.isShown()) {
            enter.performClick();
        }
        View agree = content.findViewById(R.id.agreeButton);
        if (agree != null && agree.isShown()) {
            agree.performClick();
        }
        ((EditText) content.findViewById(R.id.passwordEditText)).setText(password);
        content.findViewById(R.id.confirmButton).performClick();
        settle();
    }

    /** The view of that id that the user sees under root, or null. */
    public static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Presses Back on the screen in front. */
    public void back() {
        screen.onBackPressed();
        settle();
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lets 20 ms pass, on the clock and on the main looper's clock (for delayed posts). */
    static void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }
}
