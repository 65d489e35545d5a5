/*
 * Immutable wrapper that carries a single Firebase Component as a final field.
 */
package mlkit.runtime;

import com.google.firebase.components.Component;

public final class ComponentHolder {
    public final Component component;

    public ComponentHolder(Component component) {
        this.component = component;
    }
}
