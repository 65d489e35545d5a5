// Stands in for RecyclerView's linear layout saved state: anchor position, offset and side.
package androidx.recyclerview.widget;

public final class v_2 {
    public int a;
    public int b;
    public boolean c;
}
