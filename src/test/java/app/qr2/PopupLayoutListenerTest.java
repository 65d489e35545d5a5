package app.qr2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import m.B_2;
import m.d_2;
import menu.CascadingMenu;
import n.O_2;
import n.z0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupLayoutListenerTest {
    @Test
    public void popupsFollowTheirAnchorAndTheSpinnerPassesItsDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = new View(activity);
        root.addView(anchor, 100, 100);
        StringBuilder calls = new StringBuilder();
        z0_2 window = new z0_2(activity) {
            public void show() {
                calls.append("show ");
            }

            public void dismiss() {
                calls.append("dismiss ");
            }

            public boolean isShowing() {
                return true;
            }
        };
        B_2 standard = new B_2(window);
        standard.m_3 = anchor;
        CascadingMenu cascading = new CascadingMenu();
        cascading.h.add(new d_2(window, null));
        cascading.o = anchor;
        new ViewLayoutListener(standard, 3).onGlobalLayout();
        new ViewLayoutListener(cascading, 2).onGlobalLayout();
        anchor.setVisibility(View.GONE);
        new ViewLayoutListener(standard, 3).onGlobalLayout();
        new ViewLayoutListener(cascading, 2).onGlobalLayout();
        assertEquals("show show dismiss dismiss ", calls.toString());

        O_2 spinner = new O_2(activity);
        root.addView(spinner, 200, 50);
        spinner.f.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a"}));
        spinner.setTextDirection(View.TEXT_DIRECTION_RTL);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        new ViewLayoutListener(spinner, 4).onGlobalLayout();
        assertTrue(spinner.f.isShowing());
        assertEquals(View.TEXT_DIRECTION_RTL, spinner.f.getListView().getRawTextDirection());
        root.removeView(spinner);
        new ViewLayoutListener(spinner.f, 5).onGlobalLayout();
        assertFalse(spinner.f.isShowing());
    }
}
