// Stands in for Kotlin's UInt box (kotlin.UInt cannot be built from Java).
package core;

public final class UnsignedInt {
    public final int data;

    public UnsignedInt(int data) {
        this.data = data;
    }
}
