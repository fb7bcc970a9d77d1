package app.core;

public class RegexSearch {

   public RegexSearch() {
   }
}
