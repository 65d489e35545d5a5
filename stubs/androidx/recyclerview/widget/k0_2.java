// Stands in for RecyclerView's staggered-grid saved state.
package androidx.recyclerview.widget;

import java.util.List;

public final class k0_2 {
    public int a;
    public int b;
    public int c;
    public int[] d;
    public int e;
    public int[] f;
    public List g;
    public boolean h;
    public boolean i;
    public boolean j;
}
