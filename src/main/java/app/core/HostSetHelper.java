package app.core;

public class HostSetHelper {

   public HostSetHelper() {
   }

   public static void filterHosts(java.util.Set set, int value) {
   }
}
