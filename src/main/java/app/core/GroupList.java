package app.core;

import java.util.AbstractList;

/** The group values of a match; a group that did not take part reads as an empty string. */
public class GroupList extends AbstractList<String> {
   public final RegexMatch match;

   public GroupList(RegexMatch match) {
      this.match = match;
   }

   @Override
   public String get(int index) {
      String group = match.matcher.group(index);
      return group == null ? "" : group;
   }

   @Override
   public int size() {
      return match.matcher.groupCount() + 1;
   }
}
