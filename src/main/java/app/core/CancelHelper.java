package app.core;

public class CancelHelper {

   public CancelHelper() {
   }

   public static void cancel(app.core.RaceSubscriber raceSubscriber) {
      raceSubscriber.cancel();
   }
}
