package app.core;

public interface Executor2 {
    Object invoke(int n, Object... args);

    void execute(long p1);

   default void run(long value) {
   }

   default void deliver(Long longValue) {
   }
}
