// DefaultItemAnimator with the change-animation state the bundled code reads: running holders, change duration, pending batches.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class i_2 extends DefaultItemAnimator {
    public final ArrayList r = new ArrayList();
    public final ArrayList n = new ArrayList();
    public long f = getChangeDuration();
}
