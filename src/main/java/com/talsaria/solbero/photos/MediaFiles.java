/*
 * Works out where image files go. getMediaFileWithEnding adds a name supplied by the caller to the
 * folder chosen by getMediaStorageDirectory. That folder is a subfolder of the shared pictures
 * directory when external storage allows it, and otherwise the app's internal files directory.
 * getOutputMediaFile instead creates a new JPEG with a unique name in the internal files
 * directory. Both return null when no directory is available, and getOutputMediaFile also returns
 * null when creating the file throws.
 */
package com.talsaria.solbero.photos;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

public final class MediaFiles {
    private static File getInternalDirectory(Context context) {
        return context.getApplicationContext().getFilesDir();
    }

    /**
     * Only builds a path and creates nothing on disk; the name must already include its extension.
     */
    public static File getMediaFileWithEnding(String fileName, Context context) {
        File mediaStorageDirectory = getMediaStorageDirectory(context);
        if (mediaStorageDirectory != null) {
            return new File(mediaStorageDirectory.getPath() + File.separator + fileName);
        }
        return null;
    }

    // Prefers the public pictures folder when writable external storage is mounted, else the app's files dir.
    private static File getMediaStorageDirectory(Context context) {
        if (Environment.getExternalStorageState().equals("mounted") && Environment.getExternalStorageDirectory() != null
                && !Environment.getExternalStorageState().equals("mounted_ro")) {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "BodyMeasurementTracker");
            // exists() is checked first because mkdirs() also returns false for a folder that is
            // already there, so only a real failure to create it falls back to the internal files
            // directory.
            if (!file.exists() && !file.mkdirs()) {
                Timber.d("failed to create directory");
                return context.getFilesDir();
            }
            return file;
        }
        if (context.getFilesDir() != null) {
            return context.getFilesDir();
        }
        return null;
    }

    public static File getOutputMediaFile(Context context) {
        File internalDirectory = getInternalDirectory(context);
        if (internalDirectory != null) {
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            try {
                // createTempFile puts generated characters between the IMG_ timestamp prefix and
                // .jpg, so two calls in the same second still produce distinct, newly created
                // empty files.
                return File.createTempFile("IMG_" + timestamp, ".jpg", internalDirectory);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
