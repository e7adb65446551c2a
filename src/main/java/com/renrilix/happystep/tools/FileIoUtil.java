/*
 * Reads a whole file into memory as a byte array, copying it through a 1024-byte buffer into an
 * output buffer presized to the file length.
 */
package com.renrilix.happystep.tools;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 文件IO操作类
 */
public class FileIoUtil {
    /**
     * 文件转换为二进制数组
     */
    public static byte[] readFileBytes(File file) throws IOException {
        // A missing file is reported with FileNotFoundException rather than an empty array, while
        // an existing empty file yields a zero-length array.
        if (file.exists()) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream bufferedInputStream = null;
            try {
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                byte[] buffer = new byte[1024];
                int numByteRead = 0;
                // read returns -1 only at end of stream, and each pass writes just the numByteRead
                // bytes actually filled, so a final partial chunk (e.g. the last 300 bytes of a
                // 1324-byte file) is copied without stale buffer bytes.
                while ((numByteRead = bufferedInputStream.read(buffer, 0, 1024)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, numByteRead);
                }
                return byteArrayOutputStream.toByteArray();
            } finally {
                // Closing runs even when reading throws, and a failure to close is printed and
                // swallowed so it cannot replace the result or the original exception.
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                byteArrayOutputStream.close();
            }
        } else {
            throw new FileNotFoundException("param not found");
        }
    }
}
