package app.core;

public class StatusValue {

   public StatusValue() {
   }

   public StatusValue(String text) {
   }
}
