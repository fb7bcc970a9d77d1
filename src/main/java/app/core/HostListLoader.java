package app.core;

public class HostListLoader {

   public HostListLoader() {
   }

   public static void loadHosts(java.util.Set set, String text, int value) {
   }
}
