// Material's SwipeDismissBehavior with the swipe direction (kept as it is set) and the dismiss listener where the bundled code reads them.
package behavior;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    public int swipeDirection;
    public DismissListener dismissListener;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
