// Firebase components' ComponentFactory under the member name the ML Kit pieces use.
package components;

import com.google.firebase.components.ComponentContainer;

public interface ComponentFactory {
    Object createInstance(ComponentContainer container);
}
