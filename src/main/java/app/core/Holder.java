package app.core;

public class Holder<T> implements app.core.Listener4 {

   public void receiveEmergency(String sharedKey) {
   }

   public void receiveAlert(String sharedKey) {
   }

   public Object dispatch(int x, Object[] y) {
      return null;
   }
   public static app.core.ConfigBundle bundle;
   public static app.core.ConfigBundle config;
   public static Object session;
   public static Object state;
   public app.core.EventLogger logger;
   public app.core.PlayerState3 playerState;
   public Object instance;
   public app.core.ListenerSource listeners;
   public Object listener;
   public java.util.List<String> keys;

   public Holder() {
   }

   public Holder(app.core.Source source) {
      this.instance = source;
      this.listener = source;
   }

   public void update() {
   }

   public void record(String text1, String text2, Object obj) {
   }

   public void store(String text, Object obj) {
   }

   public void record(String text1, String text2, Object obj, long value) {
   }

   public app.executor.TaskExecutor getExecutor() {
      return null;
   }
}
