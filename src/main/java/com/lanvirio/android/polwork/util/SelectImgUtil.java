package com.lanvirio.android.polwork.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.lanvirio.android.polwork.config.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选取本地图片: asks the gallery for a picture, and turns its answer into a local file path.
 */
public class SelectImgUtil {

    /** The answer comes back to the fragment's onActivityResult. */
    public static void toSelectImg(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Constants.ACT_PIC is the request code to match in onActivityResult.
        fragment.startActivityForResult(intent, Constants.ACT_PIC);
    }

    /**
     * A file answer is used as it is; a content answer is copied into the cache directory.
     * null when there is no picture.
     */
    public static String getPath(Context context, Intent data, int requestCode) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // A file: URI already names a path, so no copy is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // The file is named by requestCode, so a later pick with the same code overwrites the
            // earlier copy.
            File file = new File(context.getCacheDir(), "select_img_" + requestCode);
            OutputStream out = new FileOutputStream(file);
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            in.close();
            out.close();
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
