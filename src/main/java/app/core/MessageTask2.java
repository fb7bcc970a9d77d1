package app.core;

public class MessageTask2 implements app.core.Drainable {

   public MessageTask2() {
   }

   public static Byte[] copyToTypedArray(byte[] array) {
      return null;
   }
}
