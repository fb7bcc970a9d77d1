/*
 * An @EBean presenter for PlayerListener that passes invoke unchanged to its superclass.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class TypedBean extends SecurityAlertPresenter<PlayerListener> {

@Override
public Object invoke(int nonce, Object... args) {
    return super.invoke(nonce, args);
  }
}
