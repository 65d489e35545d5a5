package storage;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import executors.TaskExecutor;
import results.BarcodeFields;

/**
 * The scan history: history.json in the app's files, a JSON array of records, oldest first. Each
 * record is {"fields": [...], "values": [...]}, the scanned fields followed by "time" (epoch ms).
 */
public final class StorageUtils {
    /**
     * One executor shared by all callers.
     */
    private static final TaskExecutor TASK_EXECUTOR = new TaskExecutor();

    // Runs camera future steps on the thread that completes them.
    public static TaskExecutor taskExecutor() {
        return TASK_EXECUTOR;
    }

    /**
     * Appends the scan to the history; false when the file can't be read or written.
     */
    public static boolean save(Context context, BarcodeFields scan) {
        // "time" is appended to both arrays, so it is always the last field and the two stay
        // paired. Its value is a string of epoch milliseconds.
        return append(context, "history.json", new JSONArray(scan.fields).put("time"),
                new JSONArray(scan.values).put(String.valueOf(System.currentTimeMillis())));
    }

    /**
     * Appends a record to a file of records (history.json, or generate.json of the create flow); false
     * when the file can't be read or written.
     */
    public static boolean append(Context context, String fileName, JSONArray fields, JSONArray values) {
        File file = new File(context.getFilesDir(), fileName);
        try {
            // The whole file is read and rewritten on each append, so the cost grows with the
            // history's length. A missing file starts an empty array. Content that isn't a JSON
            // array throws JSONException, and the method returns false with the file unchanged.
            JSONArray records = file.exists() ? new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new JSONArray();
            records.put(new JSONObject().put("fields", fields).put("values", values));
            // Files.write creates the file if needed and truncates it before writing.
            Files.write(file.toPath(), records.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            Log.e("StorageUtils", "append: ", e);
            return false;
        }
    }
}
