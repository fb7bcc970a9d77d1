/*
 * Shows the privacy policy document in the language reported by LanguageHelper. onCreate applies
 * the forced orientation from the orientation field; onPostCreate configures the screen, picks a
 * language index, reads the matching URL from injectedHelper.versionConfig with the getEs value as
 * fallback, then either loads it in the WebView or hands it to an ImageLoadTask3.
 * showConnectionError hides the spinner and shows an alert, and getEventController exposes the
 * injected configRepository bean.
 */
package app.core;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_privacy_policy)
public class PrivacyPolicyActivity extends SignActivity implements PresenterHolder {
  
    public StoreMode orientation = StoreMode.UNSPECIFIED; //orientación forzada de la pantalla
    public boolean useWebView = true; //si es true, se carga la URL en el WebView

    /**
     * Hides the loading spinner before showing the dialog; the title, description and button text
     * all come from the base context's string resources.
     */
    static public void showConnectionError(final PrivacyPolicyActivity activity) {
        int seed = SeedSource.getSeed();
        LabelDecoder.decode("", (short) (seed ^ -17887));
        int seed2 = SeedProvider.getSeed();
        MessageDecoder.decode("", (short) (seed2 ^ -7874));
        activity.loadingLayoutSpinner.setVisibility(View.GONE);
        activity.showAlertDialog(R.drawable.ic_mobile_disabled, activity.getBaseContext().getString(R.string.connection_error),
                activity.getBaseContext().getString(R.string.connection_error_description),
                activity.getBaseContext().getString(R.string.close), true, false);
    }

    @ViewById(R.id.loadingLayoutSpinner)
    public RelativeLayout loadingLayoutSpinner;

    @ViewById(R.id.pdfView)
    public ErrorReporter5 pdfView;

    @ViewById(R.id.htmlView)
    public WebView htmlView;

    @Bean
    public SharedBean configRepository;

    @Bean
    public ContextHelper sessionManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null orientation leaves the system default in place; UNSPECIFIED and LANDSCAPE map to
        // their ActivityInfo constants, and any other StoreMode value falls through to portrait.
        if (this.orientation != null) {
            switch (this.orientation) {
                case UNSPECIFIED:
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    break;
                case LANDSCAPE:
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                default:
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            }
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setBackgroundDimmed(false);
        setSubtitle(getString(R.string.menu_item_configurar_politicaprivacidad));
        showProgress(R.color.white);
        setNeedsRestart(true);
        backNavigating = true;
        setTitle("");
        setLeftMenuEnabled(false);
        // Both views start hidden behind the spinner shown by showProgress; only the WebView
        // branch below makes one visible again, and pdfView is not made visible anywhere in this
        // method.
        pdfView.setVisibility(View.INVISIBLE);
        htmlView.setVisibility(View.INVISIBLE);

        // Se elige el índice del idioma comparando primero el hash y luego el texto.
        String language = LanguageHelper.getLanguage();
        // The hash comparison only narrows the candidates cheaply; the equals check inside each
        // branch is still needed because different strings can share a hash code, and
        // languageIndex stays -1 when nothing matches.
        int hashCode = language.hashCode();
        int languageIndex = -1;
        if (hashCode == 3166) {
            int seed = SeedSource.getSeed();
            short shift = (short) (seed ^ -22572);
            int seed2 = SeedSource.getSeed();
            short step = (short) (seed2 ^ -26781);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.nextCodePoint();
                CodecBase codec = CodecBase.forCode(code);
                short[] table = JsonMapAccessor.table;
                short key = table[count % table.length];
                // Each code point is offset by a repeating JsonMapAccessor.table entry XOR the
                // position times step plus shift.
                codes[count] = codec.decodeStep(codec.encodeStep(code) - (key ^ (count * step + shift)));
                count++;
            }
            if (language.equals(new String(codes, 0, count))) {
                languageIndex = 0;
            }
        } else if (hashCode == 3241) {
            short shift = (short) (SeedGenerator.getSeed() ^ 0x2c4f);
            int seed = SeedGenerator.getSeed();
            short offset = (short) (seed ^ 3904);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.nextCodePoint();
                CodecBase codec = CodecBase.forCode(code);
                codes[count] = codec.decodeStep(shift + count + codec.encodeStep(code) - offset);
                count++;
            }
            if (language.equals(new String(codes, 0, count))) {
                languageIndex = 3;
            }
        } else if (hashCode == 3248) {
            int seed = SeedProvider.getSeed();
            if (language.equals(CodeDecoder.decode("", (short) (seed ^ -15438)))) {
                languageIndex = 1;
            }
        } else if (hashCode == 3301) {
            int seed = SeedHolder.getSeed();
            short shift = (short) (seed ^ -5131);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.nextCodePoint();
                CodecBase codec = CodecBase.forCode(code);
                codes[count] = codec.decodeStep(codec.encodeStep(code) - (shift + shift + count));
                count++;
            }
            if (language.equals(new String(codes, 0, count))) {
                languageIndex = 2;
            }
        }

        // Index 0 reads getCa, 1 getEu, 2 getGl and 3 getEn. A getter returning null, or an
        // unmatched index of -1 which the default case sets to null, leads to the getEs fallback
        // below; an exception anywhere in the chain is swallowed and leaves pdfUrl as the empty
        // string, which skips that fallback.
        String pdfUrl = "";
        switch (languageIndex){
            case 0: try{pdfUrl = this.injectedHelper.versionConfig.getModulos().getPrivacyPolicy().getContent().getCa();}catch(Exception e){} break;
            case 1: try{pdfUrl = this.injectedHelper.versionConfig.getModulos().getPrivacyPolicy().getContent().getEu();}catch(Exception e){} break;
            case 2: try{pdfUrl = this.injectedHelper.versionConfig.getModulos().getPrivacyPolicy().getContent().getGl();}catch(Exception e){} break;
            case 3: try{pdfUrl = this.injectedHelper.versionConfig.getModulos().getPrivacyPolicy().getContent().getEn();}catch(Exception e){} break;
            default: pdfUrl = null; break;
        }
        // The fallback is wrapped the same way, so if getEs also throws, pdfUrl stays empty and
        // that empty URL is what gets passed on.
        if (pdfUrl == null){
            pdfUrl = "";
            try{pdfUrl = this.injectedHelper.versionConfig.getModulos().getPrivacyPolicy().getContent().getEs();}catch(Exception e){}
        }

        // The spinner is hidden right after loadUrl is called, without waiting for the page to
        // finish loading.
        if (useWebView){
            htmlView.loadUrl(pdfUrl);
            loadingLayoutSpinner.setVisibility(View.GONE);
            htmlView.setVisibility(View.VISIBLE);
        }
        else{
            // With useWebView false the URL goes to an ImageLoadTask3 built with this activity,
            // and this method leaves the spinner showing and both views hidden.
            ImageLoadTask3 downloadFile = new ImageLoadTask3(this);
            downloadFile.execute(pdfUrl);
        }
    }
    @Override
    public SecurityAlertPresenter getEventController() {
        // The injected configRepository bean serves as the event controller, so its type has to be
        // a SecurityAlertPresenter.
        return this.configRepository;
    }
}
