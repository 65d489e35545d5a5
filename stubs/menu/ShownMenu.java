// AppCompat's CascadingMenuPopup.CascadingMenuInfo under the name the bundled code uses: one shown menu level.
package menu;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
