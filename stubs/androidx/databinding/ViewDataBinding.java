// Stand-in for the data-binding runtime's base binding: maps the tagged views, keeps the field observers and runs the binding pass on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View mRoot;
    public final WeakListener[] mLocalFieldObservers;
    // Set while a flow observer is being registered.
    public boolean mInStateFlowRegisterObserver;
    private boolean rebindPending;

    protected ViewDataBinding(View root, int localFieldCount, DataBindingComponent component) {
        this.mRoot = root;
        this.mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    // Puts each view tagged "layout/..._N" or "binding_N", and each view whose id viewsWithIds maps to N, at index N.
    public static Object[] mapBindings(View root, int count, Object includes, SparseIntArray viewsWithIds) {
        Object[] views = new Object[count];
        collect(root, views, viewsWithIds);
        return views;
    }

    private static void collect(View view, Object[] views, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && (((String) tag).startsWith("layout/") || ((String) tag).startsWith("binding_"))) {
            String name = (String) tag;
            views[Integer.parseInt(name.substring(name.lastIndexOf('_') + 1))] = view;
        } else if (viewsWithIds.indexOfKey(view.getId()) >= 0) {
            views[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views, viewsWithIds);
            }
        }
    }

    public void setRootTag(View root) {
        root.setTag(this);
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object target);

    // Schedules one binding pass; requests made before it runs share it.
    public void requestRebind() {
        if (!rebindPending) {
            rebindPending = true;
            // Posts to the main looper. On newer API levels the library schedules the pass for the
            // next frame through Choreographer.
            new Handler(Looper.getMainLooper()).post(() -> {
                rebindPending = false;
                executePendingBindings();
            });
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    // Points local field localFieldId's observer at target, creating the observer on first use.
    public boolean updateRegistration(int localFieldId, Object target, CreateWeakListener creator) {
        WeakListener observer = mLocalFieldObservers[localFieldId];
        if (observer == null) {
            observer = creator.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = observer;
        } else if (observer.mTarget == target) {
            return false;
        }
        observer.mTarget = target;
        return true;
    }
}
