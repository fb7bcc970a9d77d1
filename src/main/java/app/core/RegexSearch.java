package app.core;

import java.util.regex.Matcher;

public class RegexSearch {
   /** The first match at or after {@code from}, or null. */
   public static TextMatch findNext(Matcher matcher, int from, CharSequence input) {
      return !matcher.find(from) ? null : new RegexMatch(matcher, input);
   }
}
