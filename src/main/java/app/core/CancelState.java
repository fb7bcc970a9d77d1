package app.core;

public class CancelState {
   public static Object DONE;
   public long activeRequestId;
   public boolean cancelled;
   public Object task;
   public Object resource;
   public Object results;
   public Object pendingValue;
   public Object listener;

   public CancelState() {
   }
}
