/*
 * Produces view animations. The two horizontal shakes are started on the given view immediately,
 * while the endless rotation wobble and the vertical slide-out and slide-in animations are
 * returned for the caller to start. None of them sets fillAfter, so when a finite animation ends
 * the view is drawn at its original place.
 */
package com.selvenor.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentActivity;

/**
 * 描    述：抖动工具类
 */

public class AnimShakeUtil {

    public static void shake(View v) {
        //向右平移10
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // CycleInterpolator follows a sine, so the view swings between -10 and +10 pixels six
        // times within 800 ms and ends back at 0.
        translateAnimation.setInterpolator(new CycleInterpolator(6));
        translateAnimation.setDuration(800);
        v.startAnimation(translateAnimation);
    }

    public static void vibrate(FragmentActivity activity, long milliseconds) {
    }

    public static void vibrate(Activity activity, long[] pattern, boolean isRepeat) {
    }

    public static void shakeAnim(View v) {
        // Smaller variant: it swings between -5 and +5 pixels, four times over the same 800 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 5, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(4));
        translateAnimation.setDuration(800);
        v.startAnimation(translateAnimation);
    }

    //旋转
    public static Animation shakeAnimation(int CycleTimes) {
        // Pivots on the view's centre; with the cycle interpolator the angle swings between -20
        // and +20 degrees, CycleTimes times in each 3000 ms run, and it repeats until the caller
        // cancels or clears it.
        Animation translateAnimation = new RotateAnimation(0,
                20, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }

    /**
     * 从控件所在位置移动到控件的底部
     *
     * @return
     */
    public static TranslateAnimation moveToViewBottom() {
        // Y moves from 0 to 1.0 of the view's own height over 500 ms; the caller must hide the
        // view afterwards or it snaps back into place.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从控件的底部移动到控件所在位置
     *
     * @return
     */
    public static TranslateAnimation moveToViewLocation() {
        // Reverse of moveToViewBottom: it starts one view height below and ends at the view's own
        // position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }
}
