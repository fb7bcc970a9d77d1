package app.core;

public class ParserFactory {

   public ParserFactory() {
   }
}
