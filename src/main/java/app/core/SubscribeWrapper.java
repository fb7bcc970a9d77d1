package app.core;

public class SubscribeWrapper<T> implements app.core.Drainable, Runnable {

   public void run() {
   }
   public Object downstream;

   public SubscribeWrapper() {
   }

   public SubscribeWrapper(app.core.ResultCallback11 resultCallback11, app.core.Listenable listenable) {
      this.downstream = resultCallback11;
   }
}
