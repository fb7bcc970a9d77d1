/*
 * Shows the settings screen with language, legal-advice and version rows. Every lifecycle and
 * accessor override routes an int code through dispatchSettings, which picks a branch from the
 * code's remainder. onPostCreate styles the toolbar, fills the rows and attaches click listeners.
 * onBackPressed flags a pending restart before normal back handling. The annotation-injected rows
 * must be set before onPostCreate runs, because that branch reads them directly.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_settings)
public class SettingsActivity extends SignActivity {

    /**
     * Computed once at class load from constants and the class seed.
     */
    public static final String tag;

    @ViewById(R.id.languageItem)
    public SettingsItemView languageItem;

    @ViewById(R.id.legalAdviceItem)
    public SettingsItemView legalAdviceItem;

    @ViewById(R.id.versionItem)
    public SettingsItemView versionItem;

    @Bean
    public MappingBean settingsBean;

    static {
        int i = ~1855339625 & 0xe99ab09 | ~244951817 & 0x6e963c69;
        int mask = (i | 0x9ff0675b) & (~i | ~-1611634853);
        int seed = SeedStore.classSeed();
        tag = TextCodec.decode("", (short) ((seed | mask) & (~seed | ~mask)));
    }

    private void setClickListeners() {
        dispatchSettings(567147);
    }

    private Object dispatchSettings(int i, Object... os) {
        Object o = null;
        // Codes whose remainder matches no branch go to the superclass invoke.
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 40:
                // getEventController hands back the injected bean as the screen's event
                // controller.
                o = settingsBean;
                break;
            case 44:
                // In the shown code, isBackAllowed always answers true.
                o = true;
                break;
            case 63:
                languageItem.setOnClickListener(new LanguageClickListener(this));
                legalAdviceItem.setOnClickListener(new LegalAdviceClickListener(this));
                break;
            case 64:
                // The static restart flag is raised before the default back handling leaves this
                // screen.
                SignActivity.pendingRestart = true;
                super.onBackPressed();
                break;
            case 65:
                // The base onPostCreate runs first so the inherited toolbar and base setup are
                // ready before they are styled.
                super.onPostCreate((Bundle) os[0]);
                setSubtitle(getResources().getString(R.string.settings));
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                showProgress(R.color.text_blue);
                setBottomTabIndex(R.color.text_blue);
                backNavigating = true;
                setNeedsRestart(true);

                languageItem.itemText.setText(getString(R.string.language));
                legalAdviceItem.itemText.setText(getString(R.string.legal_advice));
                // The version label is a formatted resource string filled with the result of
                // MultiValueMap.describe().
                versionItem.itemText.setText(String.format(getString(R.string.version), MultiValueMap.describe()));
                // The version row is display-only. It is disabled, gets no listener, and its go-to
                // arrow is hidden.
                versionItem.setEnabled(false);

                languageItem.itemImage.setImageResource(R.drawable.ic_idioma);
                legalAdviceItem.itemImage.setImageResource(R.drawable.ic_avisolegal);
                versionItem.itemImage.setImageResource(R.drawable.ic_version);

                versionItem.goToIcon.setVisibility(View.GONE);

                // Events
                languageItem.setOnClickListener(new LanguageClickListener(this));
                // Each listener receives this activity, so the row handlers can act on the screen.
                legalAdviceItem.setOnClickListener(new LegalAdviceClickListener(this));
                break;
            default:
                return super.invoke(key, os);
        }
        return o;
    }

    @Override
    public void onBackPressed() {
        dispatchSettings(415486);
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        dispatchSettings(85787, bundle);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatchSettings(145108);
    }

    @Override
    public boolean isBackAllowed() {
        return (Boolean) dispatchSettings(652850);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return dispatchSettings(i, os);
    }
}
