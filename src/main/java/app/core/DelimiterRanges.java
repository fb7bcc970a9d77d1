package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The ranges of a text between its delimiters (Kotlin's rangesDelimitedBy), as a sequence of {@link IndexRange}. */
public class DelimiterRanges {

   public DelimiterRanges() {
   }

   // the next delimiter at or after an index: {index, length}, or null when there is none
   interface Matcher {
      int[] next(int from);
   }

   public static app.core.ElementIterable find(CharSequence text, String[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      final int startIndex = (value3 & 2) != 0 ? 0 : value1;
      final boolean ignoreCase = (value3 & 4) != 0 ? false : flag;
      final int limit = (value3 & 8) != 0 ? 0 : value2;
      final String input = text.toString();
      final String[] delimiters = array;
      return ranges(text, startIndex, limit, from -> {
         if (!ignoreCase && delimiters.length == 1) {
            int index = input.indexOf(delimiters[0], from);
            return index < 0 ? null : new int[] {index, delimiters[0].length()};
         }
         for (int index = Math.max(from, 0); index <= input.length(); index++) {
            for (String delimiter : delimiters) {
               if (delimiter.regionMatches(ignoreCase, 0, input, index, delimiter.length())) {
                  return new int[] {index, delimiter.length()};
               }
            }
         }
         return null;
      });
   }

   public static Object rangesDelimitedBy(CharSequence text, char[] array, int value1, boolean flag, int value2, int value3, Object obj) {
      final int startIndex = (value3 & 2) != 0 ? 0 : value1;
      final boolean ignoreCase = (value3 & 4) != 0 ? false : flag;
      final int limit = (value3 & 8) != 0 ? 0 : value2;
      final char[] delimiters = array;
      return ranges(text, startIndex, limit, from -> {
         for (int index = Math.max(from, 0); index < text.length(); index++) {
            char c = text.charAt(index);
            for (char delimiter : delimiters) {
               if (c == delimiter || ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(delimiter)
                     || Character.toLowerCase(c) == Character.toLowerCase(delimiter))) {
                  return new int[] {index, 1};
               }
            }
         }
         return null;
      });
   }

   static app.core.ElementIterable ranges(final CharSequence input, final int startIndex, final int limit, final Matcher matcher) {
      if (limit < 0) {
         throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
      }
      return new app.core.ElementIterable() {
         @Override
         public Iterator iterator() {
            return new Iterator() {
               int nextState = -1;
               int currentStartIndex = Math.min(Math.max(startIndex, 0), input.length());
               int nextSearchIndex = currentStartIndex;
               IndexRange nextItem;
               int counter;

               private void calcNext() {
                  if (nextSearchIndex < 0) {
                     nextState = 0;
                     nextItem = null;
                     return;
                  }
                  int[] match = null;
                  if (!(limit > 0 && ++counter >= limit || nextSearchIndex > input.length())) {
                     match = matcher.next(nextSearchIndex);
                  }
                  if (match == null) {
                     nextItem = new IndexRange(currentStartIndex, input.length() - 1);
                     nextSearchIndex = -1;
                  } else {
                     nextItem = new IndexRange(currentStartIndex, match[0] - 1);
                     currentStartIndex = match[0] + match[1];
                     nextSearchIndex = currentStartIndex + (match[1] == 0 ? 1 : 0);
                  }
                  nextState = 1;
               }

               @Override
               public boolean hasNext() {
                  if (nextState == -1) {
                     calcNext();
                  }
                  return nextState == 1;
               }

               @Override
               public Object next() {
                  if (!hasNext()) {
                     throw new NoSuchElementException();
                  }
                  IndexRange result = nextItem;
                  nextItem = null;
                  nextState = -1;
                  return result;
               }
            };
         }

         public Object dispatch(int code, Object... args) {
            return null;
         }
      };
   }
}
