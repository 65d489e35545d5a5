// Stands in for the fragment library's saved manager state.
package androidx.fragment.app;

import java.util.ArrayList;

public final class l0_2 {
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<f0_2> h;
}
