// Stand-in for com.theartofdev.edmodo.cropper.CropImageActivity (Android-Image-Cropper library by
// ArthurHub), which no registry here serves. Declared in the app's manifest, as the library's own
// manifest would do.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.app.idencard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image CropImage.activity(uri) named in a CropImageView. Crop writes the part inside
 * the crop window to a file in the cache directory, in the chosen format, and returns RESULT_OK
 * with that file's Uri; Cancel (or Back) returns RESULT_CANCELED. An image that can't be read or
 * written ends with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
public class CropImageActivity extends Activity {

    /** Longest side the image is loaded with, to keep its bitmap small. */
    private static final int MAX_SIDE = 2048;

    private CropImageView mCropImageView;
    private Bitmap.CompressFormat mFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_stub_activity);
        Intent intent = getIntent();
        mFormat = Bitmap.CompressFormat.valueOf(intent.getStringExtra(CropImage.EXTRA_FORMAT));
        mCropImageView = (CropImageView) findViewById(R.id.crop_stub_image);
        mCropImageView.setGuidelines(CropImageView.Guidelines.valueOf(intent.getStringExtra(CropImage.EXTRA_GUIDELINES)));
        mCropImageView.setMultiTouchEnabled(intent.getBooleanExtra(CropImage.EXTRA_MULTI_TOUCH, false));
        Bitmap bitmap = load((Uri) intent.getParcelableExtra(CropImage.EXTRA_SOURCE));
        if (bitmap == null) {
            fail();
            return;
        }
        mCropImageView.setImageBitmap(bitmap);
        findViewById(R.id.crop_stub_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.crop_stub_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    private Bitmap load(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    private void crop() {
        String extension = mFormat == Bitmap.CompressFormat.PNG ? ".png"
                : mFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + extension);
        try {
            Bitmap cropped = mCropImageView.getCroppedImage();
            OutputStream out = new FileOutputStream(file);
            try {
                cropped.compress(mFormat, 90, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            fail();
            return;
        }
        Intent data = new Intent();
        data.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }

    private void fail() {
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        finish();
    }
}
