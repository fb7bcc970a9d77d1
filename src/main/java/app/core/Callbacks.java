package app.core;

public interface Callbacks {
   void onError(Throwable error);

   void onComplete();

   Object invoke(int selector, Object... args);
}
