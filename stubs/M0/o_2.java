// Stand-in for the data-binding runtime's observer of one binding field: it records the observed flow.
package M0;

public final class o_2 {
    public Object c;

    // Stops observing; true when something was observed.
    public boolean a() {
        boolean observed = c != null;
        c = null;
        return observed;
    }
}
