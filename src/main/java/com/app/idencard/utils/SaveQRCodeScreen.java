package com.app.idencard.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a snapshot of a card (or its QR code screen) as a picture on the device.
 */
public class SaveQRCodeScreen {

    /**
     * Draws the view, with its background (white when it has none), into a new bitmap.
     *
     * @return the snapshot, or null when the view has not been laid out yet
     */
    public static Bitmap getBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // view.draw paints the view's own background; a view without one gets white behind it.
        if (view.getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a PNG named after name (plus the time, so saves don't overwrite each
     * other) to Pictures/SavedCards in the app's external files and lets the media scanner know.
     *
     * @return true when the file was written
     */
    public static boolean saveBitmapInPath(Bitmap bitmap, String name, Activity activity) {
        if (bitmap == null || activity == null) {
            return false;
        }
        File picturesDirectory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (picturesDirectory == null) {
            return false;
        }
        File directory = new File(picturesDirectory, "SavedCards");
        if (!directory.exists() && !directory.mkdirs()) {
            return false;
        }
        String fileName = (name == null || name.isEmpty() ? "IdenCard" : name)
                + "_" + System.currentTimeMillis() + ".png";
        File file = new File(directory, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()},
                new String[]{"image/png"}, null);
        return true;
    }
}
