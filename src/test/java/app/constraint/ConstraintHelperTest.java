/*
 * Tests two constraint-layout pieces. AttributeBuffer keeps keys and values in growable parallel
 * arrays. ConstraintHelper copies its own visibility and elevation to the views it references. The
 * helper test puts the referenced view and the helper into a ConstraintLayout inside a live
 * activity, so layout runs the helper's update.
 */
package app.constraint;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstraintHelperTest {
    @Test
    public void bufferGrowsAndKeepsEveryValue() {
        AttributeBuffer buffer = new AttributeBuffer();
        // Capacity 1 forces the buffer to grow on the second put. Afterwards both arrays have
        // exactly length two and hold both entries in order.
        buffer.floatKeys = new int[1];
        buffer.floatValues = new float[1];
        buffer.putFloat(5, 1.5f);
        buffer.putFloat(6, 2.5f);
        assertEquals(2, buffer.floatSize);
        assertArrayEquals(new int[] {5, 6}, buffer.floatKeys);
        assertArrayEquals(new float[] {1.5f, 2.5f}, buffer.floatValues, 0f);
    }

    @Test
    public void helperPassesItsVisibilityAndElevationToItsViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ConstraintLayout layout = new ConstraintLayout(activity);
        View referenced = new View(activity);
        referenced.setId(View.generateViewId());
        referenced.setTranslationZ(1f);
        ConstraintHelper helper = new ConstraintHelper(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.visibility, "invisible").addAttribute(android.R.attr.elevation, "3px").build()) {
            @Override
            public void applyToLayout(HelperWidget widget, int width, int height) {
            }
        };
        // Ids are set before the views are added; the helper resolves them once it is in the
        // layout.
        helper.setReferencedIds(new int[] {referenced.getId()});
        layout.addView(referenced);
        layout.addView(helper);
        activity.setContentView(layout);

        assertEquals(View.INVISIBLE, referenced.getVisibility());
        // Elevation 3 is added to the view's own translationZ of 1, giving 4.
        assertEquals(4f, referenced.getTranslationZ(), 0.01f);
    }
}
