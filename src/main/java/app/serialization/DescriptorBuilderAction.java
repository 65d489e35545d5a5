/*
 * Shared one-argument function object that ignores its input and returns Unit. INSTANCE is built
 * with arity 1.
 */
package app.serialization;

import kotlin.Unit;

/** Builder action that adds nothing to the descriptor. */
public final class DescriptorBuilderAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DescriptorBuilderAction INSTANCE = new DescriptorBuilderAction(1);

    public DescriptorBuilderAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
