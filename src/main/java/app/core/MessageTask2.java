package app.core;

public class MessageTask2 implements app.core.Drainable {

   public Object dispatch80(int op, Object[] args) {
      return null;
   }

   public boolean isCancelled2() {
      return false;
   }

   public void drain() {
   }

   public MessageTask2() {
   }

   public static Byte[] copyToTypedArray(byte[] array) {
      return null;
   }
}
