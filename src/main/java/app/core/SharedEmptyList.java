package app.core;

public class SharedEmptyList {
   public static Object instance;

   public SharedEmptyList() {
   }
}
