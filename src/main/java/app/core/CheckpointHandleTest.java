package app.core;

public class CheckpointHandleTest {

   public CheckpointHandleTest() {
   }

   public static void POINTColSet(Object obj, String text) {
   }
}
