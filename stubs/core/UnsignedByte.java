// Stands in for Kotlin's UByte box (kotlin.UByte cannot be built from Java).
package core;

public final class UnsignedByte {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }
}
