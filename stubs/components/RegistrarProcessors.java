// Firebase components' registrar processors under the name the ML Kit pieces use.
package components;

import processing.RegistrarProcessor;

public final class RegistrarProcessors {
    // Takes each registrar's components as they are.
    public static final RegistrarProcessor DEFAULT = registrar -> registrar.getComponents();
}
