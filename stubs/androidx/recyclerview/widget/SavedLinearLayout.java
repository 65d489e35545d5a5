// Stands in for RecyclerView's linear layout saved state: anchor position, offset and side.
package androidx.recyclerview.widget;

public final class SavedLinearLayout {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;
}
