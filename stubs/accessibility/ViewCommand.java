// AndroidX's AccessibilityViewCommand as the swipe-dismiss action uses it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean animateDismiss(View view);
}
