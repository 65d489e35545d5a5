// Material's SwipeDismissBehavior.OnDismissListener under the name the bundled code uses.
package behavior;

public interface DismissListener extends com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener {
}
