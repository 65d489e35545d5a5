/*
 * Draws a 1 dp grey line under the app rows of the vertical more-apps list, inset 24 dp from each
 * side, after the children are drawn. The fragment supplies the density for the sizes and the app
 * count that bounds which positions get a line.
 */
package app.moreapps.list;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public final MoreAppsFragment fragment;
    public final Paint paint;
    public final int inset;

    public DividerDecoration(MoreAppsFragment fragment) {
        this.fragment = fragment;
        paint = new Paint();
        paint.setColor(0xffcacaca);
        float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, fragment.getResources().getDisplayMetrics());
        paint.setStrokeWidth(density);
        // At density 2.0 the stroke is 2 px and each side inset is 48 px.
        inset = (int)(density * 24f);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // The loop also visits index childCount, where getChildAt returns null; that child gets
        // position -1 and is skipped by the check below.
        for (int i = 0; i <= childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = child == null ? null : parent.getChildViewHolder(child);
            int position = -1;
            // With 3 apps the rows occupy positions 2 to 4, so lines are drawn under positions 2
            // and 3 and none under the last row.
            if (holder != null)  position = holder.getAbsoluteAdapterPosition();
            // Lines go only between app rows
            if (position < 2 || position >= fragment.apps.size() + 1)  continue;
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bottom margin is included so the line sits at the row's outer bottom edge.
            int bottom = child.getBottom() + params.bottomMargin;
            canvas.drawLine(inset, bottom, parent.getWidth() - inset, bottom, paint);
        }
    }
}
