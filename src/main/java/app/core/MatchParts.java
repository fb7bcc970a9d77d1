package app.core;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The groups of a match, group 0 first; a group that did not take part is null. */
public class MatchParts extends AbstractList<String> {
   public final RegexMatch match;

   public MatchParts(RegexMatch match) {
      this.match = match;
   }

   @Override
   public String get(int index) {
      return match.matcher.group(index);
   }

   @Override
   public int size() {
      Matcher matcher = match.matcher;
      return matcher.groupCount() + 1;
   }
}
