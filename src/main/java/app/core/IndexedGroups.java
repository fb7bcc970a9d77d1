package app.core;

/** The destructured view of a regular-expression match. */
public class IndexedGroups extends Destructured {
   public IndexedGroups(TextMatch match) {
      super(match);
   }
}
