package app.core;

// A scheduler that runs its tasks as ImmediateExecutor does, on the calling thread.
public class BackendImpl extends app.core.AbstractScheduler2 {

   public BackendImpl() {
   }

   @Override
   public AbstractScheduler createWorker() {
      return ImmediateExecutor.INSTANCE.createWorker();
   }
}
