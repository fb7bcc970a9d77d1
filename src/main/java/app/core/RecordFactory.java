package app.core;

public class RecordFactory {

   public RecordFactory() {
   }

   public static Object fromCode(Byte byteValue, app.core.TransferTask transferTask, Object obj) {
      return byteValue;
   }
}
