/*
 * Annotated bean that forwards every invoke call unchanged to SecurityAlertPresenter, adding no
 * state or behavior of its own.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class DispatchingBean extends SecurityAlertPresenter<PresenterView> {
    @Override // app.core.SecurityAlertPresenter
    public Object invoke(int i, Object... objArr) {
        return super.invoke(i, objArr);
    }
}
