package binding;

import app.create.CreateInputFragment;
import app.share.ShareOption;
import app.share.ShareOptionsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.Navigator;

/**
 * A callback of a screen; kind 27: the type chooser's choice, which opens the input screen of
 * that type.
 */
public final class IndexedAction implements Function1 {
    public final Object target;
    public final int kind;

    public IndexedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Target must be a ShareOptionsFragment and the value a ShareOption, or the casts throw.
        ShareOptionsFragment fragment = (ShareOptionsFragment) target;
        Navigator.show(fragment.getParentFragmentManager(), CreateInputFragment.newInstance((ShareOption) value), true);
        // A Kotlin function with no result must return Unit.
        return Unit.INSTANCE;
    }
}
