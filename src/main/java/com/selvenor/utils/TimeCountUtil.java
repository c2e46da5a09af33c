/*
 * Countdown timer that turns a TextView into a resend button. While it runs, the view cannot be
 * clicked and shows the remaining seconds; when it finishes, it becomes clickable again. Counting
 * begins only after start() is called.
 */
package com.selvenor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.selvenor.R;

public class TimeCountUtil extends CountDownTimer {
    private TextView btn;

    private Activity mActivity;

    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        this.mActivity = activity;
        this.btn = btn;
    }

    @SuppressLint("NewApi")
    @Override
    public void onTick(long millisUntilFinished) {//计时过程显示
        btn.setClickable(false);//防止重复点击
        btn.setTextColor(mActivity.getResources().getColor(R.color.color_ver_btn));
        // Integer division truncates, so 59400 ms remaining shows "59s".
        btn.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        btn.setTextColor(mActivity.getResources().getColor(R.color.color_ver_btn));
    }

    @SuppressLint("NewApi")
    @Override
    public void onFinish() {//计时完毕时触发
        btn.setText("重新发送");
        btn.setTextColor(mActivity.getResources().getColor(R.color.gis_main_color));
        btn.setClickable(true);
        btn.setBackground(null);
    }
}
