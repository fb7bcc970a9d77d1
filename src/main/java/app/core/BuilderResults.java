package app.core;

public class BuilderResults {

   public BuilderResults() {
   }

   public static Object finish(StringBuilder stringBuilder) {
      return stringBuilder;
   }
}
