package app.serialization;

import core.UnitValue;

/** Builder action that adds nothing to the descriptor. */
public final class DescriptorBuilderAction extends runtime.LambdaBase implements functions.OneArgFunction {
    /**
     * A single shared instance. Arity 1 matches the one argument that invoke receives and ignores
     * before returning UnitValue.
     */
    public static final DescriptorBuilderAction INSTANCE = new DescriptorBuilderAction(1);

    public DescriptorBuilderAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
