package app.core;

public interface StringMatcher {
   int matchAt(int startIndex, String text, String pattern, boolean ignoreCase);

   Object dispatch(int selector, Object... args);

   int indexOf(String text, String pattern, boolean ignoreCase);
}
