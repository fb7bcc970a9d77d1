package app.core;

public class ClassFactoryC {
   public static app.core.Handler6 defaultValue;

   public ClassFactoryC() {
   }

   public static app.core.ThrowingFunction3 create() {
      return null;
   }

   public static Object toArrayFunction(app.core.SixArgFunction sixArgFunction) {
      return sixArgFunction;
   }

   public static app.core.ThrowingFunction3 wrap(app.core.NineArgFunction nineArgFunction) {
      return null;
   }

   public static Object get() {
      return null;
   }

   public static app.core.Handler6 defaultHandler() {
      return defaultValue;
   }

   public static Object unwrap(app.core.TriFunction triFunction) {
      return triFunction;
   }

   public static Object factory() {
      return null;
   }

   public static app.core.ThrowingFunction3 toThrowing(app.core.FiveArgFunction fiveArgFunction) {
      return null;
   }

   public static Object forFunction(app.core.Function7 function7) {
      return function7;
   }

   public static java.util.concurrent.Callable collectionFactory(int value) {
      return null;
   }

   public static app.core.ThrowingTask createTask(java.util.concurrent.Future future) {
      return null;
   }

   public static Object defaultMapper() {
      return null;
   }

   public static Object instance() {
      return null;
   }

   public static app.core.ThrowingFunction3 defaultFactory() {
      return null;
   }

   public static app.core.Handler6 noOp() {
      return defaultValue;
   }

   public static Object create(Object obj) {
      return obj;
   }

   public static Object adapt(Object obj) {
      return obj;
   }

   public static Object create(app.core.Publisher[] array, Object obj1, Object obj2) {
      return array;
   }

   public static app.core.ThrowingFunction3 createFactory(app.core.TriFunction triFunction) {
      return null;
   }

   public static Object toFactory(app.core.Function8Throwing function8Throwing) {
      return function8Throwing;
   }
}
