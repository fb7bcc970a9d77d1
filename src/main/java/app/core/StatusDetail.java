package app.core;

public class StatusDetail extends app.core.TextHolder {

   public StatusDetail() {
      super((String) null);
   }

   public StatusDetail(String text) {
      super((String) text);
   }
}
