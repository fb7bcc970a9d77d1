package app.core;

public class SharedEmptyList {

   public SharedEmptyList() {
   }
}
