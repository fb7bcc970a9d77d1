package app.core;

public class ValueHolder<T> implements app.core.ValueHolder6 {
   public app.core.StoredValue value;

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

   public static app.core.HeldValue getValue(app.core.ValueHolder valueHolder) {
      return null;
   }

   public static void setValue(app.core.ValueHolder valueHolder, app.core.HeldValue heldValue) {
   }

   public Object getOwner() {
      return value;
   }

   public Object getValue() {
      return value;
   }
}
