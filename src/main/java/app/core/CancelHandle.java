package app.core;

/** Something CancelTask can cancel when it runs. */
public interface CancelHandle {
   void cancel();
}
