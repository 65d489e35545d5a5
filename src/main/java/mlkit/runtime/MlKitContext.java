/*
 * Process-wide singleton that owns the library's component registry. initialize must run once
 * before getInstance or get. It builds the registry from registrars found through the discovery
 * service, plus two fixed instances: the application Context and this context itself. initialize
 * and getInstance synchronize on the shared lock, and get fails once this object is not the
 * current instance.
 */
package mlkit.runtime;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import components.ComponentRegistry;
import components.ComponentSpec;
import components.RegistrarProcessors;
import discovery.ComponentDiscovery;
import processing.RegistrarProcessor;
import services.ServiceMetadataSource;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class MlKitContext {

    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRegistry componentRuntime;

    /**
     * Throws IllegalStateException if initialize has not run yet.
     */
    public static MlKitContext getInstance() {
        synchronized (lock) {

                boolean hasInstance = instance != null;
                Preconditions.checkState(hasInstance, "MlKitContext has not been initialized");

                return (MlKitContext) Preconditions.checkNotNull(MlKitContext.instance);

        }
    }

    public static MlKitContext initialize(Context context, Executor executor) {
        synchronized (MlKitContext.lock) {
            // A second initialize call fails this check instead of replacing the registry.
            boolean isInitialized = instance == null;
            Preconditions.checkState(isInitialized, "MlKitContext is already initialized");
            MlKitContext mlKitContext = new MlKitContext();
            // Stored before the registry is built; getInstance callers on other threads wait on
            // the same lock until this method returns.
            instance = mlKitContext;
            Context appContext = context.getApplicationContext();
            // Falls back to the given context when getApplicationContext returns null.
            if (appContext == null) {
                appContext = context;
            }
            ArrayList components = new ComponentDiscovery(19, appContext, new ServiceMetadataSource(MlKitComponentDiscoveryService.class)).findRegistrars();
            ArrayList libraryVersions = new ArrayList();
            ArrayList componentList = new ArrayList();
            RegistrarProcessor processor = RegistrarProcessors.DEFAULT;
            libraryVersions.addAll(components);
            componentList.add(ComponentSpec.ofInstance(appContext, Context.class));
            componentList.add(ComponentSpec.ofInstance(mlKitContext, MlKitContext.class));
            mlKitContext.componentRuntime = new ComponentRegistry(executor, libraryVersions, componentList, processor);
            mlKitContext.componentRuntime.initializeEager(true);
            return MlKitContext.instance;
        }
    }

    public final Object get(Class clz) {
        // Compares identity with the static instance; any other value, including null, fails with
        // IllegalStateException.
        boolean isRightInstance = instance == this;
        Preconditions.checkState(isRightInstance, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRuntime);
        return this.componentRuntime.get(clz);
    }
    public final Context getApplicationContext() {
        // Resolves through the registry, where initialize registered appContext under
        // Context.class.
        return (Context) this.get(Context.class);
    }
}
