package app.core;

public class TimerSource {

   public TimerSource() {
   }
}
