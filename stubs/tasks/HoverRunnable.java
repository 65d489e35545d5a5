// CascadingMenuPopup's hover step (kind 1): closes the next shown level, then opens the hovered item's submenu.
package tasks;

import app.bridge.BridgeAdapter;

import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

public final class HoverRunnable implements Runnable {
    private final ShownMenu next;
    private final MenuEntry item;
    private final MenuModel menu;

    public HoverRunnable(BridgeAdapter owner, ShownMenu next, MenuEntry item, MenuModel menu, int kind) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            // Unlike AppCompat, no close-immediately flag is set around this.
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
