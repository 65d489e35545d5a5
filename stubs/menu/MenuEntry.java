// AppCompat's MenuItemImpl under the name the bundled code uses.
package menu;

import android.view.MenuItem;

public interface MenuEntry extends MenuItem {
}
