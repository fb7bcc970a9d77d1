/*
 * An AndroidAnnotations bean that passes every invoke call to SecurityAlertPresenter unchanged.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class ServiceBean extends SecurityAlertPresenter<PlayerMarker> {
    @Override
    public Object invoke(int n, Object... args) {
        return super.invoke(n, args);
    }
}
