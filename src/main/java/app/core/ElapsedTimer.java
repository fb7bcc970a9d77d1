package app.core;

public class ElapsedTimer extends app.core.Stopwatch {

   public ElapsedTimer() {
   }
}
