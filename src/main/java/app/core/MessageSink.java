package app.core;

public interface MessageSink {
   void showMessage(String message);

   void showWarning(String message);

   Object dispatch(int selector, Object... args);
}
