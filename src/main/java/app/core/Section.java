package app.core;

public class Section {
   public Integer priority;

   public Section() {
   }
}
