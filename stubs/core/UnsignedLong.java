// Stands in for Kotlin's ULong box (kotlin.ULong cannot be built from Java).
package core;

public final class UnsignedLong {
    public final long data;

    public UnsignedLong(long data) {
        this.data = data;
    }
}
