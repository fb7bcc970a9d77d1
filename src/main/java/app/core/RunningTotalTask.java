package app.core;

public class RunningTotalTask {

   public RunningTotalTask() {
   }

   public RunningTotalTask(app.core.ScriptContext2 scriptContext2) {
   }
}
