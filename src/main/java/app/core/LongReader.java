package app.core;

public class LongReader {

   public LongReader() {
   }
}
