package app.core;

public class Hole15 {
   public boolean clearDefaults;
   public int tasks;

   public Hole15() {
   }

   public Hole15(java.util.List list, boolean flag) {
      this.clearDefaults = flag;
   }
}
