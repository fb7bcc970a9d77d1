package app.core;

import java.util.Comparator;

/** Orders the attributes of a type being built: key attributes first, the others by name. */
public class EntryComparator implements Comparator<FieldDescriptor<?, ?>> {

   public EntryComparator() {
   }

   public EntryComparator(app.core.Descriptor2 descriptor2) {
   }

   @Override
   public int compare(FieldDescriptor<?, ?> first, FieldDescriptor<?, ?> second) {
      if (first.isKey()) {
         return -1;
      }
      if (second.isKey()) {
         return 1;
      }
      return first.getName().compareTo(second.getName());
   }
}
