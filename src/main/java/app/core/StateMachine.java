package app.core;

public class StateMachine<T1, T2> {

   public StateMachine() {
   }
}
