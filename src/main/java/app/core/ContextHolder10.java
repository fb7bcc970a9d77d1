package app.core;

public class ContextHolder10 {

   public ContextHolder10() {
   }

   public ContextHolder10(android.content.Context context) {
   }
}
