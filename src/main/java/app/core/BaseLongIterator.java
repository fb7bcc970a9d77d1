package app.core;

public class BaseLongIterator {

   public BaseLongIterator() {
   }
}
