package app.core;

import java.io.File;
import java.util.List;

/** A file path split into its root and its name segments. */
public class ParsedPath {
   public File root;
   public List<File> segments;

   public ParsedPath() {
   }

   @SuppressWarnings("unchecked")
   public ParsedPath(Object obj1, Object obj2) {
      this.root = (File) obj1;
      this.segments = (List<File>) obj2;
   }

   public Object first() {
      return root;
   }

   public Object second() {
      return segments;
   }

   /** The segments from beginIndex (inclusive) to endIndex (exclusive) as one relative path. */
   public java.io.File subPath(int value1, int value2) {
      if (value1 < 0 || value1 > value2 || value2 > segments.size()) {
         throw new IllegalArgumentException();
      }
      StringBuilder path = new StringBuilder();
      for (File segment : segments.subList(value1, value2)) {
         if (path.length() > 0) {
            path.append(File.separator);
         }
         path.append(segment.getPath());
      }
      return new File(path.toString());
   }
}
