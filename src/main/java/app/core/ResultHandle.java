package app.core;

public class ResultHandle {

   public ResultHandle() {
   }
}
