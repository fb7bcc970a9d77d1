package app.core;

public class ResultWrapper2<T> extends app.core.TaggedValue {

   public ResultWrapper2() {
      super((ResultCode) null, (T) null);
   }
}
