/*
 * Checks, under Robolectric, a PocketFooterAdapter inflated from item_sent_red_pocket_footer: the
 * continue view starts GONE, becomes VISIBLE after showEndView and returns to GONE after
 * setHasEndLayout(false), and one click on it calls the load-more listener exactly once.
 */
package viewholder;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import org.ixribex.newpay.android.release.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The red pocket list's footer offers to keep sending only at the end and only while copies are
 * left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PocketFooterAdapterTest {

    /**
     * Builds the footer with a new FrameLayout on the test application as parent, passing
     * copiesLeft straight to the constructor.
     */
    private PocketFooterAdapter footer(boolean copiesLeft) {
        return new PocketFooterAdapter(R.layout.item_sent_red_pocket_footer,
                new FrameLayout(RuntimeEnvironment.getApplication()), copiesLeft);
    }

    @Test
    public void continueShowsAtTheEndWhenCopiesAreLeft() {
        PocketFooterAdapter footer = footer(true);
        View continueView = footer.findView(R.id.sendContinueTextView);
        assertEquals(View.GONE, continueView.getVisibility());

        footer.showEndView();
        assertEquals(View.VISIBLE, continueView.getVisibility());

        footer.setHasEndLayout(false);
        assertEquals(View.GONE, continueView.getVisibility());
    }

    @Test
    public void tappingContinueAsksTheListener() {
        PocketFooterAdapter footer = footer(true);
        // A one-element array lets the lambda count calls, because a local captured by a lambda
        // must be effectively final.
        int[] asked = {0};
        footer.setOnLoadMoreClickListener(() -> asked[0]++);
        footer.showEndView();
        footer.findView(R.id.sendContinueTextView).performClick();
        assertEquals(1, asked[0]);
    }
}
