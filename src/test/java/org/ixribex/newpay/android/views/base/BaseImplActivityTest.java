/*
 * Builds a ProbeActivity with Robolectric to check how BaseImplActivity orders its subclass hooks
 * and sets the toolbar title, and calls its avatar helpers directly. ProbeActivity records each
 * hook in calls, reads the add extra in readIntentExtras and picks its title resource from it, and
 * may set its own title in initViews; onAvatarCropped keeps the bitmap it is handed.
 */
package org.ixribex.newpay.android.views.base;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ixribex.newpay.android.release.R;
import org.ixribex.newpay.android.widget.AvatarPickerPopup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The base screen's start-up order, its title rules and the avatar crop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseImplActivityTest {

    /** A screen whose title depends on an extra and which records the hooks it is given. */
    public static class ProbeActivity extends BaseImplActivity<ViewModel> {
        final List<String> calls = new ArrayList<>();
        boolean addMode;
        String ownTitle;
        Bitmap avatar;

        /**
         * The layout must contain the centerTitle view, or title() fails on a null view.
         */
        @Override
        protected int getLayoutId() {
            return R.layout.activity_confirm;
        }

        @Override
        protected int getTitleRes() {
            // The title is right only if the base class asks for it after readIntentExtras has set
            // addMode.
            return addMode ? R.string.ui_add_lock : R.string.ui_reduce_lock;
        }

        @Override
        protected void injectDependencies() {
            calls.add("inject");
        }

        @Override
        protected void readIntentExtras() {
            calls.add("extras");
            // Defaults to false, giving ui_reduce_lock when the intent has no add extra.
            addMode = getIntent().getBooleanExtra("add", false);
        }

        @Override
        protected void initViews() {
            calls.add("views");
            // A title set here comes after the base class applied getTitleRes and must not be
            // overwritten later.
            if (ownTitle != null) {
                setToolbarTitle(ownTitle);
            }
        }

        @Override
        protected void observeViewModel() {
            calls.add("viewModel");
        }

        @Override
        protected void initData() {
            calls.add("data");
        }

        @Override
        protected void onAvatarCropped(Bitmap bitmap) {
            avatar = bitmap;
        }
    }

    private static String title(ProbeActivity activity) {
        return ((TextView) activity.findViewById(R.id.centerTitle)).getText().toString();
    }

    @Test
    public void hooksRunInjectionFirstThenExtrasViewsViewModelData() {
        // setup() takes the activity through create, start and resume, so every hook has run when
        // get() returns.
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        assertEquals(Arrays.asList("inject", "extras", "views", "viewModel", "data"), activity.calls);
        assertNotNull(activity.toolbar);
    }

    @Test
    public void titleFollowsTheExtrasReadBeforeIt() {
        Intent intent = new Intent().putExtra("add", true);
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class, intent).setup().get();
        // ui_add_lock is returned only when the extra was read before the title was chosen.
        assertEquals(activity.getString(R.string.ui_add_lock), title(activity));
    }

    @Test
    public void aTitleTheScreenSetsItselfIsKept() {
        ActivityController<ProbeActivity> controller = Robolectric.buildActivity(ProbeActivity.class);
        // Set on the instance before setup() so initViews sees it during creation.
        controller.get().ownTitle = "Received";
        controller.setup();
        assertEquals("Received", title(controller.get()));
    }

    @Test
    public void galleryPictureIsCroppedToACentredSquare() {
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // A 2:1 source checks the result is square at AVATAR_SIZE on both sides whatever the input
        // shape.
        wide.eraseColor(Color.RED);
        Bitmap square = BaseImplActivity.cropSquare(wide, BaseImplActivity.AVATAR_SIZE);
        assertEquals(BaseImplActivity.AVATAR_SIZE, square.getWidth());
        assertEquals(BaseImplActivity.AVATAR_SIZE, square.getHeight());
    }

    @Test
    public void otherRequestCodesLeaveTheAvatarAlone() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();
        ImageView avatarView = new ImageView(activity);
        // A request code other than REQUEST_GALLERY must leave both the callback and the ImageView
        // untouched.
        activity.onCropResult(AvatarPickerPopup.REQUEST_GALLERY + 100, new Intent(), avatarView, null);
        assertNull(activity.avatar);
        assertNull(avatarView.getDrawable());
    }
}
