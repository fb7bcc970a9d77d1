package app.core;

public class StatusValue extends app.core.TextHolder4 {

   public StatusValue() {
   }

   public StatusValue(String text) {
   }
}
