package app.core;

/** Stock functions for the reactive operators: identity, a consumer that does nothing, and adapters that call an n-argument function with an array of n values. */
public class ClassFactoryC {
   static final ThrowingFunction3<Object, Object> IDENTITY = new ThrowingFunction3<Object, Object>() {
      @Override
      public Object apply(Object value) {
         return value;
      }

      @Override
      public Object invokeDispatch(int i, Object... args) {
         return null;
      }
   };
   static final Handler6<Object> EMPTY_CONSUMER = new Handler6<Object>() {
      @Override
      public void handle(Object value) {
      }
   };
   public static app.core.Handler6 defaultValue = EMPTY_CONSUMER;

   public ClassFactoryC() {
   }

   static void checkLength(Object[] values, int n) {
      if (values.length != n) {
         throw new IllegalArgumentException("Array of size " + n + " expected but got " + values.length);
      }
   }

   @SuppressWarnings({"unchecked", "rawtypes"})
   static ThrowingFunction3 arrayFunction(final int n, final ArrayCall call) {
      return new ThrowingFunction3<Object[], Object>() {
         @Override
         public Object apply(Object[] values) throws Exception {
            checkLength(values, n);
            return call.call(values);
         }

         @Override
         public Object invokeDispatch(int i, Object... args) {
            return null;
         }
      };
   }

   interface ArrayCall {
      Object call(Object[] a) throws Exception;
   }

   public static app.core.ThrowingFunction3 create() {
      return IDENTITY;
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 toArrayFunction(app.core.SixArgFunction f) {
      return arrayFunction(6, a -> f.apply(a[0], a[1], a[2], a[3], a[4], a[5]));
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 wrap(app.core.NineArgFunction f) {
      return arrayFunction(9, a -> f.apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]));
   }

   public static Object get() {
      return IDENTITY;
   }

   public static app.core.Handler6 defaultHandler() {
      return EMPTY_CONSUMER;
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 unwrap(app.core.TriFunction f) {
      return arrayFunction(3, a -> f.apply(a[0], a[1], a[2]));
   }

   public static Object factory() {
      return IDENTITY;
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 toThrowing(app.core.FiveArgFunction f) {
      return arrayFunction(5, a -> f.apply(a[0], a[1], a[2], a[3], a[4]));
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 forFunction(app.core.Function7 f) {
      return arrayFunction(7, a -> f.apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6]));
   }

   /** A supplier of new array lists sized for {@code capacity}. */
   public static java.util.concurrent.Callable collectionFactory(int capacity) {
      return () -> new java.util.ArrayList<Object>(capacity);
   }

   /** A task that waits for the future's result. */
   public static app.core.ThrowingTask createTask(java.util.concurrent.Future future) {
      return new ThrowingTask() {
         @Override
         public void run() throws Exception {
            future.get();
         }

         @Override
         public Object dispatch(int i, Object... args) {
            return null;
         }
      };
   }

   public static ThrowingFunction3 defaultMapper() {
      return IDENTITY;
   }

   public static Object instance() {
      return IDENTITY;
   }

   public static app.core.ThrowingFunction3 defaultFactory() {
      return IDENTITY;
   }

   public static app.core.Handler6 noOp() {
      return EMPTY_CONSUMER;
   }

   /** The array adapter for whichever n-argument function {@code f} is. */
   public static app.core.ThrowingFunction3 create(Object f) {
      if (f instanceof Function7) {
         return forFunction((Function7) f);
      }
      if (f instanceof SixArgFunction) {
         return toArrayFunction((SixArgFunction) f);
      }
      if (f instanceof NineArgFunction) {
         return wrap((NineArgFunction) f);
      }
      if (f instanceof FiveArgFunction) {
         return toThrowing((FiveArgFunction) f);
      }
      if (f instanceof TriFunction) {
         return createFactory((TriFunction) f);
      }
      if (f instanceof Function8Throwing) {
         return toFactory((Function8Throwing) f);
      }
      return (ThrowingFunction3) f;
   }

   public static app.core.ThrowingFunction3 adapt(Object f) {
      return create(f);
   }

   public static Object create(app.core.Publisher[] array, Object obj1, Object obj2) {
      return array;
   }

   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 createFactory(app.core.TriFunction f) {
      return arrayFunction(3, a -> f.apply(a[0], a[1], a[2]));
   }

   public static app.core.ThrowingFunction3 toFactory(app.core.Function8Throwing f) {
      return arrayFunction(8, a -> f.apply(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]));
   }

   /** The function over an array of four values that the four-argument function makes (Functions.toFunction). */
   @SuppressWarnings("unchecked")
   public static app.core.ThrowingFunction3 fromQuad(app.core.QuadFunction f) {
      return arrayFunction(4, a -> f.apply(a[0], a[1], a[2], a[3]));
   }
}
