package app.core;

public class ValueHolder<T> {
   public Object value;

   public ValueHolder() {
   }

   public app.core.ValueHolder resolve() {
      return new ValueHolder<>();
   }

   public Object dispatch(int value, Object[] array) {
      return value;
   }

   public static app.core.HolderValue readValue(app.core.ValueHolder valueHolder) {
      return null;
   }

   public static void writeValue(app.core.ValueHolder valueHolder, app.core.HolderValue holderValue) {
   }

   public static Object getValue(app.core.ValueHolder valueHolder) {
      return valueHolder;
   }

   public static void setValue(app.core.ValueHolder valueHolder, Object obj) {
   }

   public Object getOwner() {
      return value;
   }

   public Object getValue() {
      return value;
   }
}
