package app.core;

public class Supplier1<T> {

   public Supplier1() {
   }
}
