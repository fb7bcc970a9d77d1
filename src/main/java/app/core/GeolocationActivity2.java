/*
 * Permission screen that explains location use, loads an explanatory web page chosen by the device
 * language, and drives permission requests and the settings hand-off through
 * LocationPermissionPresenter. Every callback and click handler passes a fixed id and its own
 * arguments, in their original order, to the private dispatch method. That method picks a branch
 * from the remainder of the id against a divisor built from RandomSeeds.nextInt(). Branches share
 * the presenter bean, the bound views and the static decodedText. Remainders with no branch here
 * go on to SignActivity.invoke.
 */
package app.core;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_geolocation)
public class GeolocationActivity2 extends SignActivity implements PermissionHandler {

    /**
     * Being static final, this is assigned exactly once, by the static initializer below, before
     * any instance exists.
     */
    public static final String decodedText;

   /**
    * Shared by nearly every branch of dispatch; the branch labelled 40 returns it to
    * getEventController.
    */
   @Bean
   public LocationPermissionPresenter presenter;
   @ViewById(R.id.accept_button)
   public RippleButton acceptButton;
   @ViewById
   public LinearLayout infoLayout;
   @ViewById(R.id.geo_decoration)
   public ImageView geoDecoration;
   @ViewById(R.id.content_layout)
   public LinearLayout contentLayout;
   @ViewById(R.id.webViewGeo)
   public WebView webView;

   // Decoded once when the class is loaded
   static {
      int mask = ~614670782 & 0x6ce04bbe | ~1826638782 & 0x24a321be;
      int xorMask = (0x714a3d0 | 0xf8eb7fba) & (~118793168 | ~-118784070);
      // Key and offset are both narrowed to short, so only the low 16 bits of each mixed
      // expression survive.
      short key = (short) (KeySeed.value() ^ (mask | 0xb7bc8aa8) & (~mask | ~-1212380504));
      int seed = KeySeed.value();
      short offset = (short) (~xorMask & seed | ~seed & xorMask);
      int[] codePoints = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int index = 0;
      while (reader.hasNext()) {
         int codePoint = reader.nextCodePoint();
         GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
         // Each code point becomes an index in its GlyphCodec, is moved down by key plus its
         // position and by offset, then becomes a code point again; because the shift grows with
         // position, equal input characters give different outputs.
         codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index) - offset);
         index++;
      }
      // Only the first index slots are used, which matches how many code points the reader
      // produced.
      decodedText = new String(codePoints, 0, index);
   }

   @Click(R.id.accept_button)
   public void onAcceptClick() {
      dispatch(356137);
   }

   @Override
   public void requestPermission() {
      dispatch(406280);
   }

   @Override
   public void showRationale() {
      dispatch(552895);
   }

   @Click({
      R.id.configuration
   })
   public void onSettingsClick() {
      dispatch(151724);
   }

   /**
    * The three arguments go in as args[0], args[1] and args[2], and the permission-result branch
    * casts them back in that order.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      dispatch(174980, requestCode, permissions, grantResults);
   }

   /**
    * The request code is boxed into args[0], so the result branch can compare it with the code
    * used when launching settings.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      dispatch(105570, requestCode, resultCode, data);
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      dispatch(234486, hasFocus);
   }

   @Override
   public void restart() {
      dispatch(250330);
   }

   @Override
   public void close() {
      dispatch(409415);
   }

   /**
    * This cast works only when the chosen branch returns the presenter; any other branch returns
    * null, which casts without error.
    */
   @Override
   public SecurityAlertPresenter getEventController() {
      return (SecurityAlertPresenter) dispatch(547342);
   }

   @Override
   public void dismiss() {
      dispatch(210845);
   }

   private void resetDialogs() {
      dispatch(342953);
   }

   @Override
   public void onPostCreate(@Nullable Bundle savedInstanceState) {
      dispatch(349549, savedInstanceState);
   }

   /**
    * result is typed as LocationPermissionPresenter, so only the presenter branch returns
    * something non-null; the default branch returns whatever SignActivity.invoke gives.
    */
   private Object dispatch(int id, Object... args) {
      LocationPermissionPresenter result = null;
      // Every id passed in is positive, and Java's % keeps the sign of the dividend, so caseId is
      // never negative.
      int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
      switch (caseId) {
      case 40:
         result = this.presenter;
         break;
      case 61:
         this.presenter.requestGpsPermission();
         break;
      case 62:
         this.presenter.view.close();
         break;
      case 65: {
         // The decoration is 150dp wide and wraps its content in height (-2 is WRAP_CONTENT); rule
         // 14 is CENTER_HORIZONTAL, and the top margin is 70dp.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
               RefreshTask4.dpToPx(getApplicationContext(), 150), -2);
         params.setMargins(0, RefreshTask4.dpToPx(getApplicationContext(), 70), 0, 0);
         params.addRule(14);
         this.geoDecoration.setLayoutParams(params);
         this.geoDecoration.setScaleType(ImageView.ScaleType.FIT_CENTER);
         this.geoDecoration.setAdjustViewBounds(true);
         break;
      }
      case 66: {
         int requestCode = (Integer) args[0];
         // super runs first so the base class sees every result; only request code 100, the one
         // used when launching settings, closes the screen.
         super.onActivityResult(requestCode, ((Integer) args[1]).intValue(), (Intent) args[2]);
         if (requestCode != 100) {
            break;
         }
         this.presenter.view.close();
         break;
      }
      case 67: {
         super.onPostCreate((Bundle) args[0]);
         WebView view = this.webView;
         LocationPermissionPresenter locationPresenter = this.presenter;
         String language = LanguageHelper.getLanguage();
         // The hash only preselects a branch; each branch then confirms with equals, because
         // different strings can share a hash. Any language that is not matched gets index -1.
         int hashCode = language.hashCode();
         int languageIndex;
         if (hashCode != 3166) {
            if (hashCode != 3241) {
               if (hashCode != 3246) {
                  if (hashCode != 3248) {
                     if (hashCode == 3301) {
                        int seed = CharSeed.value();
                        // The key mixes CharSeed with a constant and is narrowed to short; each
                        // character is then shifted by twice the key plus its position, XORed with
                        // a repeating KeyTable entry.
                        short key = (short) (~-15137 & seed | ~seed & ~0x3b20);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                           int codePoint = reader.nextCodePoint();
                           GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                           int value = codec.toIndex(codePoint);
                           short[] keys = KeyTable.SHORT_KEYS;
                           short tableKey = keys[index % keys.length];
                           int shifted = key + key + index;
                           int mixed = shifted ^ tableKey;
                           codePoints[index] = codec.fromIndex(mixed + value);
                           index++;
                        }
                        if (language.equals(new String(codePoints, 0, index))) {
                           languageIndex = 3;
                        } else {
                           languageIndex = -1;
                        }
                     } else {
                        languageIndex = -1;
                     }
                  } else if (language.equals(TextDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0x3a3b)))) {
                     languageIndex = 2;
                  } else {
                     languageIndex = -1;
                  }
               } else {
                  int seed = KeySeed.value();
                  short key = (short) (~-20272 & seed | ~seed & ~0x4f2f);
                  int[] codePoints = new int["".length()];
                  CodePointReader reader = new CodePointReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                     int codePoint = reader.nextCodePoint();
                     GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                     int value = codec.toIndex(codePoint);
                     int doubled = key + key;
                     codePoints[index] = codec.fromIndex(value - (doubled + index));
                     index++;
                  }
                  if (language.equals(new String(codePoints, 0, index))) {
                     languageIndex = 0;
                  } else {
                     languageIndex = -1;
                  }
               }
            } else {
               int seed = OffsetSeed.value();
               if (language.equals(CodeDecoder.decode("", (short) ((seed | 0x412b) & (~seed | ~16683))))) {
                  languageIndex = 4;
               } else {
                  languageIndex = -1;
               }
            }
         } else {
            int seed = ShiftSeed.value();
            short key = (short) ((seed | 0xffffc870) & (~seed | ~-14224));
            short offset = (short) (ShiftSeed.value() ^ 0xffff907a);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.nextCodePoint();
               GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
               int value = codec.toIndex(codePoint);
               int shifted = key + index;
               codePoints[index] = codec.fromIndex(shifted + value - offset);
               index++;
            }
            if (language.equals(new String(codePoints, 0, index))) {
               languageIndex = 1;
            } else {
               languageIndex = -1;
            }
         }

         // Indices 0 to 4 select the es, ca, eu, gl and en URLs; index -1 matches no test, so
         // contentUrl stays at its initial value.
         ConfigurationManager configuration = locationPresenter.signatureHelper;
         String contentUrl = "";
         try {
            if (languageIndex == 0) {
               contentUrl = configuration.versionConfig.getModulos().getGeolocation().getContentUrl().getEs();
            } else if (languageIndex == 1) {
               contentUrl = configuration.versionConfig.getModulos().getGeolocation().getContentUrl().getCa();
            } else if (languageIndex == 2) {
               contentUrl = configuration.versionConfig.getModulos().getGeolocation().getContentUrl().getEu();
            } else if (languageIndex == 3) {
               contentUrl = configuration.versionConfig.getModulos().getGeolocation().getContentUrl().getGl();
            } else if (languageIndex == 4) {
               contentUrl = configuration.versionConfig.getModulos().getGeolocation().getContentUrl().getEn();
            }
         } catch (Exception e) {
            // a missing configuration entry leaves the URL empty
         }
         // The page load is requested before the permission check, so the explanatory content is
         // already loading while the presenter decides what to show.
         view.loadUrl(contentUrl);
         this.presenter.checkGpsPermission();
         break;
      }
      case 587:
         // -1 is Activity.RESULT_OK, handed to the caller just before finishing.
         this.setResult(-1);
         this.finish();
         break;
      case 3536: {
         int requestCode = (Integer) args[0];
         String[] permissions = (String[]) args[1];
         int[] grantResults = (int[]) args[2];
         // Only 200, the request code used by the permission-request branch, is handled; other
         // codes leave the screen open.
         if (requestCode != 200) {
            break;
         }
         SecurityAlertPresenter basePresenter = this.presenter;
         // The permission is recorded as requested in the presenter's context before the view is
         // closed through its PermissionHandler interface.
         PermissionUtils.setLocationPermissionRequested(basePresenter.context);
         ((PermissionHandler) basePresenter.view).close();
         break;
      }
      case 3696:
         super.onWindowFocusChanged((Boolean) args[0]);
         break;
      case 4046: {
         String[] permissions = new String[1];
         int seed = CharSeed.value();
         int seed2 = CharSeed.value();
         permissions[0] = PermissionNameDecoder.decode("",
               (short) (~-2232 & seed | ~seed & ~0x8b7), (short) (~-24903 & seed2 | ~seed2 & ~0x6146));
         // Request code 200 ties this request to the permission-result branch.
         ActivityCompat.requestPermissions(this, permissions, 200);
         break;
      }
      case 5593: {
         String label = this.getString(R.string.sign_permisosgps_generico_ct1);
         // Only the text changes here, while the other label variant also sets the content
         // description and moves the info layout.
         this.acceptButton.textView.setText(label);
         break;
      }
      case 6352: {
         String label = this.getString(R.string.sign_permisosgps_generico_ct2);
         this.acceptButton.textView.setText(label);
         this.acceptButton.setContentDescription(label);
         // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, rule 12 is ALIGN_PARENT_BOTTOM, and
         // orientation 1 is VERTICAL, so the info block spans the width at the bottom.
         RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
         params.setMargins(0, 0, 0, 0);
         params.addRule(12);
         this.infoLayout.setLayoutParams(params);
         this.infoLayout.setOrientation(1);
         break;
      }
      case 6431: {
         int packageSeed = PadSeed.value();
         // An explicit component plus a decoded action; the data URI is a decoded prefix with this
         // app's package name appended.
         ComponentName component = new ComponentName(
               NameDecoder.decode("", (short) (~-28149 & packageSeed | ~packageSeed & ~0x6df4)),
               ClassNameDecoder.decode("", (short) (MaskSeed.value() ^ 0x5c1d)));
         int actionSeed = CharSeed.value();
         Intent intent = new Intent(ActionDecoder.decode("",
               (short) (~-15493 & actionSeed | ~actionSeed & ~0x3c84)));
         StringBuilder builder = new StringBuilder();
         short key = (short) (OffsetSeed.value() ^ 0x4df3);
         int[] codePoints = new int["".length()];
         CodePointReader reader = new CodePointReader("");
         int index = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toIndex(codePoint);
            int shifted = key + key + key + index;
            codePoints[index] = codec.fromIndex(shifted + value);
            index++;
         }
         intent.setData(Uri.parse(builder.append(new String(codePoints, 0, index)).append(this.getPackageName()).toString()));
         intent.setComponent(component);
         // Request code 100 makes the activity-result branch close the screen when the user
         // returns.
         this.startActivityForResult(intent, 100);
         break;
      }
      default:
         // The remainder, not the original id, is what is passed on, so the base class switches on
         // the same reduced value.
         return super.invoke(caseId, args);
      }

      return result;
   }

   /**
    * External callers reach the same branches as the local handlers.
    */
   @Override
   public Object invoke(int id, Object... args) {
      return this.dispatch(id, args);
   }
}
