package app.core;

public class MutableListMarker {

   public MutableListMarker() {
   }
}
