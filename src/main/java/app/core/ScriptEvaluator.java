package app.core;

public class ScriptEvaluator {

   public ScriptEvaluator() {
   }

   public static boolean make(String text, short value1, short value2) {
      return false;
   }
}
