// Stand-in for the colour helper that turns a 32-bit ARGB long into a colour int.
package t1;

public final class i_2 {
    public static int a(long argb) {
        return (int) argb;
    }
}
