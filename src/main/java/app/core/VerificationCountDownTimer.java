package app.core;

import android.os.CountDownTimer;

/** The verification bean's wait: when the period ends, it checks again whether the other device signed. */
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
      bean.flowController.register();
   }
}
