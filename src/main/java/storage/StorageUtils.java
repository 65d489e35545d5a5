package storage;

import android.content.Context;

import executors.TaskExecutor;

import results.BarcodeFields;

/** The scan history store. */
public final class StorageUtils {
    public static boolean save(Context context, BarcodeFields fields) {
        return false;
    }

    public static TaskExecutor taskExecutor() {
        return TaskExecutor.INSTANCE;
    }
}
