package com.app.idencard.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the upload copy of a picked or cropped image: scaled to fit MAX_WIDTH x MAX_HEIGHT and
 * saved as a JPEG in the app's cache.
 */
public class ImageFactory {

    private static final float MAX_WIDTH = 612.0f;
    private static final float MAX_HEIGHT = 816.0f;
    private static final int JPEG_QUALITY = 80;

    /**
     * @return the path of the compressed JPEG, or imagePath itself when the image can't be read
     * or written
     */
    public static String compressImage(String imagePath, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return imagePath;
        }

        // Keeps the aspect ratio; images already small enough keep their size.
        float ratio = Math.min(1f, Math.min(MAX_WIDTH / width, MAX_HEIGHT / height));
        int targetWidth = Math.max(1, Math.round(width * ratio));
        int targetHeight = Math.max(1, Math.round(height * ratio));

        options.inJustDecodeBounds = false;
        options.inSampleSize = calculateInSampleSize(width, height, targetWidth, targetHeight);
        Bitmap decoded = BitmapFactory.decodeFile(imagePath, options);
        if (decoded == null) {
            return imagePath;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);

        File directory = new File(context.getCacheDir(), "CompressedImages");
        if (!directory.exists() && !directory.mkdirs()) {
            return imagePath;
        }
        File compressed = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(compressed);
            scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            e.printStackTrace();
            return imagePath;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressed.getAbsolutePath();
    }

    /**
     * The largest power of two that still decodes at least the target size.
     */
    private static int calculateInSampleSize(int width, int height, int targetWidth, int targetHeight) {
        int inSampleSize = 1;
        while (width / (inSampleSize * 2) >= targetWidth && height / (inSampleSize * 2) >= targetHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
