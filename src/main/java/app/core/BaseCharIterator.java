package app.core;

/** The base of the char iterators written in Kotlin: a CharIterator whose subclass gives hasNext and nextChar. */
public class BaseCharIterator extends CharIterator {

   public BaseCharIterator() {
   }
}
