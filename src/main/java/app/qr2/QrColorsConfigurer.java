package app.qr2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the four colour slots in turn; each mask keeps every slot but the one being replaced.
 */
public final class QrColorsConfigurer implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        H2.a_2 scope = (H2.a_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$colors");
        I2.e_2 white = new I2.e_2(-1);
        G2.c_2 builder = scope.a;
        // Mask 13 replaces only the second slot, with white.
        builder.e = I2.i_2.a(builder.e, null, white, null, null, 13);
        builder.e = I2.i_2.a(builder.e, null, null, new I2.e_2(-16777216), null, 11);
        builder.e = I2.i_2.a(builder.e, new I2.e_2(-16777216), null, null, null, 14);
        builder.e = I2.i_2.a(builder.e, null, null, null, new I2.e_2(-16777216), 7);
        return Unit.INSTANCE;
    }
}
