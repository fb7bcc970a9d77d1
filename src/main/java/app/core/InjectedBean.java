/*
 * Presenter bean whose two fields are filled by AndroidAnnotations injection; invoke only forwards
 * calls to the superclass.
 */
package app.core;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class InjectedBean extends SecurityAlertPresenter<ItemBatchSink> {

    @Bean
    public FaqLoader contextBean;

    @Bean
    public NetworkMonitor settingsBean;

    @Override
    public Object invoke(int i, Object... objs) {
        return super.invoke(i, objs);
    }

}
