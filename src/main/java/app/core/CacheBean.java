/*
 * Annotated bean whose dispatch passes the selector and arguments unchanged to BaseBean's
 * dispatch.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class CacheBean extends BaseBean<ObserverContract> {
    public Object dispatch(int selector, Object... args) {
        return super.dispatch(selector, args);
    }
}
