/*
 * Wraps the PictureSelector library so a screen can open the gallery, the camera, a cropper or a
 * full-screen previewer with one call, and reads the capture date and GPS position from a photo's
 * EXIF tags. Each instance is made by getInstance or the constructor. Creating one first resolves
 * the app's DCIM folder under external files into the shared static filePath and creates that
 * folder if it is absent. It then builds one parameter style and one crop style, which every
 * gallery and camera builder passes in later. Each picker method chains a builder and ends in
 * forResult with PictureConfig.CHOOSE_REQUEST, so the chosen media returns to the calling
 * Activity's or Fragment's result callback under that code. Preview methods instead hand a
 * LocalMedia list to the library's external previewer, and video preview starts
 * PictureVideoPlayNewActivity with the video path.
 */
package com.selvenor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.selvenor.BaseLibraryApplication;
import com.selvenor.PictureVideoPlayNewActivity;
import com.selvenor.R;
import com.selvenor.pictureselector.GlideCacheEngine;
import com.selvenor.pictureselector.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Instance state is only the two style objects. The static filePath and fileName supply the
 * default save directory and the file-name prefix for most builders. Some overloads take their own
 * directory or prefix as parameters with the same names, and these shadow the static fields inside
 * those methods.
 */
public class PictureSelectorUtils {
    /**
     * Reassigned on every getInstance call, so it always holds the most recently created object
     * rather than one shared instance.
     */
    private static PictureSelectorUtils instance;
    /**
     * Built in the constructor through getSinaStyle and passed to setPictureStyle by every gallery
     * and camera builder in this class. It is null until getSinaStyle has run.
     */
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Static, so constructing any new instance overwrites it for all callers. It starts as an
     * empty string and is then set to the absolute path of the DCIM folder inside the app's
     * external files area. Builders that take no directory argument and call compressSavePath read
     * it from here.
     */
    private static String filePath = "";
    /**
     * Crop-page colours, built in getSinaStyle after mPictureParameterStyle because its last
     * argument is read from that object's status-bar flag.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    /**
     * Prefix for camera, compressed and cropped output names. Builders append
     * System.currentTimeMillis() and ".PNG", giving names like WaterResources_<millis>.PNG. Each
     * of the three names calls currentTimeMillis separately, so they can differ by a millisecond
     * if the clock ticks between calls.
     */
    private static String fileName = "WaterResources_";

    /**
     * Returns a new object on every call rather than reusing one. Each call therefore re-resolves
     * the directory, creates it again if it has been deleted, rebuilds both style objects and
     * stores the fresh object in the static field.
     */
    public static PictureSelectorUtils getInstance() {
        instance = new PictureSelectorUtils();
        return instance;
    }

    //创建存储的目录
    public PictureSelectorUtils() {
        // Resolves the app-specific DCIM folder through the application object held in
        // BaseLibraryApplication.instance, so that object must be set before any instance is
        // created. The result goes into the static field shared by every instance, replacing
        // whatever an earlier constructor stored.
        filePath = BaseLibraryApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(filePath);
        // Creates the folder and any missing parents only when it does not exist yet, so repeated
        // construction leaves an existing folder and its files as they are.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Must run here, before any builder method can be called, because every builder passes
        // mPictureParameterStyle and mCropParameterStyle, and both stay null until this call
        // returns.
        getSinaStyle();
    }

    /**
     * pictureSelector设置的sina仿写风格
     */
    private void getSinaStyle() {
        // Fills a fresh PictureParameterStyle field by field. Hex colours go through
        // Color.parseColor, which turns a six-digit "#RRGGBB" into an ARGB int with full alpha, so
        // "#FFFFFF" becomes opaque white. Resource colours come from ResourceUtils and drawable
        // fields store R resource ids. The crop style is built last.
        mPictureParameterStyle = new PictureParameterStyle();
        //状态栏字体是否变色
        mPictureParameterStyle.isChangeStatusBarFontColor = true;
        //选择或者预览是否开启数字选择模式
        mPictureParameterStyle.isOpenCompletedNumStyle = true;
        //列表页选中前展示勾选数
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        /* 状态栏背景色 */
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        /* 标题栏背景色
         */
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        /* 相册标题上下箭头
         */
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.ic_orange_arrow_up;
        // The up and down arrow ids are set as a pair for the album title, one for each state of
        // the folder list.
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.ic_orange_arrow_down;
        /*相册折叠list
         */
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // Like the other drawable fields, this stores a resource id, not a loaded Drawable.
        // Swapping the icon only needs a different R.drawable id here.
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.ic_back_arrow;
        // ResourceUtils.getColor is resolved once, when the style is built, and its int is stored
        // in the field. A later theme or configuration change is not picked up until getInstance
        // creates a new object and this method runs again.
        mPictureParameterStyle.pictureTitleTextColor = ResourceUtils.getColor(R.color.color_font3);
        /*取消按钮字符串颜色
         */
        mPictureParameterStyle.pictureCancelTextColor = ResourceUtils.getColor(R.color.color_font3);
        /* 图片列表item背景色
         */
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        /*图片列表勾选样式
         */
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        /*相册列表底部背景色
         */
        mPictureParameterStyle.pictureBottomBgColor = ResourceUtils.getColor(R.color.picture_color_fa);
        /*已选数量圆点背景样式
         */
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        /*预览字体颜色
         */
        mPictureParameterStyle.picturePreviewTextColor = ResourceUtils.getColor(R.color.picture_color_fa632d);
        /*未选预览字体颜色
         */
        mPictureParameterStyle.pictureUnPreviewTextColor = ResourceUtils.getColor(R.color.picture_color_9b);
        /* 完成字体颜色
         */
        mPictureParameterStyle.pictureCompleteTextColor = ResourceUtils.getColor(R.color.picture_color_fa632d);
        /*未完成字体颜色
         */
        mPictureParameterStyle.pictureUnCompleteTextColor = ResourceUtils.getColor(R.color.picture_color_9b);
        /* 预览界面底部背景色
         */
        mPictureParameterStyle.picturePreviewBottomBgColor = ResourceUtils.getColor(R.color.picture_color_fa);
        /*原图按钮勾选样式
         */
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        /*原图文字颜色
         */
        mPictureParameterStyle.pictureOriginalFontColor = ResourceUtils.getColor(R.color.app_color_53575e);
        /*外部预览删除按钮
         */
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        // The crop style built next reads isChangeStatusBarFontColor from this object, so that
        // flag must be assigned before the PictureCropParameterStyle constructor runs. The
        // constructor's first three arguments are colour ints resolved through ResourceUtils, the
        // same way as the fields above.
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        /* 裁剪页面色值配置
         */
        mCropParameterStyle = new PictureCropParameterStyle(
                ResourceUtils.getColor(R.color.white),
                ResourceUtils.getColor(R.color.white),
                ResourceUtils.getColor(R.color.color_font3),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }

    /**
     * 用于识别图片中位置信息
     */
    public String getPhotoDetails(String filePath) {
        // Returns a text block with the capture date and signed decimal coordinates. It returns
        // null when the file cannot be opened or when either coordinate fails the 999 sentinel
        // test below. There is no partial result with only one coordinate.
        try {
            // The filePath parameter shadows the static field of the same name, so the path read
            // here comes only from the caller and never from the DCIM default. A failure to open
            // or read the file surfaces as IOException and falls through to the null return.
            ExifInterface ef = new ExifInterface(filePath);
            //GPS信息
            // 拍摄日期
            String sDateYMD = ef.getAttribute(ExifInterface.TAG_DATETIME);
            // ExifInterface gives each GPS coordinate as three rationals, degrees, minutes and
            // seconds, written as "num/den,num/den,num/den". dms2Dbl converts that string to
            // decimal degrees. A photo without the tag yields null, which dms2Dbl turns into its
            // 999.0 sentinel.
            String sLatDMS = ef.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
            // Parsed the same way as latitude. The hemisphere letters come separately from the two
            // _REF tags read below, because the rationals themselves carry no sign.
            String sLonDMS = ef.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
            //照片旋转角度  其他
            String sOrientation = ef.getAttribute(ExifInterface.TAG_ORIENTATION);
            //南北纬
            String sLatNS = ef.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
            //经度东西
            String sLonEW = ef.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
            // dms2Dbl starts from 999.0, so a value above 180 is taken to mean the degrees could
            // not be parsed, and the method gives up with null. Example: a photo without GPS data
            // has a null latitude tag, dms2Dbl returns 999.0, and since 999.0 > 180 the result is
            // null.
            double dLat = dms2Dbl(sLatDMS);
            if (dLat > 180) {
                return null;
            }
            // The same sentinel test is applied to longitude after latitude has passed, so both
            // coordinates must parse for any text to be returned.
            double dLon = dms2Dbl(sLonDMS);
            if (dLon > 180) {
                return null;
            }
            // The converted values are non-negative for ordinary EXIF data. The reference tags
            // supply the hemisphere, so a latitude marked "S" and a longitude marked "W" are
            // negated. Example: 30.26 with latitude reference "S" becomes -30.26, and 120.5 with
            // longitude reference "E" stays 120.5.
            if (sLatNS.contains("S")) dLat = -dLat;
            if (sLonEW.contains("W")) dLon = -dLon;
            StringBuffer buffer = new StringBuffer();
            // First line: the raw EXIF date string with a Chinese label. Java string concatenation
            // prints a null date as the text "null" instead of failing.
            buffer.append("拍摄日期：" + sDateYMD + " \n");
            // Longitude is printed before latitude, each in Double's default text form such as
            // 120.5 or -30.26, and each followed by a space and a newline under a heading line.
            buffer.append("拍摄位置:" + "\n" + "经度:" + dLon + " \n" + "维度:" + dLat + " \n");
            return buffer.toString();
        } catch (IOException e) {
        }
        // Reached only after an IOException is caught, since every path that completes the try
        // block returns inside it.
        return null;
    }

    /**
     * 经纬度转换，解析失败时返回999
     */
    private double dms2Dbl(String sDMS) {
        // Start value and failure marker. It survives unchanged only when the degrees part fails.
        // Once degrees are added, a later failure returns the sum built so far. For example, an
        // input of "30/1" with no minutes throws at the minutes index and returns 30.0.
        double dRV = 999.0;
        // A null input throws on split and is caught below, which is how a missing EXIF tag
        // becomes 999.0. Any number-format or index error is caught the same way.
        try {
            // degrees, minutes, seconds
            String[] DMSs = sDMS.split(",", 3);
            // degrees
            String[] s = DMSs[0].split("/", 2);
            // Worked example for "30/1,15/1,3600/100". split(",", 3) gives three parts, and
            // split("/", 2) splits each part into numerator and denominator. Degrees: 30 / 1 =
            // 30.0.
            dRV = (new Double(s[0]) / new Double(s[1]));
            // minutes
            s = DMSs[1].split("/", 2);
            // Minutes are divided by 60 to become degrees. In the example, 15 / 1 = 15, and 15 /
            // 60 = 0.25, so the running total is 30.25.
            dRV += ((new Double(s[0]) / new Double(s[1])) / 60);
            // seconds
            s = DMSs[2].split("/", 2);
            // Seconds are divided by 3600. In the example, 3600 / 100 = 36, and 36 / 3600 = 0.01,
            // so the total is 30.26. Because of the limit 3 on the comma split, any extra
            // comma-separated text stays in this third part and makes its parse throw, which
            // leaves 30.25.
            dRV += ((new Double(s[0]) / new Double(s[1])) / 3600);
        } catch (Exception e) {
        }
        // Returns unsigned decimal degrees for non-negative rationals. getPhotoDetails applies the
        // sign from the reference tag and treats anything above 180 as a failed parse.
        return dRV;
    }

    /**
     * 单选带裁剪图片  通过拍照选择图片
     */
    public void takePhotoCrop(Activity activity) {
        // Opens a gallery limited to images, with a camera tile and no videos. Selection is single
        // and returns on the first pick, followed by a free-form rectangular crop with frame and
        // grid shown and the bottom crop controls hidden. Compressed output goes to the shared
        // filePath with the WaterResources_ prefix, and crop output quality is 90. The picked
        // LocalMedia reaches the activity's result callback under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)


                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(false)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(false)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                //隐藏裁剪底部控制栏
                .hideBottomControls(true)
                //自由裁剪
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 单选带裁剪图片   从相册选择带裁剪图片
     */
    @SuppressLint("ResourceType")
    public void takePhotoCrop(Context context, Fragment fragment) {
        // Same chain as the Activity overload, except that isWithVideoImage and
        // isMaxSelectEnabledMask are true and the result goes to the fragment's result callback.
        // The list is still images only, because openGallery receives PictureMimeType.ofImage().
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                //自由裁剪
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片：拍照
     */
    public void takePhoto(Activity activity) {
        // Starts the camera directly instead of the gallery and returns the single captured image
        // without a crop step, since isEnableCrop is false. The shot is compressed at quality 60
        // into the shared filePath with the WaterResources_ prefix. Both the minimum and maximum
        // selection counts are 1, so exactly one item comes back under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector
                .create(activity)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)


                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                //裁剪输出质量
                .cutOutQuality(90)
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片：拍照
     */
    @SuppressLint("ResourceType")
    public void takePhoto(Context context, Fragment fragment) {
        // Fragment counterpart of the camera call above with the same compression, naming and
        // directory, delivering its result to the fragment instead of the activity.
        PictureSelector
                .create(fragment)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())

                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .minSelectNum(1)
                //图片保存目录：filePath
                .compressSavePath(filePath)

                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 选择图片：拍照
     */
    public void takePhoto(Activity activity, String filePath, String fileName) {
        // The filePath and fileName parameters shadow the static fields, so the compressed copy
        // goes to the caller's directory and names gain an underscore. With the prefix "scan", a
        // capture is named scan_<millis>.PNG. Only the default DCIM folder is created by this
        // class; this directory is passed on as given.
        PictureSelector
                .create(activity)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                //图片保存目录：自定义
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)


                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                //裁剪输出质量
                .cutOutQuality(90)
                .cameraFileName(fileName + "_" + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + "_" + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + "_" + System.currentTimeMillis() + ".PNG")
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片：拍照
     */
    @SuppressLint("ResourceType")
    public void takePhoto(Context context, Fragment fragment, String filePath, String fileName) {
        // Fragment counterpart of the custom-directory, custom-prefix camera call, using the same
        // prefix_<millis>.PNG naming and compression quality 60.
        PictureSelector
                .create(fragment)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())

                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .minSelectNum(1)
                //图片保存目录：自定义
                .compressSavePath(filePath)

                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                .cameraFileName(fileName + "_" + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + "_" + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + "_" + System.currentTimeMillis() + ".PNG")
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片：拍照
     */
    public void takePhoto(Activity activity, String filePath) {
        // The caller supplies the directory, but the names use the fixed prefix "Photo" with no
        // underscore, for example Photo<millis>.PNG. The static WaterResources_ prefix is not used
        // in this overload.
        PictureSelector
                .create(activity)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())

                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                //裁剪输出质量
                .cutOutQuality(90)
                .cameraFileName("Photo" + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile("Photo" + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName("Photo" + System.currentTimeMillis() + ".PNG")
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片：拍照
     */
    @SuppressLint("ResourceType")
    public void takePhoto(Context context, Fragment fragment, String filePath) {
        // Fragment counterpart of the camera call with a caller-supplied directory and the fixed
        // "Photo" prefix. Capture settings match the Activity version.
        PictureSelector
                .create(fragment)
                //直接调启相机
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())

                //最大选择数量
                .maxSelectNum(1)
                .isAndroidQTransform(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .minSelectNum(1)
                //图片保存目录
                .compressSavePath(filePath)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .compressQuality(60)
                .cameraFileName("Photo" + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile("Photo" + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName("Photo" + System.currentTimeMillis() + ".PNG")
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Gallery of images without a camera tile, single selection, then a circular crop.
     * circleDimmedLayer draws a round mask, while the rectangular crop frame and grid are switched
     * off. Unlike takePhotoCrop, hideBottomControls is false here, so the crop controls stay
     * visible. The result is compressed into the shared filePath.
     */
    public void takePhotoRoundCrop(Activity activity) {

        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(false)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                //圆形裁剪，不显示裁剪框和网格
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)

                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment counterpart of takePhotoRoundCrop(Activity): the same circular mask, no camera
     * tile, visible crop controls and shared filePath, with the result sent to the fragment.
     */
    public void takePhotoRoundCrop(Context context, Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(false)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                //圆形裁剪，不显示裁剪框和网格
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 参数自定义裁剪等等
     *
     * @param fragment     传递fragment
     * @param aspectRatioX 裁剪宽比例
     * @param aspectRatioy 裁剪高比例
     */
    public void openRadioCrop(Context context, Fragment fragment, int aspectRatioX, int aspectRatioy) {
        // Rectangular crop with a starting ratio from the caller; for example, withAspectRatio(16,
        // 9) sets the crop box to 16 by 9. A camera tile is shown, and the frame and grid are
        // visible with the bottom controls hidden. The two ints go straight to the builder, and
        // this method does no range handling on them.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //        最小选择选择数量 int
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                //裁剪框比例,
                .withAspectRatio(aspectRatioX, aspectRatioy)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 参数自定义裁剪等等
     *
     * @param context      context 传递activity
     * @param aspectRatioX 裁剪宽比例
     * @param aspectRatioy 裁剪高比例
     */
    public void openRadioCrop(Activity context, int aspectRatioX, int aspectRatioy) {
        // Activity counterpart of the ratio crop above. It passes the same aspect ratio, camera
        // tile and shared filePath, with the result going to the activity.
        PictureSelector
                .create(context)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)

                //图片保存目录：filePath
                .compressSavePath(filePath)

                //        最小选择选择数量 int
                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .synOrAsy(true)
                //裁剪框比例,
                .withAspectRatio(aspectRatioX, aspectRatioy)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 参数activity 自定义裁剪等等
     *
     * @param context 传递activity
     */
    public void openRadioCrop(Activity context) {
        // Same single-image rectangular crop as the ratio overloads, but with no withAspectRatio
        // call, so this code fixes no starting ratio. Output is compressed into the shared
        // filePath.
        PictureSelector
                .create(context)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //图片保存目录：filePath
                .compressSavePath(filePath)
                //预览缓存策略
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                //        最小选择选择数量 int
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 参数fragment 自定义裁剪等等
     *
     * @param fragment 传递fragment
     */
    public void openRadioCrop(Fragment fragment) {
        // Fragment version of the ratio-less crop. Unlike the Activity version, it sets neither
        // compressSavePath nor a cache callback, so the shared filePath is not passed to the
        // library here.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最小选择选择数量 int

                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Circular crop like takePhotoRoundCrop, but with a camera tile and the bottom crop controls
     * hidden. No compressSavePath is set, so the shared filePath is not handed to the compressor.
     */
    public void openRadioRoundCrop(Context context, Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最小选择选择数量 int

                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片裁剪
     */
    public void openRadioRoundCrop(Activity activity) {
        // Activity counterpart of the fragment circular crop above. It has the same camera tile,
        // round mask, hidden controls and no compress directory.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最小选择选择数量 int

                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Picks one image from a gallery with a camera tile and always sends it through the free-form
     * rectangular crop with frame and grid. It has no aspect ratio and no compress directory, and
     * the result goes to the activity.
     */
    public void openRadio(Activity activity) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最小选择选择数量 int

                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Fragment counterpart of openRadio(Activity), with identical crop and selection settings and
     * the result delivered to the fragment.
     */
    public void openRadio(Context context, Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最小选择选择数量 int

                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //相机参数:
                //拍照名字
                .cameraFileName(fileName + System.currentTimeMillis() + ".PNG")
                //            压缩名字
                .renameCompressFile(fileName + System.currentTimeMillis() + ".PNG")
                //裁剪名字
                .renameCropFileName(fileName + System.currentTimeMillis() + ".PNG")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择图片多张选择
     */
    public void openMultiSelectImage(Activity activity, int maxImgCount, List<LocalMedia> imageLst) {
        // Multiple selection of images: up to maxImgCount items, at least one, with no crop, and
        // each picked image compressed. imageLst is passed to selectionData, so the picker opens
        // with the caller's current items already marked as selected. No compress directory is
        // given in this overload.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最大、最小选择数量 int
                .maxSelectNum(maxImgCount)
                .minSelectNum(1)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //图片的选择:多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens a single-selection, images-only gallery with a camera tile and cropping enabled.
     * Camera shots are written under the shared filePath through setOutputCameraPath, and
     * compressed files go there too. Output names have no prefix and end in .jpg, such as
     * <millis>.jpg. imageFormat(".png") is also passed to the builder. No minimum count is set.
     */
    public void openMultiSelectImageBySingle(Context context, Fragment fragment) {
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(false)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //拍照存储路径
                .setOutputCameraPath(filePath)
                .setOutputCameraPath(filePath)

                .compressSavePath(filePath)
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                .cameraFileName(System.currentTimeMillis() + ".jpg")
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .renameCropFileName(System.currentTimeMillis() + ".jpg")
                //图片的选择:
                //单选模式：int类型 注意:多选参数checkNumMode 单选模式不生效
                .selectionMode(PictureConfig.SINGLE)
                //单选模式下是否直接返回:
                .isSingleDirectReturn(true)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                .imageFormat(".png")
                //是否立即启动裁剪功能
                .isEnableCrop(true)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选图片和视频
     */
    public void openMultiSelectAll(Context context, Fragment fragment, int maxImgCount, List<LocalMedia> imageLst) {
        // Gallery of both images and videos through ofAll, always in MULTIPLE mode whatever
        // maxImgCount is. The caller's current items are preselected through selectionData. No
        // crop, no minimum count and no compress directory are set.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(maxImgCount)
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //图片的选择:多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Activity version that picks images and videos together and chooses between single and
     * multiple mode from maxImgCount. Videos get their own limit through maxVideoSelectNum, set to
     * the same count, and camera recording is capped with recordVideoSecond(30).
     */
    public void openMultiSelectAll(Activity context, int maxImgCount, List<LocalMedia> imageLst) {
        //只能选择一张时使用单选模式，否则多选
        int selectType = 2;
        // The limit is compared with the constant PictureConfig.SINGLE itself, so the switch point
        // is that constant's value. The resulting 1 or 2 is passed raw to selectionMode rather
        // than as a named PictureConfig constant.
        if (maxImgCount <= PictureConfig.SINGLE) {
            selectType = 1;
        }
        // selectionMode, maxSelectNum and maxVideoSelectNum all take values derived from
        // maxImgCount, so raising the count raises both the overall limit and the video limit
        // together.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofAll())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                .selectionMode(selectType)
                .maxSelectNum(maxImgCount)
                .maxVideoSelectNum(maxImgCount)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)

                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)

                .recordVideoSecond(30)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * fragment选择图片和视频，只能选一张时为单选
     *
     * @param context     fragment
     * @param maxImgCount 最大选择数量
     */
    public void openMultiSelectAll(Fragment context, int maxImgCount, List<LocalMedia> imageLst) {
        //只能选择一张时使用单选模式，否则多选
        int selectType = 2;
        // Same threshold test against PictureConfig.SINGLE as in the Activity overload, giving the
        // raw 1 or 2 for selectionMode.
        if (maxImgCount <= PictureConfig.SINGLE) {
            selectType = 1;
        }
        // Fragment counterpart of the mixed image and video picker. It has the same
        // single-or-multiple switch and shared video limit, but no recordVideoSecond call.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofAll())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)

                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                .selectionMode(selectType)
                .maxSelectNum(maxImgCount)
                .maxVideoSelectNum(maxImgCount)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * frament多选图片加载相册
     */
    public void openMultiSelectImage(Context context, Fragment fragment, int maxImgCount, List<LocalMedia> imageLst, String filePath) {
        // Fragment multiple selection of images into a caller-chosen directory. The filePath
        // parameter shadows the static field, so compressed copies go to the passed path instead
        // of the default DCIM folder.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                .compressSavePath(filePath)
                //        最大、最小选择数量 int
                .maxSelectNum(maxImgCount)
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //图片的选择:多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * frament多选图片加载相册
     */
    public void openMultiSelectImage(Context context, Fragment fragment, int maxImgCount, List<LocalMedia> imageLst) {
        // Same as the overload above but without compressSavePath, so this class passes no
        // directory to the compressor.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                //        最大、最小选择数量 int
                .maxSelectNum(maxImgCount)
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //图片的选择:多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择多个
     */
    public void openMultiSelectImage(Activity activity, int maxImgCount, List<LocalMedia> imageLst, String filePath) {
        // Activity multiple selection of images with the caller's directory. The filePath
        // parameter shadows the static field and is used as the compress save path.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                //加载图片
                .imageEngine(GlideEngine.createGlideEngine())                                           // 外部传入图片加载引擎，必传项
                //style主题样式:
                .theme(R.style.picture_Sina_style)
                .isWeChatStyle(false)
                //是否使用自定义相机
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())
                //列表动画效果
                .setRecyclerAnimationMode(-1)
                //是否显示图片视频
                .isWithVideoImage(true)
                //达到最大选择数量后是否显示蒙层
                .isMaxSelectEnabledMask(true)
                .compressSavePath(filePath)

                .maxSelectNum(maxImgCount)
                .minSelectNum(1)
                //              一行显示几个：int
                .imageSpanCount(4)
                //        是否返回结果：true
                .isReturnEmpty(true)
                //        是否适配Android Q：true
                .closeAndroidQChangeWH(true)
                //        视频适配Android Q
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                //        屏幕方向：-1
                .setRequestedOrientation(-1)
                //        是否开启原图：false
                .isOriginalImageControl(false)
                //图片的选择:多选模式
                .selectionMode(PictureConfig.MULTIPLE)
                //点击图片是否进入预览界面
                .isPreviewImage(true)
                //是否可以拍照
                .isCamera(true)
                //预览图片显示是否有缩放动效
                .isZoomAnim(true)
                //是否立即启动裁剪功能
                .isEnableCrop(false)
                //是否开启压缩
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(imageLst)
                //裁剪输出质量
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 图片预览
     */
    public void openMultiImageBrowse(Activity context, List<LocalMedia> imageLst, int position) {
        // A null or empty list shows a toast and returns before PictureSelector is created, so the
        // previewer never opens with nothing to show.
        if (imageLst == null || imageLst.isEmpty()) {
            ToastUtil.show("图片为空");
            return;
        }
        // Uses the library theme picture_default_style instead of mPictureParameterStyle and
        // disables long-press download. openExternalPreview shows imageLst with position as the
        // first page.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, imageLst);
    }

    /**
     * 图片预览
     */
    public void openMultiImageBrowse(Fragment context, List<LocalMedia> imageLst, int position) {
        // Same empty-list guard as the Activity preview: a toast and an early return.
        if (imageLst == null || imageLst.isEmpty()) {
            ToastUtil.show("图片为空");
            return;
        }
        // Fragment counterpart of the multi-image preview, with the same theme, download flag and
        // starting position.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, imageLst);
    }

    /**
     * 单张图片预览
     *
     * @param imagePath 需要预览的图片路径
     */
    public static void openImageBrowse(Activity context, String imagePath) {

        // Static, so it can be called without getInstance and without creating the DCIM folder.
        // TextUtils.isEmpty catches both null and "" paths, which only show a toast.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("图片为空");
            return;
        }
        // Wraps the single path in a one-item LocalMedia list so the same external previewer used
        // for several images can be reused, opening at index 0.
        List<LocalMedia> imageLst = new ArrayList<>();
        LocalMedia bean = new LocalMedia();
        bean.setPath(imagePath);
        imageLst.add(bean);
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)/// xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, imageLst);
    }

    /**
     * 单张图片预览
     *
     * @param imagePath 需要预览的图片路径
     */
    public static void openImageBrowse(Fragment context, String imagePath) {
        // Fragment counterpart of the static single-image preview, with the same null or empty
        // path guard.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtil.show("图片为空");
            return;
        }
        // Builds the same one-item list with only the path set, then opens it at index 0 from the
        // fragment.
        List<LocalMedia> imageLst = new ArrayList<>();
        LocalMedia bean = new LocalMedia();
        bean.setPath(imagePath);
        imageLst.add(bean);
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)/// xml设置主题
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, imageLst);
    }

    /**
     * 视频预览
     */
    public void openVideoBrowse(Activity context, LocalMedia media) {
        // Rejects a null media item or one with a null or empty path with a toast, before any
        // activity launch.
        if (media == null || TextUtils.isEmpty(media.getPath())) {
            ToastUtil.show("视频路径错误");
            return;
        }
        // isFastDoubleClick filters a tap that comes too soon after the previous one, so quick
        // repeated taps do not start the player twice. A filtered tap does nothing and shows no
        // message.
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent(context, PictureVideoPlayNewActivity.class);
            // The path is passed only under the key "video_path". Renaming this key requires the
            // same change wherever the player reads it.
            intent.putExtra("video_path", media.getPath());
            context.startActivity(intent);
        }
    }

    /**
     * Fragment counterpart of openVideoBrowse. The intent and startActivity both use
     * fragment.getContext(), which Android returns as null while the fragment is detached, so this
     * should run only while the fragment is attached.
     */
    public void openVideoBrowse(Fragment fragment, LocalMedia media) {
        if (media == null || TextUtils.isEmpty(media.getPath())) {
            ToastUtil.show("视频路径错误");
            return;
        }
        // Same double-tap filter as the Activity version, applied before the intent is built.
        if (!DoubleUtils.isFastDoubleClick()) {
            Intent intent = new Intent(fragment.getContext(), PictureVideoPlayNewActivity.class);
            intent.putExtra("video_path", media.getPath());
            fragment.getContext().startActivity(intent);
        }
    }

    /**
     * 删除保存的缓存
     */
    public void deleteCache(Context activity) {
        // Delegates to PictureFileUtils.deleteCacheDirFile for the image media type in the given
        // context. The shared filePath folder is not passed here, so files saved there by the
        // builders are not part of this call.
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }


}
