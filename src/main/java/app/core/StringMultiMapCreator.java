package app.core;

public class StringMultiMapCreator {

   public StringMultiMapCreator() {
   }
}
