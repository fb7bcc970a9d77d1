/*
 * Turns a source of T into a source of TimedValue<T>: on subscription it subscribes upstream with
 * a TimestampSubscriber that wraps the downstream observer together with this operator's time unit
 * and scheduler.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable3<T> extends SourceOperator<T, TimedValue<T>> {
   public final TimeUnit timeUnit;
   public final AbstractScheduler2 scheduler;

   public TimeoutObservable3(Source5<T> source, TimeUnit timeUnit, AbstractScheduler2 scheduler) {
      super(source);
      this.scheduler = scheduler;
      this.timeUnit = timeUnit;
   }

   private Object dispatchSubscribe(int id, Object... args) {
      int index = id % (2090801184 ^ RandomSeeds.nextInt3());
      switch(index) {
      case 190:
         this.source.subscribe(new TimestampSubscriber<>((Observer3)args[0], this.timeUnit, this.scheduler));
         return null;
      default:
         // Other indexes are passed to the superclass dispatcher with the reduced value, not the
         // original id.
         return super.dispatch(index, args);
      }
   }

   @Override
   public void subscribeActual(Observer3<? super TimedValue<T>> observer) {
      this.dispatchSubscribe(257356, observer);
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatchSubscribe(id, args);
   }
}
