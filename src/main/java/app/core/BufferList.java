package app.core;

public class BufferList<T> {

   public BufferList() {
   }

   public BufferList(int value) {
   }
}
