package mlkit.runtime;

import modules.ModuleComponent;

/**
 * Wraps one module component.
 */
public final class ComponentHolder {
    public final ModuleComponent component;

    public ComponentHolder(ModuleComponent component) {
        this.component = component;
    }
}
