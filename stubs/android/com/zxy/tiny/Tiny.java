// Stand-in for the Tiny image compressor (com.zxy.tiny, not served). Compresses an image file to a
// JPEG in the temporary folder (the app's cache folder on Android) on a background thread, and
// calls back on the main thread with the new file's path, or with whatever made it fail.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressEngine source(String path) {
        return new FileCompressEngine(path);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0 to 100. */
        public int quality = 76;
        /** Keep the full size; otherwise the longer side is halved until it is at most 1920 px. */
        public boolean isKeepSampling;
        /** Largest size of the result in KB; the quality is lowered until it fits. */
        public float size;
    }

    public static class FileCompressEngine {
        private final String source;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(String source) {
            this.source = source;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            // The size is read on the caller's thread: under Robolectric, native graphics that are
            // first used on another thread abort the process.
            final BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source, decode);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final String outfile = compress(decode);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.callback(true, outfile, null);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.callback(false, null, e);
                            }
                        });
                    }
                }
            }).start();
        }

        private String compress(BitmapFactory.Options decode) throws IOException {
            decode.inSampleSize = 1;
            while (!options.isKeepSampling && Math.max(decode.outWidth, decode.outHeight) / decode.inSampleSize > 1920) {
                decode.inSampleSize *= 2;
            }
            decode.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source, decode);
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = options.quality;
            do {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                quality -= 10;
            } while (options.size > 0 && bytes.size() > options.size * 1024 && quality > 0);
            File out = File.createTempFile("tiny", ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bytes.writeTo(stream);
            }
            return out.getAbsolutePath();
        }
    }
}
