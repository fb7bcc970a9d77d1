package app.core;

public class ResultCodeEnum {

   public ResultCodeEnum() {
   }
}
