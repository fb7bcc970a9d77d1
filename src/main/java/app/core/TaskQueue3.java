package app.core;

public interface TaskQueue3 {

    Object dispatch(int i, Object... objArr);
    void reset();
    boolean isPaused();
    void handleFirst(ParcelableRecord2 listener);
    void handleSecond(ParcelableRecord2 listener);
    void handleThird(ParcelableRecord2 listener);
    void handleFourth(ParcelableRecord2 listener);
    void handleFifth(ParcelableRecord2 listener);
    void removeAll(ParcelableRecord2 listener);
    void addListener(ParcelableRecord2 listener);
    void removeListener(ParcelableRecord2 listener);
    boolean isClosed();
    boolean isActive();
    void flush();
    void detach(ParcelableRecord2 listener);
    void notifyListener(ParcelableRecord2 listener);
    void bind(BufferView buffer, Dispatcher3 callback);

   // the messages are handed over on the pool when the block is complete
   default boolean isAsync() {
      return isClosed();
   }

   // hands the queued messages over to the listener
   default void release() {
      flush();
   }

   default void runTasks() {
      flush();
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}
