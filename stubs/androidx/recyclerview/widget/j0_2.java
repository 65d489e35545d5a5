// Stands in for RecyclerView's staggered-grid full-span item: position, gap direction, gaps per span.
package androidx.recyclerview.widget;

public final class j0_2 {
    public int a;
    public int b;
    public int[] c;
    public boolean d;
}
