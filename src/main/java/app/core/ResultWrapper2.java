package app.core;

public class ResultWrapper2<T> {
   public Object value;

   public ResultWrapper2() {
   }
}
