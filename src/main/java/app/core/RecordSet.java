package app.core;

public class RecordSet {
   // the records found (null for none)
   public QueryResult result;

   public RecordSet() {
   }

   public RecordSet(QueryResult result) {
      this.result = result;
   }

   // the last record found, or null
   public Object last() {
      return result == null ? null : result.last();
   }
}
