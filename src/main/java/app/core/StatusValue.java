package app.core;

public class StatusValue extends app.core.TextHolder4 {

   public StatusValue() {
      super((String) null);
   }

   public StatusValue(String text) {
      super((String) text);
   }
}
