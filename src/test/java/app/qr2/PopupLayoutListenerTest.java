/*
 * Checks ViewLayoutListener's layout callback for different popup owners in a bare Robolectric
 * activity with RTL support turned on. A recording MenuWindow shows which of show and dismiss the
 * listener calls for a standard menu and for a cascading menu as their anchor goes from visible to
 * gone. A SpinnerView then checks that its popup opens with the spinner's text direction and
 * closes once the spinner has left the layout.
 */
package app.qr2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import menu.CascadingMenu;
import menu.MenuWindow;
import menu.ShownMenu;
import menu.StandardMenu;

import popup.SpinnerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupLayoutListenerTest {
    @Test
    public void popupsFollowTheirAnchorAndTheSpinnerPassesItsDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Android applies RTL layout direction only when the application declares RTL support, so
        // the flag is set before any view is built.
        activity.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View anchor = new View(activity);
        root.addView(anchor, 100, 100);
        StringBuilder calls = new StringBuilder();
        MenuWindow window = new MenuWindow(activity) {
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
        StandardMenu standard = new StandardMenu(window);
        standard.anchor = anchor;
        CascadingMenu cascading = new CascadingMenu();
        cascading.shownMenus.add(new ShownMenu(window, null));
        cascading.anchor = anchor;
        new ViewLayoutListener(standard, 3).onGlobalLayout();
        new ViewLayoutListener(cascading, 2).onGlobalLayout();
        anchor.setVisibility(View.GONE);
        new ViewLayoutListener(standard, 3).onGlobalLayout();
        new ViewLayoutListener(cascading, 2).onGlobalLayout();
        // Each pass with a visible anchor calls show and each pass with a gone anchor calls
        // dismiss, once apiece, for both menu types.
        assertEquals("show show dismiss dismiss ", calls.toString());

        SpinnerView spinner = new SpinnerView(activity);
        root.addView(spinner, 200, 50);
        spinner.popup.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a"}));
        spinner.setTextDirection(View.TEXT_DIRECTION_RTL);
        // Idles so the spinner is laid out and attached before the listener runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        new ViewLayoutListener(spinner, 4).onGlobalLayout();
        assertTrue(spinner.popup.isShowing());
        assertEquals(View.TEXT_DIRECTION_RTL, spinner.popup.getListView().getRawTextDirection());
        root.removeView(spinner);
        // With the spinner detached, the listener set on the popup itself dismisses it.
        new ViewLayoutListener(spinner.popup, 5).onGlobalLayout();
        assertFalse(spinner.popup.isShowing());
    }
}
