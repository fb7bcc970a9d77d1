/*
 * An EBean-annotated SecurityAlertPresenter over PlayerMarker whose invoke passes straight through
 * to the superclass.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class SharedBean extends SecurityAlertPresenter<PlayerMarker> {
   @Override
   public Object invoke(int id, Object... args) {
      return super.invoke(id, args);
   }
}
