// MutableLiveData under a short name; k sets the value.
package androidx.lifecycle;

public class P_2 extends MutableLiveData {
    public P_2(Object value) {
        super(value);
    }

    public void k(Object value) {
        setValue(value);
    }
}
