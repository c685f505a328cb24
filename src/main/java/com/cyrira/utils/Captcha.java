package com.cyrira.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "send code" label: disabled with the seconds left while running, enabled
 * again with a resend text when done.
 */
public class Captcha extends CountDownTimer {

    private TextView view;

    public Captcha(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setClickable(false);
        view.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取验证码");
        view.setEnabled(true);
        view.setClickable(true);
    }
}
