package app.core;

public class IgnoredKeyList extends java.util.LinkedList<String> {

   public IgnoredKeyList() {
   }
}
