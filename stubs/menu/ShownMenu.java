// AppCompat's CascadingMenuInfo under the name the bundled code uses: one shown menu and its window.
package menu;

public final class ShownMenu {
    public final MenuWindow window;
    public final MenuModel menu;

    public ShownMenu(MenuWindow window, MenuModel menu) {
        this.window = window;
        this.menu = menu;
    }
}
