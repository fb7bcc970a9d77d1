package app.core;

public class ResultBox {

   public ResultBox() {
   }
}
