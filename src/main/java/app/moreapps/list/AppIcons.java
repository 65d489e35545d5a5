package app.moreapps.list;

import android.content.Context;

import com.beautifulessentials.bebase.moreapps.App;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Where the more-apps screen keeps each app's icon, and the thread that fetches them. */
public final class AppIcons {
    /**
     * A single thread, so icon fetches run one at a time, in order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Named after the last segment of the app's package name.
    public static File iconFile(Context context, App app) {
        // Example: "a.b.scanner" gives the file "scanner"; apps whose names end in the same
        // segment share one file.
        String[] parts = app.getPackageName().split("\\.");
        return new File(context.getFilesDir(), parts[parts.length - 1]);
    }
}
