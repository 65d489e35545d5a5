// AppCompat's CascadingMenuInfo (m.d_2) under the other name the bundled code uses.
package menu;

public final class ShownMenu extends m.d_2 {
    public ShownMenu(n.z0_2 window, MenuModel menu) {
        super(window, menu);
    }
}
