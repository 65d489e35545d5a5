/*
 * Builds a lookup table indexed by KVariance position that maps slots 0, 1 and 2 to 1, 2 and 3,
 * for use in switch statements.
 */
package mlkit.variance;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$mlkit$variance$Variance;

    static {
        // Sized from KVariance.values(), so writing slot 2 needs at least three constants;
        // IndexOutOfBounds is not caught here.
        int[] is = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mlkit$variance$Variance = is;
    }
}
