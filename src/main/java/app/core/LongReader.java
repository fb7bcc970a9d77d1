package app.core;

public class LongReader {
   // the closed range first..last
   public long first;
   public long last = -1;

   public LongReader() {
   }
}
