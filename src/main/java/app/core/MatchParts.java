package app.core;

public class MatchParts {

   public MatchParts() {
   }
}
