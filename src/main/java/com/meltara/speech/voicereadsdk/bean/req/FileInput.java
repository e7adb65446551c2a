package com.meltara.speech.voicereadsdk.bean.req;

import java.io.File;

/** A file part of a multipart upload. */
public class FileInput {
    /**
     * The form field name the file part is sent under; filename is the name given for the part.
     */
    public String key;
    public String filename;
    public File file;

    public FileInput(String key, String filename, File file) {
        this.key = key;
        this.filename = filename;
        this.file = file;
    }
}
