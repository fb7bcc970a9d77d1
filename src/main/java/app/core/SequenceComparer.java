package app.core;

public class SequenceComparer<T> implements app.core.Drainable {

   public Object dispatch80(int op, Object[] args) {
      return null;
   }

   public boolean isCancelled2() {
      return false;
   }

   public void drain() {
   }
   public Object firstObserver;
   public Object secondObserver;

   public SequenceComparer() {
   }

   public SequenceComparer(app.core.ResultCallback11 resultCallback11, int value, app.core.ThrowingBiFunction3 throwingBiFunction3) {
      this.firstObserver = resultCallback11;
      this.secondObserver = throwingBiFunction3;
   }

   public static boolean equal(CharSequence text1, CharSequence text2) {
      return java.util.Objects.equals(text1, text2);
   }
}
