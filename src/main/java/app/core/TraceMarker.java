package app.core;

public class TraceMarker {

   public TraceMarker() {
   }
}
