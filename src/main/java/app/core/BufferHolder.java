package app.core;

public class BufferHolder<T> {

   public BufferHolder() {
   }

   public BufferHolder(Object obj) {
   }

   public Object remove(app.core.DisposableTask disposableTask) {
      return disposableTask;
   }
}
