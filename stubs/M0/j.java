// Stand-in for the data-binding runtime's base binding: maps the tagged views, keeps the field observers and runs the binding pass on the main thread.
package M0;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class j {
    public final View e;
    public final o_2[] d;
    // Set while a flow observer is being registered.
    public boolean n;
    private boolean rebindPending;

    protected j(View root, int localFieldCount, d_2 component) {
        this.e = root;
        this.d = new o_2[localFieldCount];
    }

    // Puts each view tagged "layout/..._N" or "binding_N", and each view whose id viewsWithIds maps to N, at index N.
    public static Object[] k(View root, int count, Object includes, SparseIntArray viewsWithIds) {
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

    public void p(View root) {
        root.setTag(this);
    }

    public abstract void c();

    public abstract boolean g();

    public abstract void i();

    public abstract boolean l(int localFieldId, int fieldId, Object target);

    // Schedules one binding pass; requests made before it runs share it.
    public void n() {
        if (!rebindPending) {
            rebindPending = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                rebindPending = false;
                executePendingBindings();
            });
        }
    }

    public void executePendingBindings() {
        if (g()) {
            c();
        }
    }

    // Points local field localFieldId's observer at target, creating the observer on first use.
    public boolean m(int localFieldId, Object target, H.c_2 creator) {
        o_2 observer = d[localFieldId];
        if (observer == null) {
            observer = creator.a(this, localFieldId);
            d[localFieldId] = observer;
        } else if (observer.c == target) {
            return false;
        }
        observer.c = target;
        return true;
    }
}
