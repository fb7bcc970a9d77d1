package app.core;

public class EitherValue<T1, T2> {

   public EitherValue() {
   }
}
