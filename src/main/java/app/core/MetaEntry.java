package app.core;

public interface MetaEntry {

   default void commit() {
   }

   default void putPending(app.core.TransferTask transferTask) {
   }

   default Object iterator() {
      return null;
   }

   default void register(app.core.TransferTask transferTask) {
   }

   default void put2(int value, app.core.TransferTask transferTask) {
   }

   default void removeEntry(app.core.TransferTask transferTask) {
   }

   default void setStage(int value, app.core.TransferTask transferTask) {
   }

   default void markProcessed(app.core.TransferTask transferTask) {
   }

   default void finish() {
   }

   default void clear() {
   }

   default void insertAt(int value, app.core.TransferTask transferTask) {
   }

   default void add(app.core.TransferTask transferTask) {
   }

   default void remove(app.core.TransferTask transferTask) {
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
