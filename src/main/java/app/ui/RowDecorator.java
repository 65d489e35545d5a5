package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.beautifulessentials.qrscan.R;

/** Gives list rows cycling styles by position: a light background and its icon in the matching dark colour. */
public final class RowDecorator {
    private static final int[] BACKGROUNDS = {R.color.row_first, R.color.row_second, R.color.row_third};
    private static final int[] ICONS = {R.color.row_icon_first, R.color.row_icon_second, R.color.row_icon_third};

    public static void decorate(View row, ImageView icon, int position, Context context) {
        // The styles cycle every three rows; for example, position 4 gets the second style. Both
        // arrays must keep the same length.
        int style = position % BACKGROUNDS.length;
        row.setBackgroundColor(context.getColor(BACKGROUNDS[style]));
        icon.setColorFilter(context.getColor(ICONS[style]));
    }
}
