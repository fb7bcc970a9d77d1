package app.core;

public class CancelState {
   // the cancelled mark of a slot (SubscriptionHelper.CANCELLED)
   public static final SubscriptionHandle2 DONE = SubscriptionHelper.CANCELLED;
   public long activeRequestId;
   public boolean cancelled;
   // the upstream subscription, the timer's resource, the fallback source, its arbiter and the scheduler worker
   public SubscriptionHandle2 task;
   public Object resource;
   public Publisher results;
   public BufferedSubscriber pendingValue;
   public Worker listener;

   public CancelState() {
   }

   // The worker that ran the timeout, let go once the fallback takes over.
   public interface Worker {
      void onCancelled();
   }
}
