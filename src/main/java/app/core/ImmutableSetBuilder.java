/*
 * Collects items in a list, passing each through NotificationBuilder.attach, then builds a
 * read-only set whose kind depends on how many items there are.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ImmutableSetBuilder<T> {

   public final List<T> items;

   public static final String label = "";

   public ImmutableSetBuilder(int capacity) {
      this.items = new ArrayList<T>(capacity);
   }

   public static <T> ImmutableSetBuilder<T> create(int capacity) {
      return new ImmutableSetBuilder<>(capacity);
   }

   public ImmutableSetBuilder<T> addAll(Collection<? extends T> others) {
      for (T item : others) {
         // If attach throws for any element, nothing from this collection has been added to the
         // list yet.
         NotificationBuilder.attach(item, "");
      }

      // The collection's own elements are stored here, not attach's return values as in add.
      this.items.addAll(others);
      return this;
   }

   public ImmutableSetBuilder<T> add(T item) {
      items.add((T) NotificationBuilder.attach(item, ""));
      return this;
   }

   /**
    * Zero and one items get compact JDK sets; otherwise duplicates collapse in a HashSet, so three
    * items with two equal give a two-element set.
    */
   public Set<T> build() {
      int size = this.items.size();
      if (size == 0) {
         return Collections.emptySet();
      } else if (size == 1) {
         return Collections.singleton(this.items.get(0));
      } else {
         return Collections.unmodifiableSet(new HashSet<>(this.items));
      }
   }
}
