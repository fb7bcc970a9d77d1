package app.core;

import es.velriria.caixabanksign.R;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionFilter implements ThrowingBiFunction3<Object, Object> {
   public static long seed = -4627193790118206028L;
   public static int rightToLeftId = R.id.right_to_left;
   public static int bottomToTopId = R.id.bottom_to_top;
   public static int topToBottomId = R.id.top_to_bottom;
   public static int linearId = R.id.linear;
   public static int radialId = R.id.radial;
   public static int leftToRightId = R.id.left_to_right;
   public static int reverseId = R.id.reverse;
   public static int restartId = R.id.restart;

   public static final Collection filter(ElementIterable rx_observable_ObservableSequence, final Collection collection, final Combiner rx_functions_Func2) {
      return (Collection) dispatch(534116, rx_observable_ObservableSequence, collection, rx_functions_Func2);
   }

   public static Observable4 streamOf(Iterable iterable) {
      return (Observable4) dispatch(461583, iterable);
   }

   // Routes a call to its implementation by the selector code.
   public static Object dispatch(int i, Object... objArr) {
      Object obj;
      switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
         case 2:
            ElementIterable rx_observable_ObservableSequence = (ElementIterable) objArr[0];
            Collection collection = (Collection) objArr[1];
            obj = collection;
            Combiner rx_functions_Func2 = (Combiner) objArr[2];
            Iterator it = rx_observable_ObservableSequence.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                // The index has wrapped around past Integer.MAX_VALUE.
                if(i2 < 0) {
                    MessageTask.throwArithmetic();
                }

                if(((Boolean) rx_functions_Func2.combine(i2, next)).booleanValue()) {
                    collection.add(next);
                }

                i2 = i3;
            }
            return obj;
         case 3:
            obj = Observable4.fromIterable((Iterable) objArr[0]).observeOn(WorkScheduler.scheduler(), true);
            return obj;
         default:
            return null;
      }
   }

   private Object apply(int i, Object... objArr) {
      switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
         case 5542:
            return Equality.areEqual((Object) objArr[0], (Object) objArr[1]);
         default:
            return null;
      }
   }

   @Override
   public boolean test(Object obj, Object obj2) {
      return ((Boolean) apply(289084, obj, obj2)).booleanValue();
   }

   @Override
   public Object dispatchCall(int i, Object... objArr) {
      return apply(i, objArr);
   }
}
