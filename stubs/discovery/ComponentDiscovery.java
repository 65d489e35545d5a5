// Firebase components' ComponentDiscovery under the name the ML Kit pieces use; hands on to the served one.
package discovery;

import android.content.Context;

import java.util.ArrayList;

import services.ServiceMetadataSource;

public final class ComponentDiscovery {
    public final Context context;
    public final ServiceMetadataSource source;

    public ComponentDiscovery(int kind, Context context, ServiceMetadataSource source) {
        this.context = context;
        this.source = source;
    }

    public ArrayList findRegistrars() {
        return new ArrayList(com.google.firebase.components.ComponentDiscovery.forContext(context, source.serviceClass).discover());
    }
}
