package app.core;

public class ByteArrayFunctions {

   public ByteArrayFunctions() {
   }
}
