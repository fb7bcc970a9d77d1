package app.core;

public class CancelState {
   // the cancelled mark of a slot (SubscriptionHelper.CANCELLED)
   public static final SubscriptionHandle2 DONE = SubscriptionHelper.CANCELLED;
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
