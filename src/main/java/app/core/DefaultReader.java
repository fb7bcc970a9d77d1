package app.core;

public class DefaultReader {

   public DefaultReader() {
   }

   public DefaultReader(Object obj) {
   }
}
