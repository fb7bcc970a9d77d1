package app.core;

public class FastMatcher {

   public FastMatcher() {
   }
}
