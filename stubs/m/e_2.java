// Stand-in for appcompat's cascading menu popup: the members ViewLayoutListener kind 2 uses (issue 10 completes it).
package m;

import android.view.View;

import java.util.ArrayList;

public abstract class e_2 {
    // The open menus, each an m.d_2.
    public final ArrayList h = new ArrayList();
    public View o;

    public abstract boolean a();

    public abstract void dismiss();
}
