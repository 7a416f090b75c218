/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves with the listener signatures the
 * app implements: compresses an image to a JPEG file.
 */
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

/**
 * Compresses an image: files no larger than the ignore size (in KB) are passed on unchanged;
 * others are decoded at a sample size that brings the long side to about 1280 px and written as
 * a JPEG at quality 60 into the app's cache folder, named by the rename listener (or by the time).
 * The listener is called on the main thread.
 */
public class Luban {

    private static final int LONG_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private File source;
    private int ignoreSize = 100;
    private OnRenameListener renameListener;
    private OnCompressListener compressListener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.source = file;
        return this;
    }

    /**
     * @param size in KB; files of this size or less are not compressed
     */
    public Luban ignoreBy(int size) {
        this.ignoreSize = size;
        return this;
    }

    public Luban setRenameListener(OnRenameListener listener) {
        this.renameListener = listener;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.compressListener = listener;
        return this;
    }

    /**
     * Compresses now and reports through the listener.
     */
    public void launch() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (compressListener != null) {
                compressListener.onStart();
            }
        });
        File result;
        Throwable error = null;
        try {
            // In this stub the compression runs on the thread that calls launch, unlike Luban,
            // which compresses on a background executor; here only the listener calls are posted
            // to the main looper, so onStart may even run after the work is done.
            result = compress();
        } catch (Exception e) {
            result = null;
            error = e;
        }
        final File file = result;
        final Throwable failure = error;
        handler.post(() -> {
            if (compressListener == null) {
                return;
            }
            if (failure != null) {
                compressListener.onError(failure);
            } else {
                compressListener.onSuccess(file);
            }
        });
    }

    private File compress() throws IOException {
        if (source == null || !source.isFile()) {
            throw new IOException("No image file to compress: " + source);
        }
        if (source.length() <= ignoreSize * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= LONG_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot make " + dir);
        }
        String name = renameListener != null ? renameListener.rename(source.getAbsolutePath())
                : System.currentTimeMillis() + ".jpg";
        File target = new File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        bitmap.recycle();
        return target;
    }
}
