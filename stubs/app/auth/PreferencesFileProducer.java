// Stands in for the DataStore caller's block that names the preferences file.
package app.auth;

import java.io.File;

import kotlin.jvm.functions.Function0;

public interface PreferencesFileProducer extends Function0<File> {
}
