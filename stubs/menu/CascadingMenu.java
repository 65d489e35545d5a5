// AppCompat's CascadingMenuPopup (m.e_2) under the other name the bundled code uses.
package menu;

import java.util.ArrayList;

public class CascadingMenu extends m.e_2 {
    public final ArrayList shownMenus = h;
}
