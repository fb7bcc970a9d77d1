package app.core;

public class OffsetBasedStrategy {

   public OffsetBasedStrategy() {
   }

   public static int[][] runLengths(app.core.ByteArrayKey[] array) {
      return null;
   }
}
