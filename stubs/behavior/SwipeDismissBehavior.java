// Material's SwipeDismissBehavior with the swipe direction (e, kept as it is set) and the dismiss listener (b) where the bundled code reads them.
package behavior;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    public int e;
    public DismissListener b;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        e = direction;
    }

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }
}
