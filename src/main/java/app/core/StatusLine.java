package app.core;

/** The ordering of a query expression (ascending or descending), as BaseBinding builds it: a HolderAttribute. */
public class StatusLine<T> extends HolderAttribute<T> {

   public StatusLine(app.core.BaseBinding baseBinding, app.core.PolicyKind policyKind) {
      super(baseBinding, policyKind);
   }
}
