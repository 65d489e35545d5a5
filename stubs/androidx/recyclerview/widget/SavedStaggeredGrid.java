// Stands in for RecyclerView's staggered-grid saved state.
package androidx.recyclerview.widget;

import java.util.List;

/**
 * Unlike the library's saved state, not Parcelable here.
 */
public final class SavedStaggeredGrid {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public List fullSpanItems;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
}
