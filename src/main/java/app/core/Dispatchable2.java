package app.core;

public interface Dispatchable2 {
    void perform();

    Object dispatch(int pass, Object... args);

   default void execute() {
   }
}
