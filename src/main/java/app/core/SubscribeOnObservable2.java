/*
 * Subscribes a downstream subscriber to the wrapped source through an ObserverWrapper2 that also
 * carries a second source. A static helper returns the minimum of three bytes. Dispatch ids not
 * handled here fall through to the superclass's invoke.
 */
package app.core;

public final class SubscribeOnObservable2<T> extends SourceWrapper2<T, T> {

   public final FlowSource<? extends T> other;

   public SubscribeOnObservable2(FlowSource<T> flowable, FlowSource<? extends T> flowable2) {
      super(flowable);
      this.other = flowable2;
   }

   public static final byte minOf(byte b, byte b2, byte b3) {
      return (Byte) dispatch271(600319, b, b2, b3);
   }

   public static Object dispatch271(int i, Object... objArr) {
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 265:
            byte byteValue2 = ((Byte) objArr[0]).byteValue();
            byte byteValue3 = ((Byte) objArr[1]).byteValue();
            byte byteValue4 = ((Byte) objArr[2]).byteValue();
            // Applies nested Math.min to the widened values, so 5, -2 and 7 give -2; the cast back
            // to byte cannot overflow because every input is a byte.
            return Byte.valueOf((byte) Math.min(byteValue2, Math.min(byteValue3, byteValue4)));
        default:
            return null;
      }
   }

   @Override
   public Object invoke(int index, Object... args) {
      return subscribeInner(index, args);
   }

   @Override
   public void subscribeActual(Subscriber2<? super T> downstream) {
      subscribeInner(59527, downstream);
   }

   private Object subscribeInner(int i, Object... objArr) {
      int index = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (index) {
         case 181:
            Subscriber2 downstream = (Subscriber2) objArr[0];
            ObserverWrapper2 subscriber = new ObserverWrapper2(downstream, this.other);
            // downstream gets the wrapper's disposables before the source is subscribed, so it
            // holds the cancel handle before any signal from the source can arrive.
            downstream.onSubscribe(subscriber.disposables);
            this.source.subscribe(subscriber);
            break;
        default:
            return super.invoke(index, objArr);
      }
      return null;
   }
}
