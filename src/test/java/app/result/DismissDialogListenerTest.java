package app.result;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DismissDialogListenerTest {
    @Test
    public void clickDismissesTheShownDialog() {
        Dialog dialog = new Dialog(RuntimeEnvironment.getApplication());
        dialog.show();
        assertTrue(dialog.isShowing());
        new DismissDialogListener(dialog, 1).onClick(new View(dialog.getContext()));
        assertFalse(dialog.isShowing());
    }
}
