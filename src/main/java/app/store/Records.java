package app.store;

import android.content.Context;
import android.util.Log;

import app.model.Record;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * Reads the saved codes: history.json (storage.StorageUtils) and generate.json (the create flow)
 * hold the same form, a JSON array of {"fields": [...], "values": [...]}, oldest first.
 */
public final class Records {
    /** The records of a file in the app's files, newest first; none when it is missing or unreadable. */
    public static ArrayList<Record> load(Context context, String fileName) {
        ArrayList<Record> records = new ArrayList<>();
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return records;
        }
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // Walks from the end so the newest comes first. For example, three entries are
            // returned in index order 2, 1, 0.
            for (int i = array.length() - 1; i >= 0; i--) {
                JSONObject entry = array.getJSONObject(i);
                JSONArray fields = entry.getJSONArray("fields");
                JSONArray values = entry.getJSONArray("values");
                Record record = new Record();
                for (int j = 0; j < fields.length(); j++) {
                    record.fields.add(fields.getString(j));
                    // A value missing at this index reads as null, so each record keeps one value
                    // per field.
                    record.values.add(values.optString(j, null));
                }
                records.add(record);
            }
        } catch (IOException | JSONException e) {
            // A parse error stops the walk, but records read before it are still returned.
            Log.e("Records", "load: ", e);
        }
        return records;
    }

    /** The value under a field title, or null when the record has no such field. */
    public static String getValue(Record record, String field) {
        int index = record.fields.indexOf(field);
        // The size check covers a values list shorter than fields.
        return index < 0 || index >= record.values.size() ? null : record.values.get(index);
    }
}
