package app.core;

// also the timeout event as PinEntryPresenter hears it; CancelOperationPresenter hears it as ShortArrayDecoder
public class ShortArrayOps extends ShortArrayDecoder {
   public static int index;

   public ShortArrayOps() {
   }

   public static short[] toList(short[] array) {
      return array;
   }

   public static void normalize(short[] array) {
   }

   public static void transform(short[] array, String text) {
   }
}
