/*
 * AtomicResource that holds a ThrowingTask and runs it when the value is taken. consumeValue
 * dispatches to the branch that calls task.run(). Reduced selectors that match no branch here go
 * to AtomicResource.invoke.
 */
package app.core;

public final class RunnableResource extends AtomicResource {
   // Runs the branch chosen by the selector code; other codes go to the superclass.
   private Object dispatch(int selector, Object... args) {
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 1:
         ThrowingTask task = (ThrowingTask)args[0];
         try {
            task.run();
            return null;
         } catch (Throwable error) {
            // Whatever ThrowableUtil.propagate returns is thrown, so the caller of consumeValue
            // sees the task's failure as an exception.
            throw ThrowableUtil.propagate(error);
         }
      default:
         return super.invoke(reduced, args);
      }
   }

   public RunnableResource(ThrowingTask task) {
      super(task);
   }

   @Override
   public void consumeValue(Object value) {
      this.dispatch(204415, value);
   }

   @Override
   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}
