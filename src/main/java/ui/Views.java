package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class Views {
    /**
     * The first view with the id below one of root's children, or null.
     */
    public static View findChildView(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Only the children's subtrees are searched, so root itself is never matched; a
            // non-group root gives null.
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Rows alternate between two shades so neighbouring rows stand apart.
     */
    public static void applyItemStyle(View row, int position, Context context) {
        // Even positions get the lighter shade and odd ones the darker; both colours are fully
        // opaque.
        row.setBackgroundColor(position % 2 == 0 ? 0xFFF1F3F4 : 0xFFE8EAED);
    }
}
