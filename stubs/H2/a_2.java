// Stand-in for the QR rendering library's colours builder scope.
package H2;

public final class a_2 {
    public final G2.c_2 a;

    public a_2(G2.c_2 builder) {
        this.a = builder;
    }
}
