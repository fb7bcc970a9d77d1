package app.core;

import android.os.CountDownTimer;

// The splash screen's short timer: when it ends, the screen goes on (SplashActivity.run), unless the
// security policy blocked the app (SecurityGuardBean.onPolicyAccepted) or was rejected (onPolicyRejected).
public class SplashTimer extends CountDownTimer {

    public final SplashActivity screen;

    public SplashTimer(SplashActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!screen.isFinishing() && !AppSettings.blocked && !screen.presenter20.rejected) {
            screen.run();
        }
    }

    public static Object defaultSettings() {
        return null;
    }

    public static Object toArgs(java.lang.reflect.Method method, Object obj) {
        return method;
    }
}
