// DefaultItemAnimator with the change-animation state the bundled code reads: running holders, change duration, pending batches.
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class ChangeAnimator extends DefaultItemAnimator {
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public long changeDuration = getChangeDuration();
}
