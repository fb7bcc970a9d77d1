package app.core;

import android.os.CountDownTimer;

/** The verification bean's wait for the code: when the period ends, the bean asks again. */
public class VerificationCountDownTimer extends CountDownTimer {
   public final MotpVerificationBean bean;

   public VerificationCountDownTimer(MotpVerificationBean bean, long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      this.bean = bean;
   }

   @Override
   public void onTick(long millisUntilFinished) {
   }

   @Override
   public void onFinish() {
      bean.restartVerification();
   }
}
