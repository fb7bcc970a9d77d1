package app.core;

public class ResultEntry {

   public ResultEntry() {
   }
}
