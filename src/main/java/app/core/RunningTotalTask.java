package app.core;

/** Releases a script context on the engine's event queue, where ScriptContext2.close posts it. */
public class RunningTotalTask implements Runnable {
   public final app.core.ScriptContext2 context;

   public RunningTotalTask(app.core.ScriptContext2 scriptContext2) {
      this.context = scriptContext2;
   }

   @Override
   public void run() {
      context.dispose();
   }
}
