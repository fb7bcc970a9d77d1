package app.core;

public class SharedEmptyList {
   public static app.core.SharedEmptyList instance = new SharedEmptyList();

   public SharedEmptyList() {
   }
}
