// Stand-in for kotlinx's read-only view of a state flow: a StateFlow over the wrapped flow.
package u6;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class k implements StateFlow {
    public final o_2 a;

    public k(o_2 flow) {
        this.a = flow;
    }

    @Override
    public Object getValue() {
        return a.d();
    }

    @Override
    public List getReplayCache() {
        return a.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.flow.collect(collector, continuation);
    }
}
