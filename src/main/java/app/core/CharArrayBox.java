package app.core;

public class CharArrayBox {

   public CharArrayBox() {
   }

   public void put(int value, char c) {
   }
}
