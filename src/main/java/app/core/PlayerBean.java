/*
 * AndroidAnnotations bean that passes each invoke call unchanged to its SecurityAlertPresenter
 * superclass.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class PlayerBean extends SecurityAlertPresenter<DrmSessionMarker> {

    @Override
    public Object invoke(int selector, Object... args) {
        return super.invoke(selector, args);
    }
}
