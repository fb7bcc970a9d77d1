package app.core;

public class ValueHolder<T> implements app.core.ValueHolder6 {

   public Class<?> getValueType() {
      return null;
   }

   public Object dispatch(int i, Object[] args) {
      return null;
   }

   public ValueHolder6<?> resolve() {
      return null;
   }

   public EntryKind getOwner() {
      return null;
   }

   public String getName() {
      return null;
   }
   public app.core.StoredValue value;

   public ValueHolder() {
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

   public Object getValue() {
      return value;
   }
}
