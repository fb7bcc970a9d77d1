package app.core;

public class InjectSource {

   public InjectSource() {
   }

   public static int lengthOf(float[] array) {
      return array.length;
   }
}
