// Firebase components' ComponentRuntime under the name the ML Kit pieces use; hands on to the served one.
package components;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;

import java.util.List;
import java.util.concurrent.Executor;

import processing.RegistrarProcessor;

public final class ComponentRegistry {
    public final ComponentRuntime runtime;

    public ComponentRegistry(Executor executor, List registrars, List components, RegistrarProcessor processor) {
        ComponentRuntime.Builder builder = ComponentRuntime.builder(executor).setProcessor(processor);
        for (Object registrar : registrars) {
            builder.addComponentRegistrar((ComponentRegistrar) registrar);
        }
        for (Object spec : components) {
            builder.addComponent(((ComponentSpec) spec).component);
        }
        runtime = builder.build();
    }

    public void initializeEager(boolean isDefaultApp) {
        runtime.initializeEagerComponents(isDefaultApp);
    }

    public Object get(Class type) {
        return runtime.get(type);
    }
}
