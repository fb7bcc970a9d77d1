package app.core;

public class EntryComparator {

   public EntryComparator() {
   }

   public EntryComparator(app.core.Descriptor2 descriptor2) {
   }
}
