/*
 * Lets the user pick one of five app languages from checkable rows separated by divider views.
 * Every lifecycle hook, click handler and interface method forwards a fixed integer key to
 * dispatchEvent, which reduces it by a divisor computed at runtime and passes unmatched actions to
 * the parent's invoke. A selection goes through dispatchSelection, which restyles and checks the
 * chosen row and records the language while the pending flag is set, and applies the language
 * through languageManager when asked. A boolean launch extra read on post-create decides whether
 * the drawer is locked and the content hidden, or the screen gets a light status bar.
 */
package app.core;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/** Activity class for create the Activity for the selection the app language
 */

@EActivity(R.layout.activity_languaje)
public class LanguageSelectionActivity extends SignActivity implements ShimmerControl, Dispatcher4 {

    /**
     * Derived once in the static initializer from a constant mask and two runtime seeds.
     */
    public static final String extraKey;
    /**
     * Gets languageChanged set to true before a user-driven selection is applied, and has this
     * activity attached to it as a view.
     */
    @Bean
    public StartupBean startupBean;
    /**
     * Records the choice through selectLanguage and applies it through applyLanguage; its
     * settingsManager supplies the stored language when the saved choice is restored.
     */
    @Bean
    public LanguageChangeHandler languageManager;
    /**
     * dispatchSelection checks or unchecks each of the five rows, and isChecked() guards the click
     * actions so an already chosen language is not selected again.
     */
    @ViewById(R.id.language_castellano)
    public CheckableLanguageView castilianButton;
    @ViewById(R.id.language_catala)
    public CheckableLanguageView catalanButton;
    @ViewById(R.id.language_english)
    public CheckableLanguageView englishButton;
    @ViewById(R.id.language_euskera)
    public CheckableLanguageView basqueButton;
    @ViewById(R.id.language_galego)
    public CheckableLanguageView galicianButton;
    /**
     * The two dividers on either side of a row are hidden when that row is selected: 1 and 2 for
     * Castilian, 2 and 3 for Catalan, 3 and 4 for Basque, 4 and 5 for Galician, 5 and 6 for
     * English.
     */
    @ViewById(R.id.divider1View)
    public View divider1;
    @ViewById(R.id.divider2View)
    public View divider2;
    @ViewById(R.id.divider3View)
    public View divider3;
    @ViewById(R.id.divider4View)
    public View divider4;
    @ViewById(R.id.divider5View)
    public View divider5;
    @ViewById(R.id.divider6View)
    public View divider6;
    /**
     * Locked closed when the screen is opened with the launch extra set.
     */
    @ViewById
    public DrawerLayout drawerLayout5;
    @ViewById
    public HtmlFontTextView toolbar2;
    /**
     * Set to GONE in launch-extra mode.
     */
    @ViewById
    public LinearLayout contentLayout;
    @ViewById
    public LinearLayout bottomLayout;
    /**
     * Read from a boolean launch extra on post-create, defaulting to false when the extra is
     * absent; it is also passed as the second argument to every applyLanguage call.
     */
    public boolean fromIntent;
    /**
     * Gates the screen part of dispatchSelection: while false, a selection skips restyling the
     * rows and calling selectLanguage, and only applies the language if apply is true. Post-create
     * sets it; the restore action sets it, restores the rows and clears it again.
     */
    public boolean pending;
    /**
     * Set just before this activity is attached to startupBean.
     */
    public boolean viewAttached;
    public Rect bounds;

    static {
        // The mask is a constant expression; XORing it with the class seed and then with the seed
        // index gives the key, and the short cast keeps only its low 16 bits.
        int mask = ~-1885713257 & 0x7a47aac2 | ~2051517122 & 0x8f9a4c97;
        int seed = SeedStore.classSeed() ^ mask;
        extraKey = BooleanSingleWrapper.decryptString("", (short) (seed ^ SeedState.getSeedIndex()));
    }

    /**
     * The saved state is passed as the only argument; the post-create action casts i[0] to Bundle,
     * so it must be present.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        dispatchEvent(606722, savedInstanceState);
    }

    /**
     * Like the other overrides below, this sends a fixed key with no arguments; which action runs
     * depends on the divisor computed inside dispatchEvent.
     */
    @Override
    public void onBackPressed() {
        dispatchEvent(633097);
    }

    @Override
    public void openFollowUp() {
        dispatchEvent(473420);
    }

    public void attachStartup() {
        dispatchEvent(71234);
    }

    @Override
    public void restartSelf() {
        dispatchEvent(217111);
    }

    @Override
    public void applyAndFinish() {
        dispatchEvent(520597);
    }

    /**
     * Selects Spanish when the user clicks its button and it is not checked yet.
     */
    @Click(R.id.language_castellano)
    public void onLanguageOneClick() {
        // The selection actions in dispatchEvent act only when their row is not checked yet, and
        // they flag startupBean.languageChanged before selecting with apply set to true.
        dispatchEvent(422077);
    }

    /**
     * Each select helper sends a fixed key to dispatchSelection with the activity and the apply
     * flag; true also applies the language, false only updates the screen.
     */
    private static void selectCastilian(LanguageSelectionActivity activity, boolean apply) {
        dispatchSelection(191295, activity, apply);
    }

    private static void selectEnglish(LanguageSelectionActivity activity, boolean apply) {
        dispatchSelection(59416, activity, apply);
    }

    /**
     * Selects Catalan when the user clicks its button and it is not checked yet.
     */
    @Click(R.id.language_catala)
    public void onLanguageTwoClick() {
        dispatchEvent(402296);
    }

    /**
     * Selects Basque when the user clicks its button and it is not checked yet.
     */
    @Click(R.id.language_euskera)
    public void onLanguageThreeClick() {
        dispatchEvent(118756);
    }

    private static void selectCatalan(LanguageSelectionActivity activity, boolean apply) {
        dispatchSelection(98978, activity, apply);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        // Returns the dispatched action's result cast to SecurityAlertPresenter: the actions
        // handled here return null except the one returning languageManager, and unmatched actions
        // return the parent's invoke result.
        return (SecurityAlertPresenter) dispatchEvent(171484);
    }

    /**
     * Selects Galician when the user clicks its button and it is not checked yet.
     */
    @Click(R.id.language_galego)
    public void onLanguageFourClick() {
        dispatchEvent(131945);
    }

    @Override
    public void onStop4() {
        dispatchEvent(513778);
    }

    private static void selectGalician(LanguageSelectionActivity activity, boolean apply) {
        dispatchSelection(586937, activity, apply);
    }

    /**
     * Selects English when the user clicks its button and it is not checked yet.
     */
    @Click(R.id.language_english)
    public void onLanguageFiveClick() {
        dispatchEvent(408891);
    }

    private static void selectBasque(LanguageSelectionActivity activity, boolean apply) {
        dispatchSelection(428682, activity, apply);
    }

    @Override
    public Object invoke(int N, Object... i) {
        return dispatchEvent(N, i);
    }

    /**
     * Marks one language as checked (when the screen is active) and, if asked, applies it.
     * Arguments: the activity and whether the language must be applied.
     */
    public static Object dispatchSelection(int N, Object... args) {
        // The divisor comes from RandomSeeds.nextInt3() on each call, and keys that do not reduce
        // to 68–72 return null with no effect. Every case needs args[0] to be the activity and
        // args[1] a non-null Boolean, since the unboxing would otherwise throw
        // NullPointerException.
        switch (N % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 68: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) args[0];
                boolean apply = (Boolean) args[1];
                boolean active = activity.pending;
                // The language code is decoded with a seed-derived key, and the same decoded value
                // goes to both selectLanguage and applyLanguage.
                String language = CipherText.decode("", (short) (RandomSeeds.nextInt3() ^ 0x630));
                if (active) {
                    activity.dismissDialogs();
                    activity.castilianButton.setChecked(false);
                    activity.divider2.setVisibility(View.INVISIBLE);
                    activity.divider3.setVisibility(View.INVISIBLE);
                    // The chosen row gets the pressed background and a blue label before it is
                    // checked; the other rows are only unchecked here.
                    activity.catalanButton.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_white_pressed));
                    activity.catalanButton.label.setTextColor(activity.getResources().getColor(R.color.text_blue));
                    activity.catalanButton.setChecked(true);
                    activity.basqueButton.setChecked(false);
                    activity.galicianButton.setChecked(false);
                    activity.englishButton.setChecked(false);
                    activity.languageManager.selectLanguage(language);
                }
                // Applying does not depend on the pending flag, so a language can be applied even
                // when the rows are not touched.
                if (apply) {
                    activity.languageManager.applyLanguage(language, activity.fromIntent);
                }
                break;
            }
            case 69: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) args[0];
                boolean apply = (Boolean) args[1];
                boolean active = activity.pending;
                short key = (short) (SeedSource.next() ^ 0xffffcdee);
                // The array is sized by the source's char length, which is never less than its
                // code-point count, so count cannot run past the end, and new String(codes, 0,
                // count) keeps only the filled part.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short shift = KeyTable.SHIFTS[count % KeyTable.SHIFTS.length];
                    // Each value is shifted by a repeating shift-table entry XORed with twice the
                    // key plus the position; for example, with key 3 at position 2 the XOR operand
                    // is 8, and that result is added to the mapped value.
                    codes[count] = mapper.fromValue((shift ^ (key + key + count)) + value);
                    count++;
                }
                String language = new String(codes, 0, count);
                if (active) {
                    activity.dismissDialogs();
                    activity.divider1.setVisibility(View.INVISIBLE);
                    activity.divider2.setVisibility(View.INVISIBLE);
                    activity.castilianButton.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_white_pressed));
                    activity.castilianButton.label.setTextColor(activity.getResources().getColor(R.color.text_blue));
                    activity.castilianButton.setChecked(true);
                    activity.catalanButton.setChecked(false);
                    activity.basqueButton.setChecked(false);
                    activity.galicianButton.setChecked(false);
                    activity.englishButton.setChecked(false);
                    activity.languageManager.selectLanguage(language);
                }
                if (apply) {
                    activity.languageManager.applyLanguage(language, activity.fromIntent);
                }
                break;
            }
            case 70: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) args[0];
                boolean apply = (Boolean) args[1];
                boolean active = activity.pending;
                String language = TextCipher.decode("", (short) (SeedTable.value() ^ -15858));
                if (active) {
                    activity.dismissDialogs();
                    activity.castilianButton.setChecked(false);
                    activity.catalanButton.setChecked(false);
                    activity.basqueButton.setChecked(false);
                    activity.galicianButton.setChecked(false);
                    activity.divider5.setVisibility(View.INVISIBLE);
                    activity.divider6.setVisibility(View.INVISIBLE);
                    activity.englishButton.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_white_pressed));
                    activity.englishButton.label.setTextColor(activity.getResources().getColor(R.color.text_blue));
                    activity.englishButton.setChecked(true);
                    activity.languageManager.selectLanguage(language);
                }
                if (apply) {
                    activity.languageManager.applyLanguage(language, activity.fromIntent);
                }
                break;
            }
            case 71: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) args[0];
                boolean apply = (Boolean) args[1];
                boolean active = activity.pending;
                short key = (short) (SeedSource.next() ^ 0xffff9d81);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The offset subtracted is twice the key plus the position; for example, key
                    // 10 at position 1 subtracts 21 from the mapped value.
                    codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + count));
                    count++;
                }
                String language = new String(codes, 0, count);
                if (active) {
                    activity.dismissDialogs();
                    activity.castilianButton.setChecked(false);
                    activity.catalanButton.setChecked(false);
                    activity.basqueButton.setChecked(false);
                    activity.divider4.setVisibility(View.INVISIBLE);
                    activity.divider5.setVisibility(View.INVISIBLE);
                    activity.galicianButton.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_white_pressed));
                    activity.galicianButton.label.setTextColor(activity.getResources().getColor(R.color.text_blue));
                    activity.galicianButton.setChecked(true);
                    activity.englishButton.setChecked(false);
                    activity.languageManager.selectLanguage(language);
                }
                if (apply) {
                    activity.languageManager.applyLanguage(language, activity.fromIntent);
                }
                break;
            }
            case 72: {
                LanguageSelectionActivity activity = (LanguageSelectionActivity) args[0];
                boolean apply = (Boolean) args[1];
                boolean active = activity.pending;
                String language = StringCipher.decode("", (short) (RandomSeeds.nextInt3() ^ 0x377e));
                if (active) {
                    activity.dismissDialogs();
                    activity.castilianButton.setChecked(false);
                    activity.catalanButton.setChecked(false);
                    activity.divider3.setVisibility(View.INVISIBLE);
                    activity.divider4.setVisibility(View.INVISIBLE);
                    activity.basqueButton.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(), R.drawable.background_white_pressed));
                    activity.basqueButton.label.setTextColor(activity.getResources().getColor(R.color.text_blue));
                    activity.basqueButton.setChecked(true);
                    activity.galicianButton.setChecked(false);
                    activity.englishButton.setChecked(false);
                    activity.languageManager.selectLanguage(language);
                }
                if (apply) {
                    // This branch is the only one that shows the loading overlay before applying
                    // the language.
                    activity.showLoadingOverlay();
                    activity.languageManager.applyLanguage(language, activity.fromIntent);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    // Routes each public entry point to its action by key.
    private Object dispatchEvent(int N, Object... i) {
        // Stays null for every action handled here except the one that returns languageManager.
        LanguageChangeHandler result = null;
        // Uses the same runtime divisor as dispatchSelection; the default branch passes this
        // reduced action, not the original key, to super.invoke.
        int action = N % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (action) {
            case 40:
                result = languageManager;
                break;
            case 61:
                // Clicking a row that is already checked does nothing; otherwise languageChanged
                // is flagged first and the selection then applies the language.
                if (!castilianButton.isChecked()) {
                    startupBean.languageChanged = true;
                    selectCastilian(this, true);
                }
                break;
            case 62:
                if (!catalanButton.isChecked()) {
                    startupBean.languageChanged = true;
                    selectCatalan(this, true);
                }
                break;
            case 63:
                if (!englishButton.isChecked()) {
                    startupBean.languageChanged = true;
                    selectEnglish(this, true);
                }
                break;
            case 64:
                if (!basqueButton.isChecked()) {
                    startupBean.languageChanged = true;
                    selectBasque(this, true);
                }
                break;
            case 65:
                if (!galicianButton.isChecked()) {
                    startupBean.languageChanged = true;
                    selectGalician(this, true);
                }
                break;
            case 73:
                // Runs the parent's back handling.
                super.onBackPressed();
                break;
            case 74: {
                // The parent's post-create runs before the intent is read and the layout adjusted.
                super.onPostCreate((Bundle) i[0]);
                Intent intent = getIntent();
                // The bottom tab is hidden by default and shown again only in launch-extra mode.
                setBottomTabVisible(false);
                short key = (short) (SeedHolder.get() ^ -19606);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The value added is twice the key plus the position; for example, key 4 at
                    // position 0 adds 8 before the value is mapped back.
                    codes[count] = mapper.fromValue(key + key + count + mapper.toValue(codePoint));
                    count++;
                }
                // A missing extra gives false, which leads to the light status bar branch below.
                fromIntent = intent.getBooleanExtra(new String(codes, 0, count), false);
                // Set here so that selections made after post-create restyle the rows.
                pending = true;
                if (fromIntent) {
                    // In launch-extra mode the drawer is locked closed, the content hidden,
                    // onStop4 dispatched, a progress indicator shown in white, and the restart and
                    // back-navigation flags set.
                    drawerLayout5.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    setBottomTabVisible(true);
                    contentLayout.setVisibility(View.GONE);
                    onStop4();
                    setSubtitle(getResources().getString(R.string.select_language));
                    showProgress(R.color.white);
                    setNeedsRestart(true);
                    backNavigating = true;
                } else {
                    setLightStatusBar();
                }
                // Runs in both modes, after the layout has been set up.
                BufferBoundarySubscriber3.initialize();
                break;
            }
            case 5246:
                // Starts GeolocationActivity; this activity is not finished here.
                startActivity(new Intent(this, GeolocationActivity.class));
                break;
            case 5294:
                viewAttached = true;
                // viewAttached is already true while attachView runs.
                startupBean.attachView(this);
                break;
            case 6040: {
                // Marks the stored language as checked without applying it again
                pending = true;
                // The settings manager turns the decoded key into the stored language string
                // below.
                ValueOps2 ops2 = languageManager.settingsManager;
                short base = (short) (SeedSource.next() ^ 0xffffcd8d);
                short step = (short) (SeedSource.next() ^ 0xffffedb1);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    short shift = KeyTable.SHIFTS[count % KeyTable.SHIFTS.length];
                    codes[count] = mapper.fromValue(value - (shift ^ (count * step + base)));
                    count++;
                }
                // hashCode is called directly on this result, so transform must return a non-null
                // string here.
                String language = ops2.transform(new String(codes, 0, count), false);
                int index = -1;
                // The hash only narrows down the candidate, and equals against the decoded string
                // confirms it, so a hash collision does not select the wrong row. index stays -1
                // when nothing matches.
                switch (language.hashCode()) {
                    case 3166: {
                        short first = (short) (SeedStore.classSeed() ^ 0x1b25);
                        short second = (short) (SeedStore.classSeed() ^ 0x5502);
                        int[] chars = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (first + length) + second);
                            length++;
                        }
                        if (language.equals(new String(chars, 0, length))) {
                            index = 1;
                        }
                        break;
                    }
                    case 3241: {
                        short offset = (short) (SeedSource.next() ^ -916);
                        short factor = (short) (SeedSource.next() ^ -2049);
                        int[] chars = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * factor ^ offset));
                            length++;
                        }
                        if (language.equals(new String(chars, 0, length))) {
                            index = 4;
                        }
                        break;
                    }
                    case 3246: {
                        short first = (short) (SeedState.getSeedIndex() ^ 0xffff9b6c);
                        short second = (short) (SeedState.getSeedIndex() ^ 0xffffc76b);
                        if (language.equals(DoubleKeyCipher.decode("", first, second))) {
                            index = 0;
                        }
                        break;
                    }
                    case 3248: {
                        short first = (short) (SeedCounter.current() ^ -16162);
                        short second = (short) (SeedCounter.current() ^ 0xffffdbd0);
                        if (language.equals(PairedCipher.decode("", first, second))) {
                            index = 2;
                        }
                        break;
                    }
                    case 3301: {
                        short mask = (short) (SeedState.getSeedIndex() ^ -25236);
                        int[] chars = new int["".length()];
                        CodePointIterator reader = new CodePointIterator("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - (length ^ mask));
                            length++;
                        }
                        if (language.equals(new String(chars, 0, length))) {
                            index = 3;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // index 0, -1 or any other unmatched value falls back to Castilian. Each call
                // passes false, so the stored language is only shown and not applied again.
                switch (index) {
                    case 1:
                        selectCatalan(this, false);
                        break;
                    case 2:
                        selectBasque(this, false);
                        break;
                    case 3:
                        selectGalician(this, false);
                        break;
                    case 4:
                        selectEnglish(this, false);
                        break;
                    default:
                        selectCastilian(this, false);
                        break;
                }
                // Cleared after the restore, so later selections skip restyling the rows until
                // pending is set again.
                pending = false;
                clearKeyboardFocus();
                break;
            }
            case 6103: {
                // Restarts this screen with the launch flag set
                Intent intent = new Intent(this, getClass());
                short base = (short) (SeedStore.classSeed() ^ 0x17f);
                short step = (short) (SeedStore.classSeed() ^ 0x1ebf);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[count] = mapper.fromValue((count * step ^ base) + mapper.toValue(codePoint));
                    count++;
                }
                intent.putExtra(new String(codes, 0, count), true);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
                break;
            }
            case 6265:
                // The locale is applied from a decoded value checked by PackageChecker; the
                // activity then reports RESULT_OK to its caller and finishes.
                LocaleUpdater.applyLocale(this, PackageChecker.check(this, CryptoStateManager.decrypt("", (short) (SeedGenerator.getSeed() ^ 0x79b1), (short) (SeedGenerator.getSeed() ^ 0x2c90))), true);
                setResult(RESULT_OK);
                finish();
                break;
            default:
                // Actions not handled here go to the parent's invoke, whose result is returned.
                return super.invoke(action, i);
        }
        return result;
    }
}
