// Stand-in for the data-binding runtime's StateFlow support: its observer factory.
package androidx.databinding;

public final class ViewDataBindingKtx {
    public static final CreateWeakListener CREATE_STATE_FLOW_LISTENER = (binding, localFieldId) -> new WeakListener();
}
