/*
 * Shows an HTML page in an activity with a locked drawer, whose views and beans AndroidAnnotations
 * injects. onPostCreate and getEventController pass codes into handle. handle reduces each code by
 * a modulus built from DispatchKey.get() and sends unmatched keys to the superclass invoke. The
 * page branch fetches HTML for the login language tag from the StartupBean singleton. It wraps the
 * localized title between two built fragments, inserts it after a marker in that HTML, and loads
 * the result into the WebView with a built MIME type and encoding.
 */
package app.core;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import es.velriria.caixabanksign.R;

import java.util.Locale;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_legal_advice) public class LegalAdviceActivity2 extends SignActivity {
  /**
   * Injected by the generated subclass during creation, before onPostCreate runs.
   */
  @Bean
  public StartupBean legalAdviceBean;
  @Bean
  public ServiceBean settingsBean;
  /**
   * Bound to the layout view with the same id once the content view is set.
   */
  @ViewById
  public WebView webView;
  @ViewById
  public DrawerLayout drawerLayout;

  // Routes a call code to its handler; codes not handled here go to the superclass.
  private Object handle(int code, Object... args) {
    ServiceBean result = null;
    int key = code % (0x7c9f1820 ^ DispatchKey.get());
    switch (key) {
      // Returns the injected settings bean as the handler's result.
      case 40:
        result = this.settingsBean;
        break;
      case 62: {
        // The superclass call runs first so the base activity finishes its own post-create work
        // before the drawer and page are set up.
        super.onPostCreate((Bundle) args[0]);
        // 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut and can't be swiped
        // open.
        LegalAdviceActivity2.this.drawerLayout.setDrawerLockMode(1);
        LegalAdviceActivity2.this.setSubtitle(LegalAdviceActivity2.this.getResources().getString(R.string.velriria_sign_avisolegal_privacidad));
        LegalAdviceActivity2.this.showProgress(R.color.white);
        LegalAdviceActivity2.this.setNeedsRestart(true);
        LegalAdviceActivity2.this.backNavigating = true;
        StartupBean bean = this.legalAdviceBean;
        String language = LoginPresenter2.getTag();
        // The locale comes from the login presenter's tag, so the page follows the language chosen
        // there; html may be null, which the insert step checks.
        String html = StartupBean.getInstance().getLegalNoticeHtmlPath(new Locale(language));

        // Decodes the text placed before the title.
        StringBuilder builder = new StringBuilder();
        short salt = (short) (SaltSource.get() ^ 0xffff9531);
        short offset = (short) (SaltSource.get() ^ 0xfffff4ae);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
          int codePoint = prefixReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          // Each prefix code point is lowered by salt plus its index, then by offset; with salt 10
          // and offset 2, the code point at index 3 drops by 15.
          prefixChars[prefixLength] = codec.toChar(codec.toInt(codePoint) - (salt + prefixLength) - offset);
          prefixLength++;
        }
        StringBuilder titleBuilder = builder.append(new String(prefixChars, 0, prefixLength))
            .append(getString(R.string.legalnotice_content_title));

        // Decodes the text placed after the title.
        short mask = (short) (MaskSource.get() ^ ~0x2011);
        int[] suffixChars = new int["".length()];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
          int codePoint = suffixReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          // Suffix code points are raised by mask XOR index, so the shift changes with position.
          suffixChars[suffixLength] = codec.toChar((mask ^ suffixLength) + codec.toInt(codePoint));
          suffixLength++;
        }
        String title = titleBuilder.append(new String(suffixChars, 0, suffixLength)).toString();

        if (html != null) {
          // Decodes the marker after which the title is inserted.
          short markerKey = (short) (OffsetSource.get() ^ 0x6208);
          int[] markerChars = new int["".length()];
          CodePointReader markerReader = new CodePointReader("");
          int markerLength = 0;
          while (markerReader.hasNext()) {
            int codePoint = markerReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The marker shift is markerKey times three plus the index; with key 5, index 2 lowers
            // the code point by 17.
            markerChars[markerLength] = codec.toChar(codec.toInt(codePoint) - (markerKey * 3 + markerLength));
            markerLength++;
          }
          int markerIndex = html.indexOf(new String(markerChars, 0, markerLength));
          // Inserts the title six characters past the marker's start. If the marker is absent,
          // indexOf gives -1 and the insert offset becomes 5.
          html = (new StringBuilder(html)).insert(markerIndex + 6, title).toString();
        }

        // Decodes the MIME type.
        short mimeKey = (short) (ShiftSource.get() ^ ~0x5029);
        int[] mimeChars = new int["".length()];
        CodePointReader mimeReader = new CodePointReader("");
        int mimeLength = 0;
        while (mimeReader.hasNext()) {
          int codePoint = mimeReader.next();
          CharCodec codec = CharCodec.of(codePoint);
          short tableKey = KeyTable.KEYS[mimeLength % KeyTable.KEYS.length];
          // Each MIME code point is lowered by a KeyTable entry, cycling by index, XOR-ed with
          // mimeKey plus the index.
          mimeChars[mimeLength] = codec.toChar(codec.toInt(codePoint) - (tableKey ^ (mimeKey + mimeLength)));
          mimeLength++;
        }
        String mimeType = new String(mimeChars, 0, mimeLength);
        short encodingKey = (short) (SaltSource.get() ^ ~0x87e);

        // With a null base URL and null history URL, WebView uses about:blank for both; the
        // encoding name comes from ShortKeyDecoder.
        LegalAdviceActivity2.this.webView.loadDataWithBaseURL((String)null, html, mimeType, ShortKeyDecoder.decode("", encodingKey), (String)null);
        break;
      }
      default:
        // Keys with no case here go to the parent's invoke, so this handler extends the parent's
        // routing rather than replacing it.
        return super.invoke(key, args);
    }
    return result;
  }

  /**
   * The superclass onPostCreate is reached only from inside handle's page branch.
   */
  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    handle(217664, savedInstanceState);
  }

  @Override
  public SecurityAlertPresenter getEventController() {
    return (SecurityAlertPresenter) handle(237424);
  }

  /**
   * Overrides the parent's entry point, so calls by code from the parent side also reach this
   * activity's cases first.
   */
  @Override
  public Object invoke(int code, Object... args) {
    return handle(code, args);
  }
}
