package app.core;

public class ScriptRunLauncher {

   public ScriptRunLauncher() {
   }

   public static int lastIndex(long[] array) {
      return array.length - 1;
   }
}
