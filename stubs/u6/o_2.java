// Stand-in for kotlinx's MutableStateFlow under a short name: hands on to a kotlinx MutableStateFlow.
package u6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class o_2 {
    public final MutableStateFlow flow;

    public o_2(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object d() {
        return flow.getValue();
    }

    public boolean b(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
