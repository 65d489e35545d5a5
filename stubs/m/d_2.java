// AppCompat's CascadingMenuInfo under the name the bundled code uses: one shown menu and its window.
package m;

import menu.MenuModel;

public class d_2 {
    public final n.z0_2 a;
    public final MenuModel menu;

    public d_2(n.z0_2 window, MenuModel menu) {
        this.a = window;
        this.menu = menu;
    }
}
