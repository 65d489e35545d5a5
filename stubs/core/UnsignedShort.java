// Stands in for Kotlin's UShort box (kotlin.UShort cannot be built from Java).
package core;

public final class UnsignedShort {
    public final short data;

    public UnsignedShort(short data) {
        this.data = data;
    }
}
