package app.core;

public class ResultWrapper2<T> extends app.core.TaggedValue {
   public Object value;

   public ResultWrapper2() {
   }
}
