package app.core;

public class RecordStore implements MetaEntry {

   public RecordStore() {
   }
}
