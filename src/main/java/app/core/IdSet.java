/*
 * Declares an id set with observer membership checks, plus defaults: ids returns 0, setIds does
 * nothing, invoke returns null.
 */
package app.core;

import java.util.List;

public interface IdSet extends Dispatch80 {
    void addAllIds(List<Integer> list);

    void clear();

    boolean contains(TransactionObserver transactionObserver);

    boolean containsId(int i);

    boolean remove(TransactionObserver transactionObserver);

    int size();


   default int ids() {
      return 0;
   }

   default void setIds(java.util.List list) {
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
