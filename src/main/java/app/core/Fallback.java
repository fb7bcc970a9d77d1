/*
 * Subclass of SecurityAlertPresenter whose apply returns its Integer argument unchanged.
 */
package app.core;

public class Fallback extends SecurityAlertPresenter {


    public Fallback() {

        super();
    }

   public Object apply(Integer integer) {
      return integer;
   }
}
