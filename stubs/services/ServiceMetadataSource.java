// Names the service whose manifest meta-data lists the component registrars.
package services;

public final class ServiceMetadataSource {
    public final Class serviceClass;

    public ServiceMetadataSource(Class serviceClass) {
        this.serviceClass = serviceClass;
    }
}
