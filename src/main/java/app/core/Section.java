package app.core;

public class Section {
   public Object priority;

   public Section() {
   }
}
