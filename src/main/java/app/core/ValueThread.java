package app.core;

/** A thread that runs the given block. */
public class ValueThread extends Thread {
   public final ValueSupplier2<?> block;

   public ValueThread() {
      this(null);
   }

   public ValueThread(Object obj) {
      this.block = (ValueSupplier2<?>) obj;
   }

   @Override
   public void run() {
      if (block != null) {
         block.get3();
      }
   }
}
