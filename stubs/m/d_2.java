// Stand-in for appcompat's cascading menu entry: the window of one open menu.
package m;

public final class d_2 {
    public final n.z0_2 a;

    public d_2(n.z0_2 window) {
        this.a = window;
    }
}
