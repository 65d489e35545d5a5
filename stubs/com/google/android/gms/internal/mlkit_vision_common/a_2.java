// Stand-in for a bundled library's string helper: appends a value and a suffix and returns the text.
package com.google.android.gms.internal.mlkit_vision_common;

public final class a_2 {
    public static String l(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
