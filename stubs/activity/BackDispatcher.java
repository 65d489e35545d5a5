// AndroidX's OnBackPressedDispatcher (1.6 and later) under the name the bundled code uses: the platform back
// invoker it reports to.
package activity;

public final class BackDispatcher {
    public Object invoker;
}
