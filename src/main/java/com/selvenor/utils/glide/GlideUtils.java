/*
 * Wraps Glide so a screen can show a path, a GlideUrl, a drawable resource or a color in an
 * ImageView with one call. Each method builds a fresh RequestOptions, turns on full disk caching,
 * may add a circle crop and a placeholder or error drawable, then starts the load through
 * Glide.with on the given Context. initUrl builds the GlideUrl that the GlideUrl overloads take,
 * from the server address and access token stored in UserInfoDb.
 */
package com.selvenor.utils.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selvenor.BaseLibraryApplication;
import com.selvenor.UserInfoDb;
import com.selvenor.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

/**
 * 描    述：图片加载工具类
 */
@SuppressLint("CheckResult")
public class GlideUtils {

    /**
     * A null or empty path returns before any request is made, so the view keeps whatever it
     * showed before and no placeholder appears.
     */
    public static void showImg(Context mContext, String path, ImageView imageView) {
        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }
        RequestOptions mOptions = new RequestOptions();
        // The return value is ignored because a newly built RequestOptions is changed in place;
        // the class-level CheckResult suppression silences the lint warning for this. ALL caches
        // both the fetched data and the decoded result.
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(path).apply(mOptions).into(imageView);
    }

    /**
     * Only a null GlideUrl is rejected; a url from initUrl is loaded with its token header as
     * built.
     */
    public static void showImg(Context mContext, GlideUrl path, ImageView imageView) {
        if (path == null) {
            return;
        }
        RequestOptions mOptions = new RequestOptions();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(path).apply(mOptions).into(imageView);
    }

    /**
     * Appends sufImgPath as is to the stored base address, so base "B/" and id "42" give
     * "B/sysfile/sysFile/downLoadById?id=42". The token is read once, here, so a GlideUrl kept
     * after the token changes still sends the old value.
     */
    public static GlideUrl initUrl(String sufImgPath) {

        String imgPath = UserInfoDb.INSTANCE.getHttpUrl(BaseLibraryApplication.instance) + "sysfile/sysFile/downLoadById?id=" + sufImgPath;

        GlideUrl glideUrl = new GlideUrl(imgPath, new LazyHeaders.Builder()
                .addHeader("X-Access-Token", UserInfoDb.INSTANCE.getToken(BaseLibraryApplication.instance)).build());
        return glideUrl;
    }

    public static void showImg(Context mContext, int id, ImageView imageView) {
        RequestOptions mOptions = new RequestOptions();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(id).apply(mOptions).into(imageView);
    }


    /**
     * The placeholder is given as a resource id and no error drawable is set, unlike the GlideUrl
     * and int overloads below.
     */
    public static void showImgForPlaceHolder(Context mContext, String path, ImageView imageView, int id) {
        RequestOptions mOptions = new RequestOptions();
        mOptions.placeholder(id);
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(path).apply(mOptions).into(imageView);
    }

    public static void showImgForPlaceHolder(Context mContext, GlideUrl glideUrl, ImageView imageView, int id) {
        // The drawable is resolved once and used as both placeholder and error image, so a failed
        // load looks the same as one still in progress.
        Drawable drawable = ResourceUtils.INSTANCE.getDrawable(id);
        RequestOptions mOptions = new RequestOptions();
        mOptions.placeholder(drawable);
        mOptions.error(drawable);
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(glideUrl).apply(mOptions).into(imageView);
    }

    public static void showImgForPlaceHolder(Context mContext, int url, ImageView imageView, int id) {
        Drawable drawable = ResourceUtils.INSTANCE.getDrawable(id);
        RequestOptions mOptions = new RequestOptions();
        mOptions.placeholder(drawable);
        mOptions.error(drawable);
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(url).apply(mOptions).into(imageView);
    }

    public static void showRoundImg(Context mContext, String imgUrl, ImageView mImageView) {
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(imgUrl).apply(mOptions).into(mImageView);
    }

    /**
     * Needs its own name because showRoundImg(Context, int, ImageView) already takes an int, there
     * as a color resource; here the int is a drawable resource.
     */
    public static void showRoundImgId(Context mContext, int imgUrl, ImageView mImageView) {
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(imgUrl).apply(mOptions).into(mImageView);
    }

    /**
     * Wraps the resolved color in a ColorDrawable and passes it through circleCrop, so the color
     * is shown cropped to a circle.
     */
    public static void showRoundImg(Context mContext, int colorId, ImageView mImageView) {
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(ResourceUtils.getColor(colorId));
        Glide.with(mContext).load(colorDrawable).apply(mOptions).into(mImageView);
    }

    /**
     * Only the loaded image is circle-cropped; the placeholder and error drawable are shown as the
     * resource provides them.
     */
    public static void showRoundImgForPlaceHolder(Context mContext, String imgUrl, ImageView mImageView, int id) {
        Drawable drawable = ResourceUtils.INSTANCE.getDrawable(id);
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.placeholder(drawable);
        mOptions.error(drawable);
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(imgUrl).apply(mOptions).into(mImageView);
    }

    public static void showRoundImgForPlaceHolder(Context mContext, GlideUrl glideUrl, ImageView imageView, int id) {
        Drawable drawable = ResourceUtils.INSTANCE.getDrawable(id);
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.placeholder(drawable);
        mOptions.error(drawable);
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(glideUrl).apply(mOptions).into(imageView);
    }

    /**
     * Uses the same String model and disk caching as showRoundImg, but the options also carry a
     * GlideRoundTransform built from the caller's context.
     */
    public static void showCircleImg(Context mContext, String imgUrl, ImageView mImageView) {
        RequestOptions mOptions = new RequestOptions().circleCrop();
        mOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        mOptions.transform(new GlideRoundTransform(mContext, 5));
        Glide.with(mContext).load(imgUrl).apply(mOptions).into(mImageView);
    }
}
