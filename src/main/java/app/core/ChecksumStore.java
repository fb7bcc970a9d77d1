package app.core;

public class ChecksumStore {

   public ChecksumStore() {
   }
}
