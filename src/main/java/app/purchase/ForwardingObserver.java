/*
 * Adapts a Kotlin Function1 to an androidx Observer, so every LiveData change is passed to the
 * target function. The kind field picks a switch branch: kinds 0 to 3 behave identically, and any
 * other kind also casts the target to ValueHandler. equals and hashCode depend only on the target,
 * so two wrappers around the same function compare equal whatever their kinds.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/* Wraps a function and forwards the events to it. */
public final class ForwardingObserver implements Observer {

    public final Function1 target;
    public final int kind;

    public ForwardingObserver(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                target.invoke(value);
                return;
            case 1:
                target.invoke(value);
                return;
            case 2:
                target.invoke(value);
                return;
            case 3:
                target.invoke(value);
                return;
            // Kinds outside 0 to 3 need a ValueHandler target; any other Function1 makes this cast
            // throw ClassCastException.
            default:
                ((ValueHandler) target).invoke(value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Any ForwardingObserver is also an Observer, so the result rests on the
        // ForwardingObserver check and on the targets' own equals.
        switch (kind) {
            case 0:
                if (other instanceof Observer && other instanceof ForwardingObserver) {
                    return target.equals(((ForwardingObserver) other).getTarget());
                }
                return false;
            case 1:
                if (other instanceof Observer && other instanceof ForwardingObserver) {
                    return target.equals(((ForwardingObserver) other).getTarget());
                }
                return false;
            case 2:
                if (other instanceof Observer && other instanceof ForwardingObserver) {
                    return target.equals(((ForwardingObserver) other).getTarget());
                }
                return false;
            case 3:
                if (other instanceof Observer && other instanceof ForwardingObserver) {
                    return target.equals(((ForwardingObserver) other).getTarget());
                }
                return false;
            default:
                if (other instanceof Observer && other instanceof ForwardingObserver) {
                    return ((ValueHandler) target).equals(((ForwardingObserver) other).getTarget());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: hashing the target alone gives equal wrappers with different kinds the
        // same hash code.
        switch (kind) {
            case 0:
                return target.hashCode();
            case 1:
                return target.hashCode();
            case 2:
                return target.hashCode();
            case 3:
                return target.hashCode();
            default:
                return ((ValueHandler) target).hashCode();
        }
    }

    /**
     * Returns the same reference for every kind, but the default branch throws ClassCastException
     * when the target is not a ValueHandler.
     */
    public final Function1 getTarget() {
        switch (kind) {
            case 0:
                return target;
            case 1:
                return target;
            case 2:
                return target;
            case 3:
                return target;
            default:
                return (ValueHandler) target;
        }
    }
}
