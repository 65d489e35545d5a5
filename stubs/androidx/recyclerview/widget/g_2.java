// DefaultItemAnimator's change record: old and new holder, from and to position.
package androidx.recyclerview.widget;

public final class g_2 {
    public d0_2 a;
    public d0_2 b;
    public int c;
    public int d;
    public int e;
    public int f;

    public g_2(d0_2 oldHolder, d0_2 newHolder, int fromX, int fromY, int toX, int toY) {
        a = oldHolder;
        b = newHolder;
        c = fromX;
        d = fromY;
        e = toX;
        f = toY;
    }
}
