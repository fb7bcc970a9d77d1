package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class MappingBean extends SecurityAlertPresenter<ServiceBinding> {

    @Override
    public Object invoke(int i, Object... os) {
        return super.invoke(i, os);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
