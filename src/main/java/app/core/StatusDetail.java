package app.core;

public class StatusDetail extends app.core.TextHolder {

   public StatusDetail() {
   }

   public StatusDetail(String text) {
   }
}
