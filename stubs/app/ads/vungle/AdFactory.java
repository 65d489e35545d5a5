// Stand-in for the Vungle mediation adapter's ad factory; its callers build the ads themselves.
package app.ads.vungle;

public class AdFactory {
}
