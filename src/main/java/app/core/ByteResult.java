package app.core;

public class ByteResult {

   public ByteResult() {
   }

   public ByteResult(boolean[] array) {
   }
}
