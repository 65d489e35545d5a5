/*
 * Supplies values for ViewModel lookup on demand. Depending on kind, it fetches a
 * ViewModelStoreOwner from a LazyValue and returns either that owner's ViewModelStore or its
 * default creation extras. The owner is read from the LazyValue on each invoke; the constructor
 * only stores it.
 */
package app.purchase;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import extras.ExtrasDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.LazyValue;

/* Even kinds return the lazy owner's ViewModelStore, odd kinds its default creation extras. */
public final class ViewModelStoreLookup extends Lambda implements Function0 {

    /**
     * Stored as Object and cast back to LazyValue on each call; the value it yields must be a
     * ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public final Object lazyOwner;
    public final int kind;

    public ViewModelStoreLookup(LazyValue owner$delegate, int kind) {
        super(0);
        this.kind = kind;
        lazyOwner = owner$delegate;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 4 return the store. Kinds 1 and 3 and every other value, including 5, 6
        // or negatives, return creation extras.
        switch (kind) {
            case 0:
                return ((ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extras = null;
                // An owner without a default factory has no creation extras of its own, so a plain
                // ViewModelStoreOwner falls through to ExtrasDefaults.EMPTY.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (extras != null) {
                    return extras.getDefaultViewModelCreationExtras();
                }
                return ExtrasDefaults.EMPTY;
            }
            case 2:
                return ((ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (extras != null) {
                    return extras.getDefaultViewModelCreationExtras();
                }
                return ExtrasDefaults.EMPTY;
            }
            case 4:
                return ((ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue()).getViewModelStore();
            // Performs the same extras lookup as kinds 1 and 3.
            default: {
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((LazyValue) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory extras = null;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    extras = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                if (extras != null) {
                    return extras.getDefaultViewModelCreationExtras();
                }
                return ExtrasDefaults.EMPTY;
            }
        }
    }
}
