package app.core;

public class Prefs {

   public Prefs() {
   }

   public static org.greenrobot.eventbus.EventBus getInstance() {
      return org.greenrobot.eventbus.EventBus.getDefault();
   }
}
