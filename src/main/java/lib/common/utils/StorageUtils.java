package lib.common.utils;

import android.os.Environment;

/**
 * Storage helpers.
 */
public class StorageUtils {

    /** Whether external storage is mounted, so files can be written there. */
    public static boolean isExternalStorageAvailable() {
        // Only MEDIA_MOUNTED counts; read-only media give false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
