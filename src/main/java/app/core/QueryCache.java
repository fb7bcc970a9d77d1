package app.core;

public class QueryCache {

   public QueryCache() {
   }
}
