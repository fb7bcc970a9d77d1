package app.core;

public class SingletonArrayFunc2 {

   public SingletonArrayFunc2() {
   }

   public SingletonArrayFunc2(app.core.AmbObservable ambObservable) {
   }
}
