package bririvan.com.dingchat.Util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

    /**
     * Size in bytes of a file, or of everything under a directory.
     */
    public static double getCacheSize(File file) {
        double size = 0;
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        for (File child : children) {
            size += getCacheSize(child);
        }
        return size;
    }

    /**
     * Total size in bytes of the external storage.
     */
    public static double getSDTotalSize(Context context) {
        return Environment.getExternalStorageDirectory().getTotalSpace();
    }

    /**
     * Deletes everything under the directory at path; the directory itself stays.
     */
    public static void DeleteFile(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            DeleteFile(child.getPath());
            child.delete();
        }
    }
}
