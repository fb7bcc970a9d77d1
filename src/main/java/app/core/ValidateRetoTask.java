package app.core;

import org.androidannotations.api.BackgroundExecutor;

/** Runs the challenge validation of the generated RetoRequestTask in the background. */
public class ValidateRetoTask extends BackgroundExecutor.Task {
   public final RetoRequestTask owner;
   public final TaggedValue callback;

   public ValidateRetoTask(app.core.RetoRequestTask retoRequestTask, String text1, long value, String text2, Object obj) {
      super(text1, value, text2);
      this.owner = retoRequestTask;
      this.callback = (TaggedValue) obj;
   }

   @Override
   public void execute() {
      try {
         RetoRequestTask.startValidateTask(owner, callback);
      } catch (Throwable t) {
         Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
      }
   }
}
