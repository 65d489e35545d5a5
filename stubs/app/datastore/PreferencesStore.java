// Stands in for DataStore's single-process store: the file it opens once, one store per file.
package app.datastore;

import app.auth.PreferencesFileProducer;
import app.support.DispatchLambda;

import java.io.File;
import java.util.LinkedHashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class PreferencesStore {
    public static final LinkedHashSet<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();
    public final Function0 produceFile;
    private final Lazy file = LazyKt.lazy(new DispatchLambda(this, 6));

    public PreferencesStore(Function0 produceFile) {
        this.produceFile = produceFile;
    }

    /** A store of preferences: its file must end in .preferences_pb. */
    public static PreferencesStore forPreferences(PreferencesFileProducer producer) {
        return new PreferencesStore(new DispatchLambda(producer, 8));
    }

    public File getFile() {
        return (File) file.getValue();
    }
}
