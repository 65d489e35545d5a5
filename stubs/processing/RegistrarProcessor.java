// Firebase components' ComponentRegistrarProcessor under the name the ML Kit pieces use.
package processing;

import com.google.firebase.components.ComponentRegistrarProcessor;

public interface RegistrarProcessor extends ComponentRegistrarProcessor {
}
