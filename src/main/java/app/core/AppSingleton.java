package app.core;

public class AppSingleton {

   public AppSingleton() {
   }

   public static Object create(Object obj) {
      return obj;
   }

   public static android.content.Context contextFor(app.core.ScriptApplication scriptApplication) {
      return null;
   }

   public static Object attachTo(app.core.OverviewActivity2 overviewActivity2) {
      return overviewActivity2;
   }
}
