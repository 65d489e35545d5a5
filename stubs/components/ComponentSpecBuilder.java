// Firebase components' Component.Builder with the factory as a field, as the ML Kit pieces set it.
package components;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class ComponentSpecBuilder {
    public final Component.Builder builder;
    public ComponentFactory factory;

    ComponentSpecBuilder(Component.Builder builder) {
        this.builder = builder;
    }

    public ComponentSpecBuilder add(Dependency dependency) {
        builder.add(dependency);
        return this;
    }

    public ComponentSpec build() {
        // A null factory throws NullPointerException, not IllegalStateException.
        return new ComponentSpec(builder.factory(factory::createInstance).build());
    }
}
