/*
 * Adds horizontal gaps around the app cards in the horizontal more-apps list, with a wider gap
 * before the first card. The constructor picks a mode flag that every override switches on. The
 * fragment constructor turns on the spacing in getItemOffsets. The calendar constructor selects
 * the onDraw branch and leaves the offsets at their default.
 */
package app.moreapps.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.UtcCalendars;
import com.google.android.material.datepicker.YearListAdapter;

public final class AppSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Set to 0 when built for the more-apps fragment and 1 when built for the calendar.
     */
    public final int mode;
    public final Fragment owner;

    public AppSpacingDecoration(MoreAppsFragment fragment) {
        super();
        mode = 0;
        owner = fragment;
    }

    public AppSpacingDecoration(MaterialCalendar materialCalendar) {
        super();
        mode = 1;
        owner = materialCalendar;
        UtcCalendars.utcCalendarOf(null);
        UtcCalendars.utcCalendarOf(null);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0: {
                // Pixels per dp. On a 3x screen density is 3, so the first card gets a 96 px left
                // gap and 24 px right gap, and every other card gets 24 px on both sides.
                float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, ((MoreAppsFragment)owner).getResources().getDisplayMetrics());
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                // A view with no holder counts as position -1, so it gets the regular 8 dp gaps
                // rather than the first-card gap.
                int position = holder != null? holder.getAbsoluteAdapterPosition() : -1;
                if(position == 0) {
                    outRect.set((int) (32.f * density), 0, (int) (8.f * density), 0);
                }
                else {
                    outRect.set((int) (8.f * density), 0, (int) (8.f * density), 0);
                }
                break;
            }
            // Mode 1 leaves the offsets as the base class sets them.
            default: super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 1:
                if (parent.getAdapter() instanceof YearListAdapter && parent.getLayoutManager() instanceof GridLayoutManager) {
                    YearListAdapter adapter = (YearListAdapter)parent.getAdapter();
                    GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
                    ((MaterialCalendar)owner).getClass();
                    throw null;
                }
                break;
        }
    }
}
