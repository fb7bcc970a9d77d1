package app.core;

public class ParsedByte {

   public ParsedByte() {
   }

   public byte byteValue() {
      return 0;
   }
}
