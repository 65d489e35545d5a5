// Stands in for RecyclerView's staggered-grid full-span item: position, gap direction, gaps per span.
package androidx.recyclerview.widget;

public final class SavedFullSpanItem {
    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
}
