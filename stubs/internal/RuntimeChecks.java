// Kotlin's Intrinsics checks under the name the app's purchase code calls.
package internal;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
