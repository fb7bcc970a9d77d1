/*
 * Routes configuration updates through one integer-coded dispatcher: the public methods pass fixed
 * codes, dispatchUpdate reduces each by a runtime-derived divisor, then writes into the injected
 * session or store beans or defers to the parent's invoke.
 */
package app.core;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class ConfigBean extends SecurityAlertPresenter<ChoiceSource> {

    @Bean
    public ApiClientBean store;

    @Bean
    public ConfigurationManager session;

    private Object dispatchUpdate(int id, Object... args) {
        // The divisor is recomputed from RandomSeeds on each call, and codes that match no case
        // reach super.invoke already reduced.
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (caseId) {
            case 20:
                String filename = (String) args[0];
                session.configFileName = filename;
                return null;
            case 21:
                String newPref = (String) args[0];
                String newPost = (String) args[1];
                store.primaryEndpoint = newPref;
                store.secondaryEndpoint = newPost;
                // Both endpoints are assigned before init() runs, and view.reset() follows only
                // after init returns.
                store.init();
                view.reset();
                return null;
            default:
                return super.invoke(caseId, args);
        }
    }
    public void updateSettings(String pref, String post) {
        dispatchUpdate(151683, pref, post);
    }

    public void setSessionToken(String token) {
        dispatchUpdate(501164, token);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatchUpdate(id, args);
    }
}
