/*
 * Returns the label of the primary or the secondary preferred account, as chosen by
 * AppSettings.useAlternate, or an empty string when that account is null.
 */
package app.core;

import org.androidannotations.annotations.EBean;

@EBean
public class LabelBean extends SecurityAlertPresenter<Observer4>
{
    public String getLabel()
    {
        if (!AppSettings.useAlternate)
        {
            return preferredAccountStore.primary == null ? "" : preferredAccountStore.primary.label;
        }

        return preferredAccountStore.secondary == null ? "" : preferredAccountStore.secondary.label;
    }
}
