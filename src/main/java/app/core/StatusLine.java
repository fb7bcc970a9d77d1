package app.core;

public class StatusLine<T> {

   public StatusLine() {
   }

   public StatusLine(app.core.BaseBinding baseBinding, app.core.PolicyKind policyKind) {
   }
}
