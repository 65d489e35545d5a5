/*
 * Gives the app a stable random identifier kept in SharedPreferences, and registers itself as a
 * component. The static block declares the component with two required dependencies, and its
 * factory builds the store from the application context that MlKitContext returns.
 * getOrCreateInstanceId returns the stored id, and only when none is stored does it create and
 * save a new UUID.
 */
package mlkit.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import components.ComponentSpec;
import components.ComponentSpecBuilder;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public final class InstanceIdStore {

    public static final ComponentSpec component;
    public final Context context;

    static {
        ComponentSpecBuilder component2 = ComponentSpec.builder(InstanceIdStore.class);
        component2.add(Dependency.required(MlKitContext.class));
        component2.add(Dependency.required(Context.class));
        component2.factory = container -> new InstanceIdStore(((MlKitContext) container.get(MlKitContext.class)).getApplicationContext());
        component = component2.build();
    }


    public InstanceIdStore(Context context) {
        super();
        this.context = context;
    }
    /**
     * Synchronized, so two callers on the same store cannot both miss the stored value and write
     * different ids.
     */
    public final synchronized String getOrCreateInstanceId() {
            SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.mlkit.internal", 0);

            String instanceId =  sharedPreferences.getString("ml_sdk_instance_id", null);

            if (instanceId != null) {
                return instanceId;
            }

            String id = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit();
            // apply writes in the background; the new id is returned at once, and later reads of
            // the same preferences see it.
            editor.putString("ml_sdk_instance_id", id).apply();

        return id;
    }

}
