// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the builder keeps its options; forResult starts
// the system picker (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE); openExternalPreview shows the images full screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CacheResourcesEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    final int chooseMode;
    final boolean camera;
    int selectionMode = PictureConfig.MULTIPLE, maxSelectNum = 9, minSelectNum, maxVideoSelectNum, themeStyleId, imageSpanCount = 4;
    int compressQuality = 80, cutOutQuality = 90, minimumCompressSize = 100, recordVideoSecond, aspectRatioX, aspectRatioY;
    int recyclerAnimationMode, requestedOrientation = -1;
    boolean enableCrop, compress, isCamera = true, previewImage, returnEmpty, singleDirectReturn, zoomAnim, weChatStyle;
    boolean useCustomCamera, pageStrategy, withVideoImage, maxSelectEnabledMask, originalImageControl, androidQTransform;
    boolean closeAndroidQChangeWH, closeAndroidQChangeVideoWH, notPreviewDownload, synOrAsy, freeStyleCropEnabled;
    boolean showCropFrame = true, showCropGrid = true, hideBottomControls, circleDimmedLayer;
    String outputCameraPath, cameraFileName, compressSavePath, renameCompressFile, renameCropFileName, imageFormat;
    ImageEngine imageEngine;
    CacheResourcesEngine cacheResourcesEngine;
    PictureParameterStyle pictureStyle;
    PictureCropParameterStyle cropStyle;
    PictureWindowAnimationStyle windowAnimationStyle;
    List<LocalMedia> selectionData = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        this.selector = selector;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    /**
     * These builder options are only stored: just camera, chooseMode, selectionMode, maxSelectNum
     * and imageEngine are read by the methods here, whereas the library applies the options in its
     * own picker, crop and compress screens.
     */
    public PictureSelectionModel theme(int themeStyleId) { this.themeStyleId = themeStyleId; return this; }
    public PictureSelectionModel imageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }
    public PictureSelectionModel loadImageEngine(ImageEngine engine) { this.imageEngine = engine; return this; }
    public PictureSelectionModel loadCacheResourcesCallback(CacheResourcesEngine engine) { this.cacheResourcesEngine = engine; return this; }
    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) { this.pictureStyle = style; return this; }
    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) { this.cropStyle = style; return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { this.windowAnimationStyle = style; return this; }
    public PictureSelectionModel selectionMode(int selectionMode) { this.selectionMode = selectionMode; return this; }
    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { this.minSelectNum = minSelectNum; return this; }
    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) { this.maxVideoSelectNum = maxVideoSelectNum; return this; }
    public PictureSelectionModel imageSpanCount(int imageSpanCount) { this.imageSpanCount = imageSpanCount; return this; }
    public PictureSelectionModel compressQuality(int quality) { this.compressQuality = quality; return this; }
    public PictureSelectionModel cutOutQuality(int quality) { this.cutOutQuality = quality; return this; }
    public PictureSelectionModel minimumCompressSize(int size) { this.minimumCompressSize = size; return this; }
    public PictureSelectionModel recordVideoSecond(int second) { this.recordVideoSecond = second; return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { this.aspectRatioX = x; this.aspectRatioY = y; return this; }
    public PictureSelectionModel setRecyclerAnimationMode(int mode) { this.recyclerAnimationMode = mode; return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { this.requestedOrientation = orientation; return this; }
    public PictureSelectionModel isEnableCrop(boolean enable) { this.enableCrop = enable; return this; }
    public PictureSelectionModel isCompress(boolean compress) { this.compress = compress; return this; }
    public PictureSelectionModel isCamera(boolean isCamera) { this.isCamera = isCamera; return this; }
    public PictureSelectionModel isPreviewImage(boolean preview) { this.previewImage = preview; return this; }
    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) { this.returnEmpty = returnEmpty; return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean direct) { this.singleDirectReturn = direct; return this; }
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { this.zoomAnim = zoomAnim; return this; }
    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) { this.weChatStyle = weChatStyle; return this; }
    public PictureSelectionModel isUseCustomCamera(boolean custom) { this.useCustomCamera = custom; return this; }
    public PictureSelectionModel isPageStrategy(boolean pageStrategy) { this.pageStrategy = pageStrategy; return this; }
    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) { this.withVideoImage = withVideoImage; return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean mask) { this.maxSelectEnabledMask = mask; return this; }
    public PictureSelectionModel isOriginalImageControl(boolean original) { this.originalImageControl = original; return this; }
    public PictureSelectionModel isAndroidQTransform(boolean transform) { this.androidQTransform = transform; return this; }
    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) { this.notPreviewDownload = notDownload; return this; }
    public PictureSelectionModel closeAndroidQChangeWH(boolean close) { this.closeAndroidQChangeWH = close; return this; }
    public PictureSelectionModel closeAndroidQChangeVideoWH(boolean close) { this.closeAndroidQChangeVideoWH = close; return this; }
    public PictureSelectionModel synOrAsy(boolean synOrAsy) { this.synOrAsy = synOrAsy; return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) { this.freeStyleCropEnabled = enabled; return this; }
    public PictureSelectionModel showCropFrame(boolean show) { this.showCropFrame = show; return this; }
    public PictureSelectionModel showCropGrid(boolean show) { this.showCropGrid = show; return this; }
    public PictureSelectionModel hideBottomControls(boolean hide) { this.hideBottomControls = hide; return this; }
    public PictureSelectionModel circleDimmedLayer(boolean circle) { this.circleDimmedLayer = circle; return this; }
    public PictureSelectionModel setOutputCameraPath(String path) { this.outputCameraPath = path; return this; }
    public PictureSelectionModel cameraFileName(String name) { this.cameraFileName = name; return this; }
    public PictureSelectionModel compressSavePath(String path) { this.compressSavePath = path; return this; }
    public PictureSelectionModel renameCompressFile(String name) { this.renameCompressFile = name; return this; }
    public PictureSelectionModel renameCropFileName(String name) { this.renameCropFileName = name; return this; }
    public PictureSelectionModel imageFormat(String format) { this.imageFormat = format; return this; }

    public PictureSelectionModel selectionData(List<LocalMedia> data) {
        // No method here reads this list, whereas the library pre-checks these items in its picker
        // grid.
        this.selectionData = data == null ? new ArrayList<LocalMedia>() : data;
        return this;
    }

    /** Starts the camera or the system's picker; the result comes back to the Activity/Fragment's onActivityResult. */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            // No output Uri is passed, so the system camera returns only a small thumbnail in the
            // result extras, whereas the library writes the photo to a file of its own.
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // Every mode other than images lists both images and videos, whereas the library's
            // video and audio modes list only that kind.
            if (chooseMode == PictureMimeType.ofImage()) {
                intent.setType("image/*");
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            // The system picker enforces no maximum: with MULTIPLE and maxSelectNum 3 the user may
            // still pick ten items, whereas the library stops at the limit.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        }
        PictureSelector.sPending = this;
        selector.startActivityForResult(intent, requestCode);
    }

    /** Shows the images full screen from position; a tap goes to the next one, after the last it closes. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) return;
        Activity activity = selector.getActivity();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PhotoView view = new PhotoView(activity);
        view.setBackgroundColor(Color.BLACK);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(view);
        final int[] index = {Math.max(0, Math.min(position, medias.size() - 1))};
        show(view, medias.get(index[0]));
        view.setOnClickListener(v -> {
            if (++index[0] < medias.size()) show(view, medias.get(index[0]));
            else dialog.dismiss();
        });
        dialog.show();
    }

    private void show(ImageView view, LocalMedia media) {
        String path = media.isCompressed() && media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
        if (path == null) return;
        if (imageEngine != null) {
            imageEngine.loadImage(view.getContext(), path, view);
        } else {
            view.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
