package com.beautifulessentials.bebase.moreapps;

/** One of the maker's other apps, as the more-apps screen lists it. */
public final class App {
    private final String name;
    private final String packageName;
    private final String subtitle;

    /**
     * A plain value holder. The store link is built from packageName.
     */
    public App(String name, String packageName, String subtitle) {
        this.name = name;
        this.packageName = packageName;
        this.subtitle = subtitle;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
