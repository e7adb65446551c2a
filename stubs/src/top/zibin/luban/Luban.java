package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Luban image compressor (not served; its builder under the shrunk names the app
 * calls): each image larger than the ignore size is decoded and written again as a JPEG into the
 * target folder (the cache dir unless one is set) on a background thread; smaller ones are handed
 * back as they are. The listener hears onStart, then onSuccess or onError, on the main thread.
 */
public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** load(String path). */
        public Builder k(String path) {
            return load(new File(path));
        }

        /** ignoreBy(kb): files up to this size are not compressed. */
        public Builder h(int kb) {
            ignoreKb = kb;
            return this;
        }

        /** setTargetDir(dir). */
        public Builder m(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** launch(). */
        public void i() {
            Handler main = new Handler(Looper.getMainLooper());
            for (File file : files) {
                main.post(listener::onStart);
                new Thread(() -> {
                    try {
                        File out = compress(file);
                        main.post(() -> listener.onSuccess(out));
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> listener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(File file) throws IOException {
            if (!file.isFile()) throw new IOException("no such image: " + file);
            if (file.length() <= ignoreKb * 1024L) return file;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) throw new IOException("not an image: " + file);
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            dir.mkdirs();
            File out = File.createTempFile("luban_", ".jpg", dir);
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            }
            return out;
        }
    }
}
