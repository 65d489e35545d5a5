// Stands in for DataStore's single-process store: the block that produces its file, and the files of the open stores.
package app.datastore;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class PreferencesStore {
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    public final Function0 produceFile;

    public PreferencesStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }
}
