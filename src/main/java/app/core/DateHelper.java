package app.core;

public class DateHelper {

   public DateHelper() {
   }

   public static int rand() {
      return app.core.RandomSeeds.nextInt();
   }
}
