package app.core;

public class PolicyExpression<T> {

   public PolicyExpression() {
   }
}
