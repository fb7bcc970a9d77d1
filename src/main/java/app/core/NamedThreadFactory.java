package app.core;

public class NamedThreadFactory implements java.util.concurrent.ThreadFactory {

   public Thread newThread(Runnable runnable) {
      return new Thread(runnable);
   }

   public NamedThreadFactory() {
   }

   public NamedThreadFactory(String text, int value) {
   }
}
