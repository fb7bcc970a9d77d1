package app.core;

public class BufferHolder<T> {

   public BufferHolder() {
   }

   public BufferHolder(Object obj) {
   }
}
