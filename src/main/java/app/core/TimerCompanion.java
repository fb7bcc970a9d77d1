package app.core;

public class TimerCompanion {

   public TimerCompanion() {
   }
}
