package app.core;

public class MessageTask2 {

   public MessageTask2() {
   }

   public static Byte[] copyToTypedArray(byte[] array) {
      return null;
   }
}
