package app.core;

public class TabList {

   public TabList() {
   }
}
