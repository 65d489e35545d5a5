// Stand-in for the data-binding runtime's StateFlow support: its observer factory.
package M0;

public final class n_2 {
    public static final H.c_2 a = (binding, localFieldId) -> new o_2();
}
