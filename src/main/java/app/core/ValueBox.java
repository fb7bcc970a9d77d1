package app.core;

/** A closed range of comparable values, from lower to upper; empty when lower > upper. */
public class ValueBox extends app.core.Bounds {

   public ValueBox() {
   }

   public ValueBox(Comparable lower, Comparable upper) {
      super(lower, upper);
   }

   @SuppressWarnings("unchecked")
   public boolean isEmpty() {
      return start.compareTo(end) > 0;
   }

   public Object getLower() {
      return start;
   }

   public Object getUpper() {
      return end;
   }

   public Object lower() {
      return start;
   }

   public Object upper() {
      return end;
   }

   public Object toValue(Comparable value) {
      return value;
   }

   @SuppressWarnings("unchecked")
   public Boolean contains(Comparable value) {
      return start.compareTo(value) <= 0 && value.compareTo(end) <= 0;
   }

   public boolean matchValue(long value) {
      return contains(Long.valueOf(value));
   }

   public boolean matches(Comparable value) {
      return contains(value);
   }

   public Object accepts(Comparable value) {
      return contains(value);
   }

   public boolean assignComparable(Comparable value) {
      return contains(value);
   }

   public Object setValue(Comparable value) {
      return value;
   }
}
