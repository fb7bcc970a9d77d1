package app.core;

// What is done with each block read from a file: the buffer and how many of its bytes were read.
public class BlockAction {

   public BlockAction() {
   }

   public void invoke(byte[] buffer, int length) {
   }
}
