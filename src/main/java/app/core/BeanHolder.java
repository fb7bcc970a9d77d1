package app.core;

public class BeanHolder<T> {

   public BeanHolder() {
   }

   public BeanHolder(app.core.Subscriber2 subscriber2) {
   }
}
