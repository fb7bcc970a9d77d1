package app.core;

public class IgnoredKeyList {

   public IgnoredKeyList() {
   }
}
