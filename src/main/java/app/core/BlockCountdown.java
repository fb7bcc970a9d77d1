package app.core;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

// The session timeout of SecurityAlertPresenter: when it runs out the session is lost
// (ErrorEvent, handled by SecurityAlertPresenter.onSessionLost).
public class BlockCountdown extends CountDownTimer {
    public final SecurityAlertPresenter host;

    public BlockCountdown(SecurityAlertPresenter host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        EventBus.getDefault().post(new ErrorEvent());
    }
}
