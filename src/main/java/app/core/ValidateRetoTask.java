package app.core;

public class ValidateRetoTask {

   public ValidateRetoTask() {
   }

   public ValidateRetoTask(app.core.RetoRequestTask retoRequestTask, String text1, long value, String text2, Object obj) {
   }
}
