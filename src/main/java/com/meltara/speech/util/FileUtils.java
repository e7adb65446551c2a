/*
 * Writes a string to a file, creating any missing parent directories and the file first, and
 * reports the outcome as a boolean instead of throwing. writeFile prepares the path through
 * createOrExistsFile and createOrExistsDir and releases the writer through closeQuietly.
 */
package com.meltara.speech.util;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils {

    public static boolean writeFile(File destFile, String content, boolean append) {

        if (destFile == null) return false;
        if (content == null) return false;
        // A directory already at the path, or a failed directory or file creation, ends the write
        // with false.
        if (!createOrExistsFile(destFile)) {
            Log.e("FileIOUtils", "create file <" + destFile + "> failed.");
            return false;
        }

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(destFile, append));
            bw.write(content);
            // Closing inside the try lets a failed flush return false; the close in finally then
            // runs on a closed BufferedWriter, where it has no effect.
            bw.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(bw);
        }

    }

    private static boolean createOrExistsFile(File destFile) {
        if (destFile.exists())
            return destFile.isFile();

        if (!createOrExistsDir(destFile.getParentFile())) {
            return false;
        }

        try {
            return destFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean createOrExistsDir(File destFile) {
        // A null parent, as for a bare relative name like "a.txt", returns false, so such a file
        // is never created.
        return destFile != null && (destFile.exists() ? destFile.isDirectory() : destFile.mkdirs());
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
