package app.core;

public class VerificationCountDownTimer {

   public VerificationCountDownTimer() {
   }

   public VerificationCountDownTimer(app.core.MotpVerificationBean motpVerificationBean, int value1, int value2) {
   }
}
