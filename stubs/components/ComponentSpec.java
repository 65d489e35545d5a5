// Firebase components' Component under the name the ML Kit pieces use; hands on to the served one.
package components;

import com.google.firebase.components.Component;

public final class ComponentSpec {
    public final Component component;

    ComponentSpec(Component component) {
        this.component = component;
    }

    public static ComponentSpec ofInstance(Object value, Class type) {
        return new ComponentSpec(Component.of(value, type));
    }

    public static ComponentSpecBuilder builder(Class type) {
        return new ComponentSpecBuilder(Component.builder(type));
    }
}
