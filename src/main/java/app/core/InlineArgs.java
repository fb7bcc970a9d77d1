package app.core;

public class InlineArgs {

   public InlineArgs() {
   }

   public static int afterTransform() {
      return 0;
   }
}
