package app.core;

import java.util.List;

/** The group values of a match, read in order. */
public class Destructured {
   public final TextMatch match;

   public Destructured(TextMatch match) {
      this.match = match;
   }

   public List<String> toList() {
      return match.getGroupValues().subList(1, match.getGroupValues().size());
   }
}
