package app.core;

public enum DefaultElements implements ElementIterable {
   DEFAULT;

   // the empty sequence
   public java.util.Iterator iterator() {
      return java.util.Collections.emptyIterator();
   }

   public Object dispatch(int code, Object... args) {
      return null;
   }
}
