// AppCompat's MenuItemHoverListener under the name the bundled code uses.
package popup;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuHoverListener {
    void onSubMenuChanged(MenuModel menu, MenuEntry item);

    void cancelPendingMenu(MenuModel menu, MenuEntry item);
}
