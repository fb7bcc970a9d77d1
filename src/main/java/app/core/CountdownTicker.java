package app.core;

import android.os.CountDownTimer;

// The advice screen's auto-dismiss timer: when it ends, the advice flow finishes (AdviceActivity.finishFlow).
public class CountdownTicker extends CountDownTimer {
    public final AdviceActivity screen;

    public CountdownTicker(AdviceActivity screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (!screen.isFinishing()) {
            screen.finishFlow();
        }
    }
}
