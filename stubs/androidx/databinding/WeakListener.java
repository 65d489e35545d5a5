// Stand-in for the data-binding runtime's observer of one binding field: it records the observed flow.
package androidx.databinding;

public final class WeakListener {
    public Object mTarget;

    // Stops observing; true when something was observed.
    public boolean unregister() {
        boolean observed = mTarget != null;
        mTarget = null;
        return observed;
    }
}
