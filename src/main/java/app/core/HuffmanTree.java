package app.core;

public class HuffmanTree {

   public HuffmanTree() {
   }

   public static void failWith(String text) {
   }
}
