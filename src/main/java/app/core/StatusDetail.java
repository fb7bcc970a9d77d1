package app.core;

public class StatusDetail {

   public StatusDetail() {
   }

   public StatusDetail(String text) {
   }
}
