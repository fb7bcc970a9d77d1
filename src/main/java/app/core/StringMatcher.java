package app.core;

public interface StringMatcher {
   int matchAt(int startIndex, String text, String pattern, boolean ignoreCase);

   Object dispatch(int selector, Object... args);

   int indexOf(String text, String pattern, boolean ignoreCase);

   // the id a stored task keeps after maintenance: by default the one it had
   default int nextState(int id, int key, String path, Object pathAsDirectory) {
      return id;
   }
}
