/*
 * Zero-argument function whose shared instance returns a new random request code on each invoke.
 */
package app.result2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

public final class RequestCodeGenerator extends Lambda implements Function0 {
    public static final RequestCodeGenerator instance = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Picks a random request code above the 16-bit range.
    public final Object invoke() {
        // nextInt gives 0 to 2147418111, so the code runs from 65536 up to 2147483647, the largest
        // int, without overflow.
        return Random.Default.nextInt(2147418112) + 65536;
    }
}
