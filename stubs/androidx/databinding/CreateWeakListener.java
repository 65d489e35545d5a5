// Stand-in for the data-binding runtime's factory of observers of one binding field.
package androidx.databinding;

public interface CreateWeakListener {
    WeakListener create(ViewDataBinding binding, int localFieldId);
}
