package app.core;

public class AppContextHolder3 {
   public static android.content.Context appContext;

   public AppContextHolder3() {
   }
}
