package app.result2;

import callbacks.Producer;
import functional.FunctionBase;
import randomness.RandomSource;

public final class RequestCodeGenerator extends FunctionBase implements Producer {
    public static final RequestCodeGenerator instance = new RequestCodeGenerator(0);

    public RequestCodeGenerator(int arity) {
        super(arity);
    }

    // Picks a random request code above the 16-bit range.
    public final Object invoke() {
        // The range is 65536 to 2147483647. Bound plus offset is exactly 2^31, so the sum never
        // overflows.
        return RandomSource.PLATFORM.generator().nextInt(2147418112) + 65536;
    }
}
