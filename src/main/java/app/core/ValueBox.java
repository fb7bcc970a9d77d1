package app.core;

public class ValueBox extends app.core.Bounds {

   public ValueBox() {
   }

   public boolean isEmpty() {
      return false;
   }

   public Object getLower() {
      return null;
   }

   public Object getUpper() {
      return null;
   }

   public Object toValue(Comparable comparable) {
      return comparable;
   }

   public Object lower() {
      return null;
   }

   public Object upper() {
      return null;
   }

   public boolean matchValue(long value) {
      return false;
   }

   public boolean matches(Comparable comparable) {
      return comparable != null;
   }

   public Boolean contains(Comparable comparable) {
      return comparable != null;
   }

   public Object accepts(Comparable comparable) {
      return comparable;
   }

   public boolean assignComparable(Comparable comparable) {
      return comparable != null;
   }

   public Object setValue(Comparable comparable) {
      return comparable;
   }
}
