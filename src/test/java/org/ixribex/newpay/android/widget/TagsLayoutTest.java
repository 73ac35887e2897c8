package org.ixribex.newpay.android.widget;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import org.ixribex.newpay.android.release.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The resource pipeline: attributes declared for the given styleable reach the view through aapt's
 * R and the binary resources, and the view lays its children out with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagsLayoutTest {

    @Test
    public void spacingAttributesWrapChildrenIntoRows() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tagHorizontalSpace, "10px")
                .addAttribute(R.attr.tagVerticalSpace, "4px")
                .build();
        TagsLayout layout = new TagsLayout(RuntimeEnvironment.getApplication(), attrs);
        View[] tags = new View[3];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new View(layout.getContext());
            layout.addView(tags[i], new ViewGroup.LayoutParams(120, 20));
        }

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        // two tags of 120 + 10 fit in 300, the third wraps below the first row (20 + 4)
        assertEquals(130, tags[1].getLeft());
        assertEquals(0, tags[2].getLeft());
        assertEquals(24, tags[2].getTop());
    }
}
