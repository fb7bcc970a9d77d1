package app.core;

public class BooleanArrayAsList {

   public BooleanArrayAsList() {
   }

   public BooleanArrayAsList(boolean[] array) {
   }
}
