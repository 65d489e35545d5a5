// Stand-in for the QR rendering library's builder scope holder; kind names the scope.
package Q4;

public final class c_2 {
    public final Object b;

    public c_2(Object b, int kind) {
        this.b = b;
    }
}
