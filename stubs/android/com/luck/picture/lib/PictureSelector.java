// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): starts the builder from an Activity or Fragment and
// turns the system picker's / camera's result into LocalMedia (files the app can read and upload).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context sContext;
    /** The options of the last forResult, read back by obtainMultipleResult. */
    static PictureSelectionModel sPending;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = getActivity().getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    Activity getActivity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (mFragment != null) mFragment.startActivityForResult(intent, requestCode);
        else mActivity.startActivityForResult(intent, requestCode);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return openGallery(0).theme(themeStyleId);
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        return openGallery(0).isNotPreviewDownload(notPreviewDownload);
    }

    /** The picked files: the content Uris (one or a ClipData) copied to files, or the camera's picture saved to a file. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Unlike the library, which reads back the selection list the picker put into the result
        // Intent, this stub takes the options of the last forResult from sPending and copies each
        // returned content Uri to a file of its own.
        PictureSelectionModel options = sPending;
        if (data == null || sContext == null || options == null) return result;
        File dir = options.outputCameraPath != null ? new File(options.outputCameraPath) : PictureFileUtils.getCacheDir(sContext);
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        try {
            for (Uri uri : uris) {
                if (options.selectionMode == PictureConfig.SINGLE && !result.isEmpty()) break;
                if (options.maxSelectNum > 0 && result.size() >= options.maxSelectNum) break;
                String mimeType = sContext.getContentResolver().getType(uri);
                String path;
                if ("file".equals(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    File file = new File(dir, displayName(uri));
                    try (InputStream in = sContext.getContentResolver().openInputStream(uri);
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    path = file.getAbsolutePath();
                }
                if (mimeType == null) mimeType = mimeTypeOf(path);
                result.add(toMedia(path, mimeType, options));
            }
            Bitmap picture = uris.isEmpty() ? (Bitmap) data.getParcelableExtra("data") : null;
            if (picture != null) {
                String name = options.cameraFileName != null ? options.cameraFileName : System.currentTimeMillis() + ".jpg";
                File file = new File(dir, name);
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.add(toMedia(file.getAbsolutePath(), mimeTypeOf(name), options));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static LocalMedia toMedia(String path, String mimeType, PictureSelectionModel options) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(mimeType);
        // Nothing is cropped or compressed here: cutPath and compressPath name the picked file
        // itself, whereas the library points them at a new cropped or compressed file.
        if (options.enableCrop) media.setCutPath(path);
        if (options.compress) {
            media.setCompressed(true);
            media.setCompressPath(path);
        }
        return media;
    }

    private static String displayName(Uri uri) {
        String name = null;
        try (Cursor cursor = sContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (Exception ignored) {
        }
        if (name == null) name = uri.getLastPathSegment();
        return System.currentTimeMillis() + "_" + (name == null ? "media" : new File(name).getName());
    }

    private static String mimeTypeOf(String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_')).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return type != null ? type : "image/jpeg";
    }
}
