package app.rules;

public class RuleChecker {

   public RuleChecker() {
   }
}
