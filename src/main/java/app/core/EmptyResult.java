package app.core;

import java.util.Collections;
import java.util.Iterator;

/** The empty sequence: it yields no elements. */
public class EmptyResult implements ElementIterable<Object> {
   public static final EmptyResult instance = new EmptyResult();
   public static final EmptyResult INSTANCE = instance;
   public static final EmptyResult EMPTY = instance;

   public EmptyResult() {
   }

   @Override
   public Iterator<Object> iterator() {
      return Collections.emptyIterator();
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return null;
   }

   @SuppressWarnings("unchecked")
   public static <R> R getInstance() {
      return (R) EMPTY;
   }
}
