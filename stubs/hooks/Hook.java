// Analytics SDK stand-in: the startup hook MultiServiceFactory.initializeAnalytics runs (DefaultHook is its one kind), under the name the bundled code uses.
package hooks;

public interface Hook {
}
