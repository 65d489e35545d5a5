/*
 * Colour setup for a QR options builder. It is invoked as a one-argument function on a
 * ColorsScope, replaces the builder's colors with white and opaque black values, and returns Unit.
 */
package app.qr2;

import android.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import qrcode.ColorsScope;
import qrcode.QrColors;
import qrcode.QrOptionsBuilder;
import qrcode.SolidColor;

public final class QrColorsConfigurer implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        ColorsScope scope = (ColorsScope) obj;
        // Throws if the scope passed in is null.
        Intrinsics.checkNotNullParameter(scope, "$this$colors");
        SolidColor white = new SolidColor(Color.WHITE);
        QrOptionsBuilder builder = scope.builder;
        // Each line reassigns builder.colors from the previous result, so the four copies build on
        // one another in order.
        builder.colors = QrColors.copy(builder.colors, null, white, null, null, 13);
        builder.colors = QrColors.copy(builder.colors, null, null, new SolidColor(Color.BLACK), null, 11);
        builder.colors = QrColors.copy(builder.colors, new SolidColor(Color.BLACK), null, null, null, 14);
        builder.colors = QrColors.copy(builder.colors, null, null, null, new SolidColor(Color.BLACK), 7);
        return Unit.INSTANCE;
    }
}
