// Stand-in for appcompat's standard menu popup: the members ViewLayoutListener kind 3 uses (issue 10 completes it).
package m;

import android.view.View;

public abstract class B_2 {
    public n.z0_2 h;
    public View m_3;

    public abstract boolean a();

    public abstract void dismiss();
}
