/*
 * Base activity for the app's screens: it owns the shared chrome (toolbar, title, back image,
 * footer, bottom tab bar, custom keyboard and loading overlay), handles the lifecycle work every
 * screen repeats, and starts AdviceActivity2 to show dialog-style screens. Nearly every lifecycle
 * callback, listener callback and public method forwards a numeric id and its arguments to
 * dispatch. dispatch reduces the id by a modulus computed at run time and picks a switch case; an
 * unmatched id falls through dispatchExtra, dispatchAdviceScreens and dispatchMoreAdviceScreens,
 * in that order, before null comes back. The views those cases touch are stored in fields by
 * onPostCreate. AppSettings.paused, set on pause and cleared on resume, makes every dialog
 * launcher finish the screen instead of starting a new one.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.api.builder.IntentBuilder;
import org.greenrobot.eventbus.EventBus;

@EActivity
public class SignActivity extends AppCompatActivity
        implements ConnectionListener, Flaggable, StreamListener, StringCallback, LogListener, EventSink2 {

    /**
     * Static, so all instances share one value. The resume case reads it only in a
     * SettingsActivity2 screen, relaunches that screen when it is true, and then clears it, so one
     * resume consumes it.
     */
    public static boolean pendingRestart;
    public int keyboardHeight;
    /**
     * These keys, like screenNameKey, are final statics assigned once in the static block below
     * and cannot change afterwards.
     */
    public static final String extraKeyA;
    public static final String extraKeyB;
    public static final String screenNameKey;
    public static final String extraKeyC;
    public static final String extraKeyD;
    public RelativeLayout rightToolbarLayout;
    public RelativeLayout footerLayout;
    public float ratio;
    public CustomKeyboardView keyboardView;
    public boolean focusPending;
    public HtmlFontTextView rightTextButton;
    public RelativeLayout loadingLayout;
    public FrameLayout backImageContainer;
    public ScrollView mainScrollView;
    public Toolbar toolbar;
    public HtmlFontTextView titleView;
    /**
     * True while the loading overlay is meant to be up. The show-loading case sets it, and the
     * hide-loading case and onPostCreate clear it. While it is true the back-press case does
     * nothing at all, so back presses are ignored during loading.
     */
    public boolean loadingVisible;
    public FrameLayout rightImageButton;
    public TextView footerMenuText;
    public int pendingCount;
    public BottomTabBar bottomTabBar;
    /**
     * Filled by the AndroidAnnotations-generated subclass before the activity is used; on a plain
     * instance of this class it stays null.
     */
    @Bean
    public ValueOps2 contextHolder;
    public ListView leftNavigationList;
    @Bean
    public FaqLoader navigationBean;
    public ImageView backImageView;
    public DrawerLayout drawerLayout;
    /**
     * Handed out by a dispatchExtra case that returns it as that method's only non-null result;
     * getInjectedHelper casts what comes back.
     */
    @Bean
    public ConfigurationManager injectedHelper;
    /**
     * Its only use is to gate the LifecycleHost.onActivityStarted call in the onStart case, and it
     * stays false unless a subclass or caller sets it.
     */
    public boolean trackingEnabled = false;
    /**
     * Returned unchanged by one dispatch case. The back-press case resets it to false right after
     * super.onBackPressed() returns.
     */
    public boolean backNavigating = false;
    /**
     * When false, the show-loading case still records loadingVisible as true and still disables
     * the keyboard, but it leaves the overlay hidden and the scroll view enabled. A one-line case
     * stores its Boolean argument here.
     */
    public boolean loadingEnabled = true;
    /**
     * The back-press case checks it and clears it before it requests the retry dialog, so each
     * pending retry is offered once.
     */
    public boolean retryPending = false;
    /**
     * True while an error dialog opened by the server-error case is up; errors that arrive
     * meanwhile go to pendingDialogs instead of opening a second dialog. Only the dequeue case
     * clears it, and only when it finds the queue empty.
     */
    public boolean errorDialogShowing = false;
    /**
     * Created lazily when the first error has to wait. Entries are appended at the end and removed
     * at index 0, so queued error dialogs appear first in, first out.
     */
    public List<PendingDialog> pendingDialogs = null;

    // Intent extra keys, decoded when the class is loaded.
    static {
        // Each key comes from a decoder helper given a literal and one or two 16-bit keys, and
        // each key mixes a seed read at class load with a constant. The seed sources must
        // therefore be usable before this class is first loaded.
        extraKeyA = ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xfffff848));
        int seed = RandomSource.nextInt2();
        extraKeyB = IntRangeIterator.decrypt("", (short) (~-2195 & seed | ~seed & ~0x892),
                (short) (RandomSource.nextInt2() ^ 0xffffdd67));
        int seed2 = SeedState.getSeedIndex();
        // Both keys are cast to short, so only the low 16 bits of each mixed value survive and
        // reach the loop below sign-extended.
        short key = (short) (~-23333 & seed2 | ~seed2 & ~0x5b24);
        int seed3 = SeedState.getSeedIndex();
        short key2 = (short) (~-590 & seed3 | ~seed3 & ~0x24d);
        // One int slot per char of the literal. The loop fills slots from 0 upward, and new
        // String(codes, 0, index) uses only the filled ones.
        int[] codes = new int["".length()];
        CharIterator iterator = new CharIterator("");
        int index = 0;
        // For each position the loop computes offset = index * key2 + key, XORs it with the table
        // entry for that position and subtracts the result from the mapped code.
        while (iterator.hasNext()) {
            int ch = iterator.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            short[] table = KeyTable.VALUES;
            // index % table.length cycles through KeyTable.VALUES, so a literal longer than the
            // table reuses its entries from the start; an empty table would make the remainder
            // throw ArithmeticException.
            short tableKey = table[index % table.length];
            int offset = index * key2;
            // This loop adds carry to offset bitwise: XOR gives the sum without carries and (a &
            // b) << 1 gives the carries, repeated until no carry is left. For offset 5 and carry 3
            // the steps give 6 carry 2, then 4 carry 4, then 0 carry 8, then 8, the same as 5 + 3.
            int carry = key;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (a | b) & (~a | ~b) equals a ^ b, so the value subtracted from the code is tableKey
            // ^ offset; fromCode then turns the number back into a character.
            codes[index] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
            // The same carry loop with an increment of 1 just adds one to index, so index moves to
            // the next slot and ends as the count of slots written.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        // After the loop index is the number of filled slots, which bounds the string taken from
        // codes.
        screenNameKey = new String(codes, 0, index);
        int seed4 = IntSource.nextInt();
        // (seed | C) & (~seed | ~C) is seed ^ C written out bitwise; here C is 0x222f, which is
        // 8751, so the two constants in the expression are the same number.
        extraKeyC = TextCodec.decode("", (short) ((seed4 | 0x222f) & (~seed4 | ~8751)));
        int seed5 = IntSource.nextInt();
        int seed6 = IntSource.nextInt();
        extraKeyD = LongArrayFiller.decryptString("", (short) ((seed5 | 0x6b6c) & (~seed5 | ~27500)),
                (short) ((seed6 | 0x639c) & (~seed6 | ~25500)));
    }

    /**
     * Called by the message callbacks together with dismissDialogs; it does nothing on its own but
     * forward its fixed id.
     */
    private void resetDialogs() {
        dispatch(613387);
    }

    /**
     * Static because it touches only the ViewGroup it is given; the recursive walk itself runs in
     * dispatchStatic.
     */
    public static void setViewGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        dispatchStatic(125432, viewGroup, enabled);
    }

    // Every public entry point passes an id; its remainder by the dispatch modulus selects the case.
    private Object dispatch(int id, Object... args) {
        // result stays null for every case that doesn't assign it, so a wrapper that casts or
        // unboxes the return value depends on its id reaching a case that sets result.
        Object result = null;
        // The modulus is recomputed from RandomSeeds.nextInt() on every call, and the three
        // fallback dispatchers and dispatchStatic use the same formula, so which case an id lands
        // in depends on what that call returns.
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            // Closes both keyboards: the custom keyboard is told to hide until it stops reporting
            // that it is showing, then the system soft keyboard is closed for the focused view's
            // window. When nothing has focus, the system keyboard is left alone.
            case 42:
                if (keyboardView != null) {
                    // The loop repeats hideKeyboard(true) until isShowing() turns false, so a hide
                    // that does not finish in one call is retried; if isShowing() never becomes
                    // false this case never returns.
                    while (keyboardView.isShowing()) {
                        keyboardView.hideKeyboard(true);
                    }
                }
                if (getCurrentFocus() != null) {
                    int seed = RandomSeeds.nextInt();
                    int seed2 = RandomSeeds.nextInt();
                    // getSystemService(String) returns null for a name the system doesn't know,
                    // which is why a null check follows before the manager is used.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(CipherProvider.decrypt("",
                            (short) ((seed | 0xfffff589) & (~seed | ~-2679)), (short) (~-11885 & seed2 | ~seed2 & ~0x2e6c)));
                    if (inputManager == null) inputManager = getSystemService(InputMethodManager.class); // the service-name literal was stripped
                    // getCurrentFocus() is read again here instead of being kept in a local
                    // variable; flags 0 asks for no special hide behaviour.
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                break;
            case 43:
                {
                    // Reports false when the layout has no custom keyboard, so callers can't tell
                    // a missing keyboard from a hidden one.
                    CustomKeyboardView keyboard = keyboardView;
                    result = keyboard != null ? keyboard.isShowing() : false;
                    break;
                }
            case 44:
                result = backNavigating;
                break;
            case 45:
                result = loadingVisible;
                break;
            case 46:
                // Builds a Locale from LoginPresenter2.getTag(), puts it in the resources'
                // configuration and pushes it with updateConfiguration, so later getString calls
                // on these resources use that language. Any exception is caught and the previous
                // locale stays in place; the two decoder calls in the catch only produce values
                // that are dropped.
                try {
                    Resources resources = getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = new Locale(LoginPresenter2.getTag());
                    resources.updateConfiguration(configuration, displayMetrics);
                    break;
                } catch (Exception e) {
                    StringCodec.decode("", (short) (IntSource.nextInt() ^ 0xb64));
                    int seed = RandomSource.nextInt2();
                    CharShifter.decode("", (short) (~-31026 & seed | ~seed & ~0x7931));
                    break;
                }
            case 47:
                {
                    // args must hold a FontEditText and two Booleans in this order. A wrong type
                    // throws ClassCastException, and a null Boolean throws NullPointerException on
                    // unboxing.
                    EditText editText = (FontEditText) args[0];
                    boolean isNumeric = (Boolean) args[1];
                    boolean hasMax = (Boolean) args[2];
                    CustomKeyboardView keyboard = keyboardView;
                    // Without a custom keyboard no listener is attached and the input type is left
                    // as it is, so the field keeps using the system keyboard.
                    if (keyboard != null) {
                        // The focus, click and touch handlers all hold the same keyboard instance.
                        // The focus handler gets true and hasMax; the click handler gets isNumeric
                        // and hasMax.
                        editText.setOnFocusChangeListener(new FocusChangeHandler(keyboard, true, hasMax));
                        if (1 != 0) {
                            // About the setInputType call below: -1 - v equals ~v in two's
                            // complement, so the expression is ~(~type & ~flag), which by De
                            // Morgan is type | flag. The bits already set are kept: a type of 1
                            // becomes 1 | 524288 = 524289.
                            editText.setOnClickListener(new ClickBinder2(keyboard, isNumeric, hasMax));
                            editText.setOnTouchListener(new NoKeyboardTouchListener(keyboard));
                            // Adds the no-suggestions flag to the current input type.
                            editText.setInputType(-1 - (-1 - editText.getInputType() & -1 - 524288));
                        }
                    }
                    break;
                }
            case 48:
                {
                    // Sets the overlay's background view to 80% opacity without changing the
                    // overlay's own visibility. The case that also shows the splash text puts it
                    // back to full opacity.
                    RelativeLayout layout = loadingLayout;
                    if (layout != null) {
                        View loadingBackground = layout.findViewById(R.id.viewBackground);
                        if (loadingBackground != null) {
                            loadingBackground.setAlpha(0.8F);
                        }
                    }
                    break;
                }
            case 49:
                {
                    // Announces text to accessibility services. 16384 is
                    // AccessibilityEvent.TYPE_ANNOUNCEMENT, and the event is sent only while
                    // accessibility is enabled, so nothing happens otherwise.
                    String text = (String) args[0];
                    short key = (short) (RandomSeeds.nextInt() ^ 0xffff918f);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index % table.length];
                        // (a & b) + (a | b) equals a + b, so offset is key + index. With key 7 and
                        // index 3 that gives 3 + 7 = 10.
                        int offset = (key & index) + (key | index);
                        codes[index] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        index++;
                    }
                    AccessibilityManager accessibilityManager =
                            (AccessibilityManager) getSystemService(new String(codes, 0, index));
                    if (accessibilityManager == null) accessibilityManager = getSystemService(AccessibilityManager.class); // the service-name literal was stripped
                    if (accessibilityManager.isEnabled()) {
                        AccessibilityEvent event = AccessibilityEvent.obtain();
                        event.setEventType(16384);
                        event.getText().add(text);
                        accessibilityManager.sendAccessibilityEvent(event);
                    }
                    break;
                }
            case 50:
                {
                    // With a back image container only its visibility changes (0 is View.VISIBLE,
                    // 8 is View.GONE). Without one, the action bar's home-as-up arrow is switched
                    // instead, which requires onPostCreate to have set a support action bar from
                    // the toolbar.
                    boolean visible = (Boolean) args[0];
                    FrameLayout layout = backImageContainer;
                    if (layout != null) {
                        layout.setVisibility(visible ? 0 : 8);
                        break;
                    }
                    getSupportActionBar().setDisplayHomeAsUpEnabled(visible);
                    getSupportActionBar().setDisplayShowHomeEnabled(visible);
                    break;
                }
            case 51:
                // mainScrollView is used without a null check, so this case assumes onPostCreate
                // found the main layout; otherwise it throws NullPointerException.
                mainScrollView.setOnTouchListener(new ScrollTouchListener(this));
                break;
            case 52:
                // Each run adds one more KeyboardVisibilityListener, on top of the one
                // onPostCreate adds. Global layout listeners accumulate, and every added one is
                // called on each layout pass.
                mainScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
                break;
            case 53:
                {
                    // Shows the splash text and makes the background fully opaque. The text view
                    // is looked up in the whole activity and cast without a null check whenever
                    // loadingLayout exists.
                    RelativeLayout layout = loadingLayout;
                    if (layout != null) {
                        View loadingBackground = layout.findViewById(R.id.viewBackground);
                        ((TextView) findViewById(R.id.loading_splash_text)).setVisibility(0);
                        if (loadingBackground != null) {
                            loadingBackground.setAlpha(1.0F);
                        }
                    }
                    break;
                }
            case 54:
                {
                    boolean enabled = (Boolean) args[0];
                    if (this.titleView != null && enabled) {
                        getResources().getDimensionPixelSize(R.dimen.padding_title_actionbar);
                    }
                    break;
                }
            case 55:
                // Both checks must pass, so this runs only on API 23 and later. It sets a white
                // status bar and the light-status-bar flag (8192,
                // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) so the status icons are drawn dark against
                // it.
                if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT >= 23) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(8192);
                }
                break;
            case 56:
                {
                    // Tints the back_material arrow with the given color resource. SRC_ATOP keeps
                    // the drawable's shape and alpha and replaces its color, and the tinted
                    // drawable becomes the home-as-up indicator, which needs a support action bar.
                    int colorRes = (Integer) args[0];
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.back_material);
                    drawable.setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_ATOP);
                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                    break;
                }
            case 57:
                {
                    int colorRes = (Integer) args[0];
                    // colorRes is a color resource id; ContextCompat.getColor resolves it to a
                    // color value for this theme.
                    toolbar.setTitleTextColor(ContextCompat.getColor(this, colorRes));
                    break;
                }
            case 58:
                {
                    boolean visible = (Boolean) args[0];
                    // These two cases assume the views exist: rightToolbarLayout and toolbar are
                    // used without null checks.
                    rightToolbarLayout.setVisibility(visible ? 0 : 8);
                    break;
                }
            case 59:
                {
                    boolean visible = (Boolean) args[0];
                    toolbar.setVisibility(visible ? 0 : 8);
                    break;
                }
            case 60:
                {
                    String message = (String) args[0];
                    // Shows a warning dialog with the given message and a single accept button.
                    // cancelable is false, so the user must close it with the button; the dialog
                    // tag comes from the loop below.
                    String title = getString(R.string.warning);
                    String accept = getString(R.string.accept);
                    Boolean cancelable = false;
                    short key = (short) (SeedState.getSeedIndex() ^ 0xffff9ce2);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // (key & key) + (key | key) is key + key, and the carry loop adds key once
                        // more, so offset is three times key. Each code then gets offset + index
                        // added.
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = mapper.fromCode(offset + index + code);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    DialogHelper.showDialog(new String(codes, 0, index), this, this, title, message, "", accept,
                            cancelable);
                    break;
                }
            case 144:
                {
                    // Returns the class's simple name unless ConfigChecks.matches accepts the
                    // decoded string, in which case an empty string comes back. getScreenName
                    // casts whatever its id yields to String.
                    int seed = IntSource.nextInt();
                    int seed2 = IntSource.nextInt();
                    result = !ConfigChecks.matches(PairDecoder.decode("",
                            (short) ((seed | 0x5e8d) & (~seed | ~24205)), (short) ((seed2 | 0x7754) & (~seed2 | ~30548))))
                            ? getClass().getSimpleName() : "";
                    break;
                }
            case 145:
                {
                    // Shows the oldest queued error dialog, if there is one. errorDialogShowing
                    // stays true while queued dialogs are shown one after another and is cleared
                    // only once the queue is empty, so the next error then opens a dialog
                    // directly.
                    List<PendingDialog> list = pendingDialogs;
                    if (list != null && list.size() > 0) {
                        PendingDialog pendingDialog = pendingDialogs.remove(0);
                        DialogHelper.showDialog(pendingDialog.tag, this, this, pendingDialog.title,
                                pendingDialog.message, pendingDialog.negativeText, pendingDialog.positiveText,
                                pendingDialog.cancelable);
                        break;
                    }
                    errorDialogShowing = false;
                    break;
                }
            case 147:
                // The whole back press is ignored while loading is visible. Otherwise a pending
                // dialog wins: it only clears keyboard focus and stops.
                if (!loadingVisible) {
                    if (hasPendingDialog()) {
                        clearKeyboardFocus();
                        break;
                    }
                    // Requesting the retry dialog doesn't end the case; the back decision below
                    // still runs, so one press can both request a retry and navigate.
                    if (retryPending) {
                        retryPending = false;
                        showRetryDialog();
                    }
                    // isBackAllowed unboxes its dispatch result, so its id must reach a case that
                    // returns a Boolean.
                    if (isBackAllowed()) {
                        super.onBackPressed();
                        backNavigating = false;
                        break;
                    }
                    // When back isn't allowed, the screen is closed through finishActivity instead
                    // of the default back behaviour, and backNavigating is left as it was.
                    finishActivity();
                }
                break;
            case 148:
                {
                    // super.onCreate runs first, as Android requires; everything after it works on
                    // an activity whose window already exists.
                    super.onCreate((Bundle) args[0]);
                    getClass().getSimpleName();
                    int seed = RandomSource.nextInt2();
                    String prefix = TextCodec.decode("", (short) (~-8015 & seed | ~seed & ~0x1f4e));
                    String simpleName = getClass().getSimpleName();
                    int seed2 = SeedStore.classSeed();
                    int seed3 = SeedStore.classSeed();
                    String logMessage = prefix + simpleName + LongArrayFiller.decryptString("",
                            (short) ((seed2 | 0x205b) & (~seed2 | ~8283)),
                            (short) ((seed3 | 0x2fb7) & (~seed3 | ~12215)));
                    StartupApplication.setFallbackContext(this);
                    try {
                        // A WebView is created and destroyed before the locale is applied below,
                        // so whatever building it does to the app's resources happens before the
                        // locale call. Any exception it throws is ignored.
                        new WebView(this).destroy();
                    } catch (Exception e) {}
                    int seed4 = KeySeeds.nextInt();
                    int seed5 = KeySeeds.nextInt();
                    // The locale is applied with PackageChecker.checkPackage's result and true,
                    // after super.onCreate, so resources loaded after this call see the new
                    // configuration.
                    LocaleUpdater.applyLocale(this,
                            PackageChecker.checkPackage(this,
                            PairDecoder.decode("", (short) ((seed4 | 0xffff96a4) & (~seed4 | ~-26972)),
                            (short) (~-12150 & seed5 | ~seed5 & ~0x2f75))), true);
                    break;
                }
            case 149:
                {
                    // Unregisters only if the controller is registered, matching the onStart case,
                    // which registers it only when it isn't already.
                    SecurityAlertPresenter controller = getEventController();
                    if (controller != null && EventBus.getDefault().isRegistered(controller)) {
                        EventBus.getDefault().unregister(controller);
                    }
                    // Pending telemetry is flushed before super.onDestroy, while the activity
                    // still exists, and only when tracking is on.
                    if (TelemetryManager.isTrackingEnabled()) {
                        TelemetryManager.flushPendingEvents();
                    }
                    super.onDestroy();
                    getClass().getSimpleName();
                    short key = (short) (Sequence.nextInt() ^ 0xffffc530);
                    int seed = Sequence.nextInt();
                    String prefix = KeyBuilder.decodeString("", key, (short) (~-21984 & seed | ~seed & ~0x55df));
                    String simpleName = getClass().getSimpleName();
                    int seed2 = KeySeeds.nextInt();
                    int seed3 = KeySeeds.nextInt();
                    String logMessage = prefix + simpleName + MaskDecoder.decode("",
                            (short) ((seed2 | 0xffffb3a8) & (~seed2 | ~-19544)),
                            (short) (~-24342 & seed3 | ~seed3 & ~0x5f15));
                    break;
                }
            case 150:
                // AppSettings.paused is process-wide: each pause sets it and each resume clears
                // it. While it is set, the dialog launchers finish the screen instead of starting
                // AdviceActivity2.
                super.onPause();
                AppSettings.paused = true;
                break;
            case 151:
                {
                    // onPostCreate runs after onCreate and onStart, so the subclass layout set
                    // during onCreate is already in place for the lookups below; the controller
                    // gets this activity as its view first.
                    super.onPostCreate((Bundle) args[0]);
                    SecurityAlertPresenter controller = getEventController();
                    if (controller != null) {
                        controller.view = this;
                    }
                    // Any of these lookups can return null when the subclass layout lacks that
                    // view. The keyboard, toolbar, loading and back-image code checks for null,
                    // but the scroll-height and tab cases assume mainScrollView and other views
                    // are present.
                    keyboardView = (CustomKeyboardView) findViewById(R.id.customKeyboard);
                    mainScrollView = (ScrollView) findViewById(R.id.mainLayout);
                    footerLayout = (RelativeLayout) findViewById(R.id.footer);
                    toolbar = (Toolbar) findViewById(R.id.toolbar);
                    loadingLayout = (RelativeLayout) findViewById(R.id.loadingLayout);
                    backImageContainer = (FrameLayout) findViewById(R.id.backImageView);
                    backImageView = (ImageView) findViewById(R.id.backImage);
                    rightToolbarLayout = (RelativeLayout) findViewById(R.id.rightButtonToolbar);
                    rightTextButton = (HtmlFontTextView) findViewById(R.id.textRightButton);
                    rightImageButton = (FrameLayout) findViewById(R.id.imageRightButton);
                    footerMenuText = (TextView) findViewById(R.id.footerMenuText);
                    leftNavigationList = (ListView) findViewById(R.id.leftBarNavigation);
                    bottomTabBar = (BottomTabBar) findViewById(R.id.bottomTabBar);
                    CustomKeyboardView keyboard = keyboardView;
                    if (keyboard != null) {
                        // Touch filtering is turned off, so the keyboard accepts touches even
                        // while another window partly covers it. It gets this activity as both
                        // owner and listener, which routes its callbacks to onOpen, onFlush and
                        // onFinish here.
                        keyboard.setFilterTouchesWhenObscured(false);
                        keyboard.activity = this;
                        keyboard.keyboardListener = this;
                    }
                    Toolbar bar = toolbar;
                    if (bar != null) {
                        // titleView is searched inside the toolbar. setSupportActionBar must come
                        // before any getSupportActionBar() call, such as those in the back-image
                        // and tint cases, or those calls get null.
                        this.titleView = (HtmlFontTextView) bar.findViewById(R.id.titleCustomTextView);
                        setSupportActionBar(toolbar);
                    }
                    if (mainScrollView != null) {
                        // The scroll view's height is set through adjustMainLayoutHeight before a
                        // KeyboardVisibilityListener starts watching layout passes.
                        adjustMainLayoutHeight();
                        mainScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
                    }
                    FrameLayout layout = backImageContainer;
                    if (layout != null) {
                        layout.setOnClickListener(new BackClickListener(this));
                    }
                    // The overlay starts out recorded as hidden, whatever the layout's own initial
                    // visibility is.
                    loadingVisible = false;
                    BottomTabBar tabBar = bottomTabBar;
                    if (tabBar != null) {
                        // Wiring the tab bar back to this activity lets its selections reach
                        // onEvent.
                        tabBar.tabHost = this;
                    }
                    break;
                }
            case 152:
                super.onResume();
                AppSettings.paused = false;
                // A SettingsActivity2 with pendingRestart set starts a fresh instance of its own
                // class and finishes. The flag is cleared here so the new instance does not
                // restart again; the code below still runs for the finishing instance.
                if (this instanceof SettingsActivity2 && pendingRestart) {
                    startActivity(new Intent(this, getClass()));
                    pendingRestart = false;
                    finish();
                }
                // While AppSettings.finishRequested is set, every screen except AdviceActivity2
                // finishes as soon as it resumes, so a stack of screens closes one by one as each
                // comes to the front.
                if (AppSettings.finishRequested && !(this instanceof AdviceActivity2)) {
                    finish();
                } else if (!AppSettings.finishRequested) {
                    getClass().getSimpleName();
                    StringBuilder builder = new StringBuilder();
                    int seed = RandomSeeds.nextInt();
                    short key = (short) (~-29308 & seed | ~seed & ~0x727b);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = mapper.fromCode(offset + index + code);
                        index++;
                    }
                    StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(getClass().getSimpleName());
                    int seed2 = IntSource.nextInt();
                    builder1.append(StringDecoder.decryptString("", (short) (~30611 & seed2 | ~seed2 & 0x7793),
                            (short) (IntSource.nextInt() ^ 0x61a0))).toString();
                }
                // Navigation is re-enabled on every resume, including when this instance is
                // finishing.
                setNavigationEnabled(true);
                if (getEventController() != null) {
                    // on resume the screen-timeout lock restarts (forceRestart is the presenter's app-blocked handler)
                    getEventController().startLockoutTimer();
                    // Marks the controller as back in the foreground after its lockout timer has
                    // been restarted.
                    getEventController().inBackground = false;
                }
                break;
            case 153:
                {
                    // Registers the controller on the default EventBus while the screen is
                    // visible; the onStop case unregisters it again.
                    super.onStart();
                    SecurityAlertPresenter controller = getEventController();
                    if (controller != null && !EventBus.getDefault().isRegistered(controller)) {
                        // EventBus.register throws when the subscriber class has no @Subscribe
                        // methods. The catch swallows this and only builds values that are
                        // dropped, so the screen goes on without event delivery.
                        try {
                            EventBus.getDefault().register(controller);
                        } catch (Exception e) {
                            controller.getClass().getName();
                            int seed = IntSource.nextInt();
                            short key = (short) (~22669 & seed | ~seed & 0x588d);
                            short key2 = (short) (IntSource.nextInt() ^ 0x283a);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) - key2);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            new String(codes, 0, index);
                        }
                    }
                    // trackingEnabled is false by default, so LifecycleHost hears about the start
                    // only from screens that turn it on.
                    if (trackingEnabled) {
                        LifecycleHost.getInstance().onActivityStarted(this);
                    }
                    break;
                }
            case 154:
                {
                    // The controller is unregistered and dialogs are dismissed before
                    // super.onStop, so no events reach the screen and no dialog outlives it once
                    // it is no longer visible.
                    SecurityAlertPresenter controller = getEventController();
                    if (controller != null && EventBus.getDefault().isRegistered(controller)) {
                        EventBus.getDefault().unregister(controller);
                    }
                    dismissDialogs();
                    super.onStop();
                    break;
                }
            case 5293:
                {
                    // Closes dialogs: resetDialogs and then dismissDialogs, each routed back
                    // through dispatch by its own id.
                    String message = (String) args[0];
                    resetDialogs();
                    dismissDialogs();
                    break;
                }
            case 5382:
                // Decides whether the next show-loading request actually shows the overlay; it has
                // no effect on an overlay that is already up.
                loadingEnabled = (Boolean) args[0];
                break;
            case 5452:
                {
                    // Shows a non-cancelable warning asking the user to check their data, with a
                    // single accept button; the dialog tag is built by the loop below.
                    String confirmTitle = getString(R.string.warning);
                    String confirmMessage = getString(R.string.check_data);
                    String confirmOk = getString(R.string.accept);
                    Boolean cancelable = false;
                    int seed = IntSource.nextInt();
                    short key = (short) ((seed | 0x4366) & (~seed | ~17254));
                    short key2 = (short) (IntSource.nextInt() ^ 0x2c50);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // (key & index) + (key | index) is key + index, so each code gets key +
                        // index added and key2 subtracted before it is mapped back.
                        codes[index] = mapper.fromCode((key & index) + (key | index) + mapper.toCode(ch) - key2);
                        index++;
                    }
                    DialogHelper.showDialog(new String(codes, 0, index), this, this, confirmTitle, confirmMessage, "",
                            confirmOk, cancelable);
                    break;
                }
            case 5494:
                {
                    // Sets the title as HTML and shrinks long titles. At 240 dpi a 20-character
                    // title gets 16sp; at 320 dpi it stays at the default, because only 22 or more
                    // characters get 17sp there.
                    String text = (String) args[0];
                    HtmlFontTextView title = this.titleView;
                    if (title != null) {
                        title.setHtmlText(text);
                        // The low-density rule is checked first and ends the case, so on a screen
                        // below 280 dpi a 25-character title gets 16sp, never 17sp.
                        if (getResources().getDisplayMetrics().densityDpi < 280 && text.length() >= 18) {
                            this.titleView.setTextSize(16.0F);
                            break;
                        }
                        if (text.length() >= 22) {
                            this.titleView.setTextSize(17.0F);
                        }
                        break;
                    }
                    // Without a custom title view the plain Toolbar title is used instead, which
                    // requires the toolbar to exist.
                    toolbar.setTitle(text);
                    break;
                }
            // the keyboard's listener calls (onOpen, onFlush, onFinish) are the code screens' onKeyboardShown, confirm, onKeyboardHidden
            case 5505:
                // Screens that don't implement StepListener ignore all three keyboard events.
                if (this instanceof StepListener) ((StepListener) this).onKeyboardShown();
                break;
            case 6393:
                if (this instanceof StepListener) ((StepListener) this).confirm();
                break;
            case 6575:
                if (this instanceof StepListener) ((StepListener) this).onKeyboardHidden();
                break;
            case 5575:
                {
                    // Undoes the show-loading case: clears the flag, hides the splash text and the
                    // overlay, and re-enables the scroll view and the keyboard. The splash text is
                    // assumed to exist whenever loadingLayout does.
                    loadingVisible = false;
                    if (loadingLayout != null) {
                        ((TextView) findViewById(R.id.loading_splash_text)).setVisibility(8);
                        loadingLayout.setVisibility(8);
                        ScrollView scrollView = mainScrollView;
                        if (scrollView != null) {
                            // setViewGroupEnabled walks the whole tree, so every child the
                            // show-loading case disabled is enabled again, including children that
                            // were disabled for other reasons.
                            setViewGroupEnabled(scrollView, true);
                        }
                    }
                    CustomKeyboardView keyboard = keyboardView;
                    if (keyboard != null) {
                        setViewGroupEnabled(keyboard, true);
                    }
                    break;
                }
            case 5578:
                {
                    // Gives the scroll view the full display height, with no room taken off for
                    // the keyboard, toolbar or footer.
                    RelativeLayout.LayoutParams scrollLayoutParams =
                            (RelativeLayout.LayoutParams) mainScrollView.getLayoutParams();
                    scrollLayoutParams.height = DisplayUtils.getDisplayHeight(this);
                    mainScrollView.setLayoutParams(scrollLayoutParams);
                    break;
                }
            case 5690:
                {
                    RelativeLayout.LayoutParams scrollLayoutParams =
                            (RelativeLayout.LayoutParams) mainScrollView.getLayoutParams();
                    // Height left for content: display minus keyboard, toolbar, footer and
                    // footer_height dimension. For example 1920 − 600 − 168 − 0 − 120 = 1032
                    // pixels. A result below zero is not clamped.
                    int displayHeight = DisplayUtils.getDisplayHeight(this);
                    CustomKeyboardView keyboard = keyboardView;
                    // getHeight() is 0 until the keyboard has been laid out, so before the first
                    // layout pass nothing is subtracted for it. The toolbar uses its layout-params
                    // height instead, which is only a pixel size when the layout declares one;
                    // MATCH_PARENT or WRAP_CONTENT would be a negative constant.
                    int withoutKeyboard = displayHeight - (keyboard != null ? keyboard.getHeight() : 0);
                    Toolbar bar = toolbar;
                    int withoutToolbar = withoutKeyboard - (bar != null ? bar.getLayoutParams().height : 0);
                    RelativeLayout footer = footerLayout;
                    scrollLayoutParams.height = withoutToolbar - (footer != null ? footer.getHeight() : 0)
                            - (int) getResources().getDimension(R.dimen.footer_height);
                    mainScrollView.setLayoutParams(scrollLayoutParams);
                    break;
                }
            case 5977:
                // A bare finishActivity request, with no arguments.
                finishActivity();
                break;
            case 6036:
                {
                    // Builds and starts an AdviceActivity2 info screen. args must hold an Integer,
                    // three Strings and two Booleans in that order.
                    int id2 = (Integer) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    String button = (String) args[3];
                    boolean isLong = (Boolean) args[4];
                    boolean isHeavy = (Boolean) args[5];
                    // While the app is paused nothing is launched; the current screen finishes
                    // instead, so this dialog is never shown.
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    // helperOf(this) returns an intent builder. Each extra(...) call returns the
                    // builder again, cast back to ActivityForResultBuilder so the chain can go on,
                    // and start() at the very end launches the screen.
                    IntentBuilder builder = (ActivityForResultBuilder) AdviceActivity2.helperOf(this)
                            .extra(IntRangeIterator.decrypt("",
                            (short) (KeySeeds.nextInt() ^ 0xffffd7fd), (short) (KeySeeds.nextInt() ^ 0xffffb0e2)), id2);
                    int seed = ShiftSeeds.nextInt();
                    short key = (short) ((seed | 0x3785) & (~seed | ~14213));
                    short key2 = (short) (ShiftSeeds.nextInt() ^ 0x29d5);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index % table.length];
                        int offset = index * key2;
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[index] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(new String(codes, 0, index), title);
                    int seed2 = IntSource.nextInt();
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(TextCodec.decode("",
                            (short) (~30478 & seed2 | ~seed2 & 0x770e)), message);
                    short key3 = (short) (SeedStore.classSeed() ^ 0x290a);
                    int seed3 = SeedStore.classSeed();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(LongArrayFiller.decryptString("", key3,
                            (short) ((seed3 | 0x1e76) & (~seed3 | ~7798))), isLong);
                    int seed4 = IntSource.nextInt();
                    int seed5 = IntSource.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(PairDecoder.decode("",
                            (short) (~6918 & seed4 | ~seed4 & 0x1b06), (short) ((seed5 | 0x114e) & (~seed5 | ~4430))),
                            isHeavy);
                    int seed6 = Sequence.nextInt();
                    short key4 = (short) ((seed6 | 0xfffff5c3) & (~seed6 | ~-2621));
                    short key5 = (short) (Sequence.nextInt() ^ 0xffffc4be);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Precedence makes this (index2 * key5) ^ key4, subtracted from each code.
                        codes2[index2] = mapper.fromCode(mapper.toCode(ch) - (index2 * key5 ^ key4));
                        index2++;
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(new String(codes2, 0, index2), button);
                    int seed7 = KeySeeds.nextInt();
                    short key6 = (short) (~-4222 & seed7 | ~seed7 & ~0x107d);
                    int seed8 = KeySeeds.nextInt();
                    short key7 = (short) ((seed8 | 0xffffbb5e) & (~seed8 | ~-17570));
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int value = mapper.toCode(ch) - ((key6 & index3) + (key6 | index3));
                        int carry = key7;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes3[index3] = mapper.fromCode(value);
                        index3++;
                    }
                    // 276856832 is 0x10808000, which is Intent.FLAG_ACTIVITY_NEW_TASK |
                    // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | FLAG_ACTIVITY_CLEAR_TASK, so isLong
                    // opens the advice screen as a fresh task that is kept out of recents. With
                    // isLong false no flags are set.
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(
                            new String(codes3, 0, index3),
                            SingleKeyDecoder.decode("", (short) (KeySeeds.nextInt() ^ 0xffffff7d))))
                            .flags(isLong ? 276856832 : 0);
                    // The screen name is added as the last extra, just before start().
                    String screenName = getScreenName();
                    int seed9 = IntSource.nextInt();
                    int seed10 = IntSource.nextInt();
                    ((ActivityForResultBuilder) builder6.extra(StringDecoder.decryptString("",
                            (short) ((seed9 | 0x5297) & (~seed9 | ~21143)),
                            (short) (~8008 & seed10 | ~seed10 & 0x1f48)), screenName)).start();
                    break;
                }
            case 6123:
                {
                    String message = (String) args[0];
                    resetDialogs();
                    dismissDialogs();
                    break;
                }
            case 6181:
                {
                    // A tab event starts that tab's screen and finishes this one, so tabs replace
                    // each other instead of stacking up. Any other value starts nothing.
                    Event2 event = (Event2) args[0];
                    switch (event) {
                        case USERS:
                            startActivity(new Intent(this, HomeActivity.class));
                            finish();
                            break;
                        case MORE:
                            startActivity(new Intent(this, MoreOptionsActivity.class));
                            finish();
                            break;
                        case OPERATIONS:
                            startActivity(new Intent(this, SignaturesActivity2.class));
                            finish();
                            break;
                        default:
                            break;
                    }
                    // Turns off the transition animation for the switch; it runs for every event,
                    // even ones that start no screen.
                    overridePendingTransition(0, 0);
                    break;
                }
            case 6190:
                {
                    // Builds and starts an AdviceActivity2 error screen from seven arguments;
                    // newTask decides the task flags set further down.
                    int id2 = (Integer) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    boolean newTask = (Boolean) args[3];
                    boolean showHeader = (Boolean) args[4];
                    boolean showFooter = (Boolean) args[5];
                    boolean showClose = (Boolean) args[6];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    int seed = RandomSource.nextInt2();
                    short key = (short) (~-14785 & seed | ~seed & ~0x39c0);
                    short key2 = (short) (RandomSource.nextInt2() ^ 0xffffcc87);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) - key2);
                        // (index & 1) + (index | 1) is index + 1: for index 4 that is 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(new String(codes, 0, index), id2);
                    int seed2 = ShiftSeeds.nextInt();
                    short key3 = (short) (~16222 & seed2 | ~seed2 & 0x3f5e);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // ~a & b | ~b & a is a ^ b, so offset is index2 ^ key3, and (offset &
                        // code) + (offset | code) then adds it to the code.
                        int offset = ~index2 & key3 | ~key3 & index2;
                        codes2[index2] = mapper.fromCode((offset & code) + (offset | code));
                        index2++;
                    }
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(new String(codes2, 0, index2), title);
                    int seed3 = SeedState.getSeedIndex();
                    short key4 = (short) ((seed3 | 0xffffbb89) & (~seed3 | ~-17527));
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // (key4 & key4) + (key4 | key4) + key4 is three times key4, and the value
                        // subtracted from each code is that offset plus index3.
                        int offset = (key4 & key4) + (key4 | key4) + key4;
                        codes3[index3] = mapper.fromCode(code - ((offset & index3) + (offset | index3)));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = next;
                        }
                    }
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(new String(codes3, 0, index3), message);
                    int seed4 = ShiftSeeds.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(OffsetDecoder.decode("",
                            (short) ((seed4 | 0x408d) & (~seed4 | ~16525))), newTask);
                    int seed5 = IntSource.nextInt();
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(XorDecoder.decode("",
                            (short) ((seed5 | 0x30e7) & (~seed5 | ~12519))), showHeader);
                    String extraKey = IndexDecoder.decode("", (short) (KeySeeds.nextInt() ^ 0xffffe79e));
                    int seed6 = KeySeeds.nextInt();
                    // Adds one more extra whose key and value both come from decoders, then sets
                    // the task flags only when newTask is true.
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(extraKey,
                            ShortDecoder.decode("", (short) (~-26257 & seed6 | ~seed6 & ~0x6690))))
                            .flags(newTask ? 276856832 : 0);
                    short key5 = (short) (SeedState.getSeedIndex() ^ 0xffff8cde);
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key5;
                        int carry = key5;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes4[index4] = mapper.fromCode(code - ((offset & index4) + (offset | index4)));
                        index4++;
                    }
                    IntentBuilder builder7 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder6.extra(
                            new String(codes4, 0, index4), showFooter))
                            .extra(ResourceStrings.decodeText("",
                            (short) (RandomSource.nextInt2() ^ 0xffffff40)), showClose);
                    String screenName = getScreenName();
                    int seed7 = IntSource.nextInt();
                    short key6 = (short) ((seed7 | 0x7fa0) & (~seed7 | ~32672));
                    int seed8 = IntSource.nextInt();
                    short key7 = (short) (~25912 & seed8 | ~seed8 & 0x6538);
                    int[] codes5 = new int["".length()];
                    CharIterator iterator5 = new CharIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int ch = iterator5.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // offset starts at key6 + index5, and the carry loop adds the code to it;
                        // key7 is subtracted afterwards.
                        int offset = key6 + index5;
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes5[index5] = mapper.fromCode(offset - key7);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index5 ^ increment;
                            increment = (index5 & increment) << 1;
                            index5 = next;
                        }
                    }
                    ((ActivityForResultBuilder) builder7.extra(new String(codes5, 0, index5), screenName)).start();
                    break;
                }
            case 6368:
                {
                    // loadingVisible is set even when loadingEnabled or the layout keeps the
                    // overlay from showing, so the back-press case still ignores presses.
                    loadingVisible = true;
                    RelativeLayout layout = loadingLayout;
                    if (layout != null && loadingEnabled) {
                        layout.setVisibility(0);
                        ScrollView scrollView = mainScrollView;
                        if (scrollView != null) {
                            // A RuntimeException from walking the scroll view's tree is swallowed
                            // here; the keyboard walk below has no such guard.
                            try {
                                setViewGroupEnabled(scrollView, false);
                            } catch (RuntimeException e) {}
                        }
                    }
                    if (keyboardView != null) {
                        // Focus is cleared before the keyboard tree is disabled, so no field is
                        // left waiting for input from a keyboard that can't be used.
                        clearKeyboardFocus();
                        setViewGroupEnabled(keyboardView, false);
                    }
                    break;
                }
            case 6506:
                {
                    ((Boolean) args[0]).booleanValue();
                    break;
                }
            case 6580:
                {
                    // Reports a server error. The text starts as the generic error string and is
                    // replaced by errorInfo.name only when the name is not empty and getMessage()
                    // differs from a decoded value.
                    String tag = (String) args[0];
                    ErrorInfo errorInfo = (ErrorInfo) args[1];
                    String negativeText = (String) args[2];
                    String positiveText = (String) args[3];
                    boolean cancelable = (Boolean) args[4];
                    String message = getString(R.string.app_generic_error);
                    // A null errorInfo shows nothing at all. A FAILURE state passes both checks
                    // below and also shows nothing.
                    if (errorInfo != null) {
                        if (!"".equals(errorInfo.name)) {
                            String errorMessage = errorInfo.getMessage();
                            int seed = SeedState.getSeedIndex();
                            if (!IndexDecoder.decode("", (short) ((seed | 0xffffe09a) & (~seed | ~-8038))).equals(errorMessage)) {
                                message = errorInfo.name;
                            }
                        }
                        // For any state other than FAILURE and NO_CONNECTION, a generic error
                        // dialog is shown or queued.
                        if (errorInfo.connectionState != ResultCode.FAILURE
                                && errorInfo.connectionState != ResultCode.NO_CONNECTION) {
                            boolean dialogShowing = errorDialogShowing;
                            short key = (short) (IntSource.nextInt() ^ 0x1ee6);
                            int[] codes = new int["".length()];
                            CharIterator iterator = new CharIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int ch = iterator.next();
                                CharMapper mapper = CharMapper.of(ch);
                                int code = mapper.toCode(ch);
                                int offset = key;
                                int carry = index;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes[index] = mapper.fromCode(code - offset);
                                index = (index & 1) + (index | 1);
                            }
                            String defaultTag = new String(codes, 0, index);
                            // When two errors arrive close together, the first is shown and sets
                            // errorDialogShowing; the second is queued and waits for the dequeue
                            // case.
                            if (!dialogShowing) {
                                errorDialogShowing = true;
                                // An empty tag is replaced by the decoded default tag, so queued
                                // and shown dialogs always carry a tag.
                                DialogHelper.showDialog(tag.equals("") ? defaultTag : tag, this, this,
                                        getString(R.string.error), message, negativeText, positiveText, cancelable);
                                break;
                            }
                            if (pendingDialogs == null) {
                                pendingDialogs = new ArrayList<>();
                            }
                            List<PendingDialog> list = pendingDialogs;
                            PendingDialog pendingDialog;
                            pendingDialog = new PendingDialog(this, !tag.equals("") ? tag : defaultTag,
                                    getString(R.string.error), message, negativeText, positiveText, cancelable);
                            list.add(pendingDialog);
                            break;
                        }
                        // A lost connection gets a separate full-screen alert with the
                        // mobile-disabled icon, and an ERROR analytics event is logged right after
                        // it.
                        if (errorInfo.connectionState == ResultCode.NO_CONNECTION) {
                            showAlertDialog(R.drawable.ic_mobile_disabled, getBaseContext().getString(R.string.connection_error),
                                    getBaseContext().getString(R.string.connection_error_description),
                                    getBaseContext().getString(R.string.close), true, false);
                            EventCategory category = EventCategory.ERROR;
                            int seed = SeedState.getSeedIndex();
                            Analytics.logParam(category.name(),
                                    SaltDecoder.decode("",
                                    (short) (~-16407 & seed | ~seed & ~0x4016)),
                                    ResourceStrings.decodeText("",
                                    (short) (SeedStore.classSeed() ^ 0x4343)));
                        }
                    }
                    break;
                }
            default:
                // Ids that no case here matches go on to dispatchExtra, the second step of the
                // fallback chain.
                return dispatchExtra(caseId, args);
        }
        return result;
    }

    /**
     * Second step of the chain. It handles a few small cases, returns injectedHelper from one of
     * them, and passes unmatched ids on to dispatchAdviceScreens.
     */
    private Object dispatchExtra(int id, Object... args) {
        // helper is this method's only possible result; every other case here returns null.
        ConfigurationManager helper = null;
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            case 37:
                // Swaps the back image for the close icon; backImageView is used without a null
                // check.
                backImageView.setImageResource(R.drawable.ic_close);
                break;
            case 38:
                {
                    View currentFocus = getCurrentFocus();
                    (currentFocus == null ? new View(this) : currentFocus).clearFocus();
                    break;
                }
            case 39:
                helper = injectedHelper;
                break;
            case 40:
                helper = null;
                break;
            case 5331:
                // Hands this activity to SessionStarter to start the main screen; the current
                // screen is not finished here.
                SessionStarter.startMainScreen(this);
                break;
            case 5647:
                {
                    String message = (String) args[0];
                    resetDialogs();
                    dismissDialogs();
                    break;
                }
            case 5830:
                break;
            case 5872:
                {
                    String message = (String) args[0];
                    resetDialogs();
                    dismissDialogs();
                    break;
                }
            default:
                return dispatchAdviceScreens(caseId, args);
        }
        return helper;
    }

    private String getScreenName() {
        // Casts whatever its id yields to String; a result of another type would throw
        // ClassCastException.
        return (String) dispatch(237528);
    }

    /**
     * Last step of the chain. Its own cases and any unmatched id all return null.
     */
    private Object dispatchMoreAdviceScreens(int id, Object... args) {
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            // Launches AdviceActivity2 with ten arguments: title, message, seven Boolean flags, a
            // button text and an AdviceType. The argument order is fixed by the reads below.
            case 5318:
                {
                    String title = (String) args[0];
                    String message = (String) args[1];
                    boolean showHeader = (Boolean) args[2];
                    boolean showFooter = (Boolean) args[3];
                    boolean showClose = (Boolean) args[4];
                    boolean action1Disabled = (Boolean) args[5];
                    boolean action2Enabled = (Boolean) args[6];
                    String btnText = (String) args[7];
                    boolean action2Disabled = (Boolean) args[8];
                    AdviceType adviceType = (AdviceType) args[9];
                    // Paused: the screen finishes and the dialog is dropped, as in every launcher.
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    int seed = KeySeeds.nextInt();
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(KeyBuilder.decodeString("",
                            (short) (~-19420 & seed | ~seed & ~0x4bdb), (short) (KeySeeds.nextInt() ^ 0xffff95ec)), title);
                    short key = (short) (IntSource.nextInt() ^ 0x342a);
                    int seed2 = IntSource.nextInt();
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(MaskDecoder.decode("",
                            key, (short) (~2338 & seed2 | ~seed2 & 0x922)), true);
                    int seed3 = Sequence.nextInt();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(SingleKeyDecoder.decode("",
                            (short) (~-28235 & seed3 | ~seed3 & ~0x6e4a)), message);
                    int seed4 = SeedState.getSeedIndex();
                    short key2 = (short) ((seed4 | 0xffff8d94) & (~seed4 | ~-29292));
                    int seed5 = SeedState.getSeedIndex();
                    short key3 = (short) (~-27499 & seed5 | ~seed5 & ~0x6b6a);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // Precedence makes this (index * key3) ^ key2. The carry loop then adds
                        // the code to it, so fromCode gets code + ((index * key3) ^ key2).
                        int offset = index * key3 ^ key2;
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes[index] = mapper.fromCode(offset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(new String(codes, 0, index), showHeader);
                    short key4 = (short) (RandomSource.nextInt2() ^ 0xffffa2a4);
                    int seed6 = RandomSource.nextInt2();
                    short key5 = (short) ((seed6 | 0xffffa636) & (~seed6 | ~-22986));
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes2[index2] = mapper.fromCode(mapper.toCode(ch) - (key4 + index2) - key5);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index2 ^ increment;
                            increment = (index2 & increment) << 1;
                            index2 = next;
                        }
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(new String(codes2, 0, index2), showFooter);
                    int seed7 = RandomSource.nextInt2();
                    String extraKey = StringCodec.decode("",
                            (short) (~-19969 & seed7 | ~seed7 & ~0x4e00));
                    int seed8 = IntSource.nextInt();
                    // Here showHeader, not a newTask argument, decides whether the task flags are
                    // set.
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(extraKey,
                            CharShifter.decode("", (short) (~25776 & seed8 | ~seed8 & 0x64b0))))
                            .flags(showHeader ? 276856832 : 0);
                    int seed9 = Sequence.nextInt();
                    short key6 = (short) ((seed9 | 0xffffc1e0) & (~seed9 | ~-15904));
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index3 % table.length];
                        int offset = key6;
                        int carry = index3;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // ~a & b | ~b & a is a ^ b, so the value subtracted is (key6 + index3) ^
                        // tableKey.
                        codes3[index3] = mapper.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    IntentBuilder builder7 = (ActivityForResultBuilder) builder6.extra(new String(codes3, 0, index3), showClose);
                    int seed10 = Sequence.nextInt();
                    IntentBuilder builder8 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder7.extra(XorDecoder.decode("",
                            (short) ((seed10 | 0xffff9808) & (~seed10 | ~-26616))), action1Disabled))
                            .extra(IndexDecoder.decode("",
                            (short) (SeedState.getSeedIndex() ^ 0xffff9bef)), action2Enabled);
                    int seed11 = SeedState.getSeedIndex();
                    IntentBuilder builder9 = (ActivityForResultBuilder) builder8.extra(ShortDecoder.decode("",
                            (short) (~-28423 & seed11 | ~seed11 & ~0x6f06)), btnText);
                    int seed12 = ShiftSeeds.nextInt();
                    IntentBuilder builder10 = (ActivityForResultBuilder) builder9.extra(SaltDecoder.decode("",
                            (short) (~26938 & seed12 | ~seed12 & 0x693a)), action2Disabled);
                    int seed13 = SeedStore.classSeed();
                    IntentBuilder builder11 = (ActivityForResultBuilder) builder10.extra(ResourceStrings.decodeText("",
                            (short) ((seed13 | 0x68b2) & (~seed13 | ~26802))), adviceType);
                    String screenName = getScreenName();
                    int seed14 = SeedStore.classSeed();
                    short key7 = (short) ((seed14 | 0x1a43) & (~seed14 | ~6723));
                    int seed15 = SeedStore.classSeed();
                    short key8 = (short) (~4642 & seed15 | ~seed15 & 0x1222);
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key7 + index4;
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes4[index4] = mapper.fromCode(offset - key8);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index4 ^ increment;
                            increment = (index4 & increment) << 1;
                            index4 = next;
                        }
                    }
                    ((ActivityForResultBuilder) builder11.extra(new String(codes4, 0, index4), screenName)).start();
                    break;
                }
            case 5346:
                {
                    // Launches AdviceActivity2 with nine arguments. The wrapper passes fixed
                    // before gone, and this case reads them in that same order.
                    int type = (Integer) args[0];
                    String leftAction = (String) args[1];
                    String message = (String) args[2];
                    String rightAction = (String) args[3];
                    boolean fixed = (Boolean) args[4];
                    boolean gone = (Boolean) args[5];
                    boolean hasAction = (Boolean) args[6];
                    boolean needAction = (Boolean) args[7];
                    boolean needPerform = (Boolean) args[8];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    int seed = SeedStore.classSeed();
                    short key = (short) (~26995 & seed | ~seed & 0x6973);
                    int seed2 = SeedStore.classSeed();
                    short key2 = (short) ((seed2 | 0x1f94) & (~seed2 | ~8084));
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index % table.length];
                        int step = index * key2;
                        // (step & key) + (step | key) is step + key, so offset is index * key2 +
                        // key before it is XORed with the table entry.
                        int offset = (step & key) + (step | key);
                        codes[index] = mapper.fromCode(code - (~offset & tableKey | ~tableKey & offset));
                        index = (index & 1) + (index | 1);
                    }
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(new String(codes, 0, index), type);
                    int seed3 = IntSource.nextInt();
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(TextCodec.decode("",
                            (short) (~20751 & seed3 | ~seed3 & 0x510f)), leftAction);
                    short key3 = (short) (Sequence.nextInt() ^ 0xffffa114);
                    int seed4 = Sequence.nextInt();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(LongArrayFiller.decryptString("",
                            key3, (short) (~-7331 & seed4 | ~seed4 & ~0x1ca2)), message);
                    int seed5 = SeedState.getSeedIndex();
                    int seed6 = SeedState.getSeedIndex();
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(PairDecoder.decode("",
                            (short) ((seed5 | 0xffffed9f) & (~seed5 | ~-4705)), (short) ((seed6 | 0xffff9ca2) & (~seed6 | ~-25438))),
                            gone);
                    int seed7 = IntSource.nextInt();
                    short key4 = (short) (~22808 & seed7 | ~seed7 & 0x5918);
                    short key5 = (short) (IntSource.nextInt() ^ 0x2b7a);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes2[index2] = mapper.fromCode(mapper.toCode(ch) - (index2 * key5 ^ key4));
                        index2++;
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(new String(codes2, 0, index2), hasAction);
                    int seed8 = RandomSource.nextInt2();
                    short key6 = (short) ((seed8 | 0xffffe731) & (~seed8 | ~-6351));
                    int seed9 = RandomSource.nextInt2();
                    short key7 = (short) (~-14930 & seed9 | ~seed9 & ~0x3a51);
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key6;
                        int carry = index3;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // code minus (key6 + index3), then key7 added back by the carry loop.
                        int value = code - offset;
                        int carry2 = key7;
                        while (carry2 != 0) {
                            int sum = value ^ carry2;
                            carry2 = (value & carry2) << 1;
                            value = sum;
                        }
                        codes3[index3] = mapper.fromCode(value);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = next;
                        }
                    }
                    IntentBuilder builder6 = (ActivityForResultBuilder) builder5.extra(new String(codes3, 0, index3), rightAction);
                    int seed10 = SeedStore.classSeed();
                    IntentBuilder builder7 = (ActivityForResultBuilder) builder6.extra(SingleKeyDecoder.decode("",
                            (short) ((seed10 | 0x5e70) & (~seed10 | ~24176))), needAction);
                    int seed11 = SeedState.getSeedIndex();
                    short key8 = (short) ((seed11 | 0xffff9e79) & (~seed11 | ~-24967));
                    short key9 = (short) (SeedState.getSeedIndex() ^ 0xfffff0c6);
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int step = index4 * key9;
                        // ~a & b | ~b & a is a ^ b, so key8 ^ (index4 * key9) is added to each
                        // code.
                        codes4[index4] = mapper.fromCode((~key8 & step | ~step & key8) + code);
                        index4++;
                    }
                    IntentBuilder builder8 = (ActivityForResultBuilder) builder7.extra(new String(codes4, 0, index4), needPerform);
                    int seed12 = RandomSource.nextInt2();
                    short key10 = (short) ((seed12 | 0xffffc943) & (~seed12 | ~-14013));
                    int seed13 = RandomSource.nextInt2();
                    short key11 = (short) (~-18777 & seed13 | ~seed13 & ~0x4958);
                    int[] codes5 = new int["".length()];
                    CharIterator iterator5 = new CharIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int ch = iterator5.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key10;
                        int carry = index5;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes5[index5] = mapper.fromCode(code - offset - key11);
                        index5 = (index5 & 1) + (index5 | 1);
                    }
                    IntentBuilder builder9 = (ActivityForResultBuilder) builder8.extra(new String(codes5, 0, index5), fixed);
                    short key12 = (short) (RandomSource.nextInt2() ^ 0xffff8f2a);
                    int[] codes6 = new int["".length()];
                    CharIterator iterator6 = new CharIterator("");
                    int index6 = 0;
                    while (iterator6.hasNext()) {
                        int ch = iterator6.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key12 ^ index6;
                        codes6[index6] = mapper.fromCode((offset & code) + (offset | code));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index6 ^ increment;
                            increment = (index6 & increment) << 1;
                            index6 = next;
                        }
                    }
                    String extraKey = new String(codes6, 0, index6);
                    short key13 = (short) (SeedState.getSeedIndex() ^ 0xffffe480);
                    int[] codes7 = new int["".length()];
                    CharIterator iterator7 = new CharIterator("");
                    int index7 = 0;
                    while (iterator7.hasNext()) {
                        int ch = iterator7.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = (key13 & key13) + (key13 | key13) + key13;
                        int carry = index7;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes7[index7] = mapper.fromCode(code - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index7 ^ increment;
                            increment = (index7 & increment) << 1;
                            index7 = next;
                        }
                    }
                    // Here gone decides whether the task flags are set.
                    IntentBuilder builder10 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder9.extra(extraKey,
                            new String(codes7, 0, index7)))
                            .flags(gone ? 276856832 : 0);
                    String screenName = getScreenName();
                    int seed14 = ShiftSeeds.nextInt();
                    short key14 = (short) ((seed14 | 0x372f) & (~seed14 | ~14127));
                    int[] codes8 = new int["".length()];
                    CharIterator iterator8 = new CharIterator("");
                    int index8 = 0;
                    while (iterator8.hasNext()) {
                        int ch = iterator8.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index8 % table.length];
                        // (key14 & index8) + (key14 | index8) is key14 + index8, XORed with the
                        // table entry and subtracted.
                        int offset = (key14 & index8) + (key14 | index8);
                        codes8[index8] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        index8 = (index8 & 1) + (index8 | 1);
                    }
                    ((ActivityForResultBuilder) builder10.extra(new String(codes8, 0, index8), screenName)).start();
                    break;
                }
            case 5685:
                {
                    // Launches AdviceActivity2 with eleven arguments, including two button texts
                    // and two Boolean choices; newTask decides the task flags.
                    int id2 = (Integer) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    boolean newTask = (Boolean) args[3];
                    boolean showHeader = (Boolean) args[4];
                    boolean showFooter = (Boolean) args[5];
                    boolean showClose = (Boolean) args[6];
                    String leftButton = (String) args[7];
                    String rightButton = (String) args[8];
                    boolean confirm = (Boolean) args[9];
                    boolean cancel = (Boolean) args[10];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    short key = (short) (KeySeeds.nextInt() ^ 0xffffa4b6);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // 2 * key plus key from the carry loop, then index from the second loop,
                        // gives offset = 3 * key + index, which is added to the code.
                        int offset = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int carry2 = index;
                        while (carry2 != 0) {
                            int sum = offset ^ carry2;
                            carry2 = (offset & carry2) << 1;
                            offset = sum;
                        }
                        codes[index] = mapper.fromCode((offset & code) + (offset | code));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(new String(codes, 0, index), id2);
                    int seed = SeedStore.classSeed();
                    short key2 = (short) (~32200 & seed | ~seed & 0x7dc8);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index2 % table.length];
                        int offset = key2;
                        int carry = key2;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int carry2 = index2;
                        while (carry2 != 0) {
                            int sum = offset ^ carry2;
                            carry2 = (offset & carry2) << 1;
                            offset = sum;
                        }
                        // ~a & b | ~b & a is a ^ b, so each code gets (2 * key2 + index2) ^
                        // tableKey added.
                        int mixed = ~offset & tableKey | ~tableKey & offset;
                        codes2[index2] = mapper.fromCode((mixed & code) + (mixed | code));
                        index2++;
                    }
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(new String(codes2, 0, index2), title);
                    int seed2 = RandomSeeds.nextInt();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(ShortDecoder.decode("",
                            (short) ((seed2 | 0xffffed0d) & (~seed2 | ~-4851))), message);
                    int seed3 = RandomSeeds.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder3.extra(SaltDecoder.decode("",
                            (short) (~-23613 & seed3 | ~seed3 & ~0x5c3c)), newTask))
                            .extra(ResourceStrings.decodeText("", (short) (RandomSeeds.nextInt() ^ 0xffffed09)),
                            showHeader);
                    String extraKey = IntRangeIterator.decrypt("", (short) (Sequence.nextInt() ^ 0xffff91b2),
                            (short) (Sequence.nextInt() ^ 0xffff8544));
                    int seed4 = IntSource.nextInt();
                    int seed5 = IntSource.nextInt();
                    IntentBuilder builder5 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder4.extra(extraKey,
                            CipherProvider.decrypt("", (short) ((seed4 | 0x517e) & (~seed4 | ~20862)),
                            (short) (~19561 & seed5 | ~seed5 & 0x4c69)))).flags(newTask ? 276856832 : 0);
                    int seed6 = Sequence.nextInt();
                    IntentBuilder builder6 = (ActivityForResultBuilder) builder5.extra(TextCodec.decode("",
                            (short) (~-26449 & seed6 | ~seed6 & ~0x6750)), showFooter);
                    short key3 = (short) (SeedStore.classSeed() ^ 0x448a);
                    int seed7 = SeedStore.classSeed();
                    IntentBuilder builder7 = (ActivityForResultBuilder) builder6.extra(LongArrayFiller.decryptString("", key3,
                            (short) (~19555 & seed7 | ~seed7 & 0x4c63)), showClose);
                    int seed8 = RandomSource.nextInt2();
                    int seed9 = RandomSource.nextInt2();
                    IntentBuilder builder8 = (ActivityForResultBuilder) builder7.extra(PairDecoder.decode("",
                            (short) (~-16515 & seed8 | ~seed8 & ~0x4082), (short) ((seed9 | 0xffffec60) & (~seed9 | ~-5024))),
                            leftButton);
                    int seed10 = RandomSource.nextInt2();
                    int seed11 = RandomSource.nextInt2();
                    IntentBuilder builder9 = (ActivityForResultBuilder) builder8.extra(KeyBuilder.decodeString("",
                            (short) (~-9135 & seed10 | ~seed10 & ~0x23ae), (short) ((seed11 | 0xffffafc7) & (~seed11 | ~-20537))),
                            rightButton);
                    int seed12 = IntSource.nextInt();
                    int seed13 = IntSource.nextInt();
                    IntentBuilder builder10 = (ActivityForResultBuilder) builder9.extra(MaskDecoder.decode("",
                            (short) ((seed12 | 0x25d8) & (~seed12 | ~9688)), (short) ((seed13 | 0x784b) & (~seed13 | ~30795))),
                            confirm);
                    int seed14 = RandomSource.nextInt2();
                    IntentBuilder builder11 = (ActivityForResultBuilder) builder10.extra(SingleKeyDecoder.decode("",
                            (short) (~-13130 & seed14 | ~seed14 & ~0x3349)), cancel);
                    String screenName = getScreenName();
                    short key4 = (short) (RandomSource.nextInt2() ^ 0xffff8a9d);
                    int seed15 = RandomSource.nextInt2();
                    ((ActivityForResultBuilder) builder11.extra(StringDecoder.decryptString("", key4,
                            (short) ((seed15 | 0xffffc62d) & (~seed15 | ~-14803))), screenName)).start();
                    break;
                }
            case 6332:
                {
                    // Launches an AdviceActivity2 alert with an icon resource; the no-connection
                    // branch of the server-error case reaches the same screen through
                    // showAlertDialog.
                    int iconId = (Integer) args[0];
                    String title = (String) args[1];
                    String message = (String) args[2];
                    String button = (String) args[3];
                    boolean newTask = (Boolean) args[4];
                    boolean extraFlag = (Boolean) args[5];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    int seed = IntSource.nextInt();
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(DualDecoder.decode("",
                            (short) (~563 & seed | ~seed & 0x233), (short) (IntSource.nextInt() ^ 0x20a4)), iconId);
                    int seed2 = ShiftSeeds.nextInt();
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(StringCodec.decode("",
                            (short) (~2390 & seed2 | ~seed2 & 0x956)), title);
                    int seed3 = RandomSeeds.nextInt();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(CharShifter.decode("",
                            (short) (~-15976 & seed3 | ~seed3 & ~0x3e67)), message);
                    int seed4 = IntSource.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder3.extra(OffsetDecoder.decode("",
                            (short) (~602 & seed4 | ~seed4 & 0x25a)), newTask))
                            .extra(XorDecoder.decode("",
                            (short) (RandomSource.nextInt2() ^ 0xffff9dec)), extraFlag);
                    short key = (short) (SeedStore.classSeed() ^ 0x33b3);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index % table.length];
                        // offset is 2 * key + index and mixed is offset ^ tableKey; the carry loop
                        // then adds the code to mixed.
                        int doubled = key + key;
                        int offset = (doubled & index) + (doubled | index);
                        int mixed = ~offset & tableKey | ~tableKey & offset;
                        while (code != 0) {
                            int sum = mixed ^ code;
                            code = (mixed & code) << 1;
                            mixed = sum;
                        }
                        codes[index] = mapper.fromCode(mixed);
                        index = (index & 1) + (index | 1);
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(new String(codes, 0, index), button);
                    String extraKey = ShortDecoder.decode("",
                            (short) (ShiftSeeds.nextInt() ^ 0x1719));
                    int seed5 = KeySeeds.nextInt();
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(extraKey,
                            SaltDecoder.decode("", (short) ((seed5 | 0xffffd859) & (~seed5 | ~-10151)))))
                            .flags(newTask ? 276856832 : 0);
                    String screenName = getScreenName();
                    short key2 = (short) (IntSource.nextInt() ^ 0x62c6);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // (a & b) + (a | b) is a + b, so the code gets key2 + index2 added, and
                        // the next line adds it the same way.
                        int offset = (key2 & index2) + (key2 | index2);
                        codes2[index2] = mapper.fromCode((offset & code) + (offset | code));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    ((ActivityForResultBuilder) builder6.extra(new String(codes2, 0, index2), screenName)).start();
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Third step of the chain: the toolbar getter and two launchers, with unmatched ids going on
     * to dispatchMoreAdviceScreens.
     */
    private Object dispatchAdviceScreens(int id, Object... args) {
        // bar stays null except in the toolbar case, and that case returns the field even if
        // onPostCreate found no toolbar.
        Toolbar bar = null;
        int caseId = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (caseId) {
            case 41:
                bar = toolbar;
                break;
            case 5615:
                {
                    // Launches AdviceActivity2 with seven arguments; hasAction decides the task
                    // flags further down.
                    int type = (Integer) args[0];
                    String head = (String) args[1];
                    String body = (String) args[2];
                    boolean hasAction = (Boolean) args[3];
                    boolean needAction = (Boolean) args[4];
                    boolean needPerform = (Boolean) args[5];
                    boolean fixed = (Boolean) args[6];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    short key = (short) (KeySeeds.nextInt() ^ 0xffff9d0d);
                    int seed = KeySeeds.nextInt();
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(KeyBuilder.decodeString("", key,
                            (short) (~-13555 & seed | ~seed & ~0x34f2)), type);
                    int seed2 = SeedState.getSeedIndex();
                    short key2 = (short) (~-6950 & seed2 | ~seed2 & ~0x1b25);
                    int seed3 = SeedState.getSeedIndex();
                    short key3 = (short) ((seed3 | 0xffffc808) & (~seed3 | ~-14328));
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // key2 + index is subtracted first, and then key3 is added through the (a
                        // & b) + (a | b) identity.
                        int value = mapper.toCode(ch) - ((key2 & index) + (key2 | index));
                        codes[index] = mapper.fromCode((value & key3) + (value | key3));
                        index = (index & 1) + (index | 1);
                    }
                    IntentBuilder builder2 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder1.extra(new String(codes, 0, index), head))
                            .extra(SingleKeyDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff824f)), body);
                    short key4 = (short) (SeedState.getSeedIndex() ^ 0xffffac91);
                    int seed4 = SeedState.getSeedIndex();
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(StringDecoder.decryptString("", key4,
                            (short) ((seed4 | 0xffffd5c4) & (~seed4 | ~-10812))), hasAction);
                    int seed5 = IntSource.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(DualDecoder.decode("",
                            (short) ((seed5 | 0x7dad) & (~seed5 | ~32173)), (short) (IntSource.nextInt() ^ 0x793b)), needAction);
                    int seed6 = KeySeeds.nextInt();
                    short key5 = (short) (~-28312 & seed6 | ~seed6 & ~0x6e97);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // (a | b) & (~a | ~b) is a ^ b, so key5 ^ index2 is added to each code.
                        int offset = (key5 | index2) & (~key5 | ~index2);
                        codes2[index2] = mapper.fromCode((offset & code) + (offset | code));
                        index2++;
                    }
                    String extraKey = new String(codes2, 0, index2);
                    int seed7 = SeedStore.classSeed();
                    IntentBuilder builder5 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder4.extra(extraKey,
                            CharShifter.decode("", (short) ((seed7 | 0x86f) & (~seed7 | ~2159)))))
                            .flags(hasAction ? 276856832 : 0);
                    int seed8 = SeedState.getSeedIndex();
                    short key6 = (short) ((seed8 | 0xffffe65d) & (~seed8 | ~-6563));
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index3 % table.length];
                        int offset = key6 + index3;
                        codes3[index3] = mapper.fromCode(code - ((tableKey | offset) & (~tableKey | ~offset)));
                        index3 = (index3 & 1) + (index3 | 1);
                    }
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(new String(codes3, 0, index3),
                            needPerform))
                            .extra(XorDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffb585)),
                            fixed);
                    String screenName = getScreenName();
                    short key7 = (short) (ShiftSeeds.nextInt() ^ 0x7df9);
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index4 % table.length];
                        int doubled = (key7 & key7) + (key7 | key7);
                        int offset = (doubled & index4) + (doubled | index4);
                        // doubled is 2 * key7, offset is doubled + index4, and (tableKey ^ offset)
                        // is added to the code.
                        codes4[index4] = mapper.fromCode(((tableKey | offset) & (~tableKey | ~offset)) + code);
                        index4 = (index4 & 1) + (index4 | 1);
                    }
                    ((ActivityForResultBuilder) builder6.extra(new String(codes4, 0, index4), screenName)).start();
                    break;
                }
            case 6022:
                {
                    // Launches AdviceActivity2 with ten arguments, including an image string and
                    // layout flags; hasAction decides the task flags.
                    int type = (Integer) args[0];
                    String head = (String) args[1];
                    String body = (String) args[2];
                    boolean hasAction = (Boolean) args[3];
                    boolean needAction = (Boolean) args[4];
                    boolean needPerform = (Boolean) args[5];
                    boolean black = (Boolean) args[6];
                    boolean center = (Boolean) args[7];
                    String img = (String) args[8];
                    boolean jaggedHead = (Boolean) args[9];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = AdviceActivity2.helperOf(this);
                    int seed = SeedState.getSeedIndex();
                    short key = (short) (~-22763 & seed | ~seed & ~0x58ea);
                    short key2 = (short) (SeedState.getSeedIndex() ^ 0xffffdb5b);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codes[index] = mapper.fromCode(mapper.toCode(ch) - (key + index) - key2);
                        index = (index & 1) + (index | 1);
                    }
                    IntentBuilder builder1 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder.extra(new String(codes, 0, index), type))
                            .extra(StringCodec.decode("", (short) (ShiftSeeds.nextInt() ^ 0xfd9)), head);
                    int seed2 = Sequence.nextInt();
                    short key3 = (short) ((seed2 | 0xffffce84) & (~seed2 | ~-12668));
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key3 + key3;
                        int carry = key3;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes2[index2] = mapper.fromCode(code - ((offset & index2) + (offset | index2)));
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    // This extra is always true, whatever the caller passed.
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(new String(codes2, 0, index2), true);
                    int seed3 = ShiftSeeds.nextInt();
                    short key4 = (short) (~26281 & seed3 | ~seed3 & 0x66a9);
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        // Precedence makes this table entry ^ (key4 + index3), because + binds
                        // tighter than ^.
                        codes3[index3] = mapper.fromCode(code - (table[index3 % table.length] ^ key4 + index3));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = next;
                        }
                    }
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(new String(codes3, 0, index3), body);
                    int seed4 = RandomSeeds.nextInt();
                    short key5 = (short) (~-20039 & seed4 | ~seed4 & ~0x4e46);
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = (key5 & key5) + (key5 | key5) + key5;
                        int carry = index4;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes4[index4] = mapper.fromCode((offset & code) + (offset | code));
                        index4 = (index4 & 1) + (index4 | 1);
                    }
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(new String(codes4, 0, index4), hasAction);
                    int seed5 = Sequence.nextInt();
                    short key6 = (short) ((seed5 | 0xffffb33a) & (~seed5 | ~-19654));
                    int[] codes5 = new int["".length()];
                    CharIterator iterator5 = new CharIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int ch = iterator5.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        // Parsed as table entry ^ (2 * key6 + index5), since + binds tighter than
                        // ^; the carry loop then adds the code.
                        int offset = table[index5 % table.length] ^ (key6 & key6) + (key6 | key6) + index5;
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes5[index5] = mapper.fromCode(offset);
                        index5 = (index5 & 1) + (index5 | 1);
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) builder4.extra(new String(codes5, 0, index5), needAction);
                    int seed6 = RandomSeeds.nextInt();
                    short key7 = (short) (~-7059 & seed6 | ~seed6 & ~0x1b92);
                    int[] codes6 = new int["".length()];
                    CharIterator iterator6 = new CharIterator("");
                    int index6 = 0;
                    while (iterator6.hasNext()) {
                        int ch = iterator6.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key7;
                        int carry = index6;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes6[index6] = mapper.fromCode(code - offset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index6 ^ increment;
                            increment = (index6 & increment) << 1;
                            index6 = next;
                        }
                    }
                    String extraKey = new String(codes6, 0, index6);
                    int seed7 = SeedState.getSeedIndex();
                    IntentBuilder builder6 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder5.extra(extraKey,
                            SaltDecoder.decode("", (short) ((seed7 | 0xffffca3b) & (~seed7 | ~-13765)))))
                            .flags(hasAction ? 276856832 : 0);
                    int seed8 = SeedStore.classSeed();
                    IntentBuilder builder7 = (ActivityForResultBuilder) builder6.extra(ResourceStrings.decodeText("",
                            (short) (~28289 & seed8 | ~seed8 & 0x6e81)), needPerform);
                    int seed9 = RandomSource.nextInt2();
                    IntentBuilder builder8 = (ActivityForResultBuilder) builder7.extra(IntRangeIterator.decrypt("",
                            (short) ((seed9 | 0xffffa5b3) & (~seed9 | ~-23117)), (short) (RandomSource.nextInt2() ^ 0xffff91e5)),
                            black);
                    int seed10 = SeedStore.classSeed();
                    int seed11 = SeedStore.classSeed();
                    IntentBuilder builder9 = (ActivityForResultBuilder) builder8.extra(CipherProvider.decrypt("",
                            (short) ((seed10 | 0x6a01) & (~seed10 | ~27137)), (short) ((seed11 | 0x3bd2) & (~seed11 | ~15314))),
                            center);
                    int seed12 = SeedStore.classSeed();
                    IntentBuilder builder10 = (ActivityForResultBuilder) builder9.extra(TextCodec.decode("",
                            (short) ((seed12 | 0x433e) & (~seed12 | ~17214))), img);
                    int seed13 = RandomSource.nextInt2();
                    int seed14 = RandomSource.nextInt2();
                    IntentBuilder builder11 = (ActivityForResultBuilder) builder10.extra(LongArrayFiller.decryptString("",
                            (short) ((seed13 | 0xffffbd91) & (~seed13 | ~-17007)),
                            (short) ((seed14 | 0xffff888a) & (~seed14 | ~-30582))), jaggedHead);
                    String screenName = getScreenName();
                    int seed15 = SeedStore.classSeed();
                    int seed16 = SeedStore.classSeed();
                    ((ActivityForResultBuilder) builder11.extra(PairDecoder.decode("", (short) ((seed15 | 0x708f) & (~seed15 | ~28815)),
                            (short) (~25357 & seed16 | ~seed16 & 0x630d)), screenName)).start();
                    break;
                }
            case 6388:
                {
                    // Launches AdviceActivity2 with nine arguments; here confirm decides the task
                    // flags.
                    int id2 = (Integer) args[0];
                    String command = (String) args[1];
                    String detail = (String) args[2];
                    boolean confirm = (Boolean) args[3];
                    boolean cancel = (Boolean) args[4];
                    boolean useCustom = (Boolean) args[5];
                    boolean useOk = (Boolean) args[6];
                    String btnLeft = (String) args[7];
                    String btnRight = (String) args[8];
                    if (AppSettings.paused) {
                        finishActivity();
                        break;
                    }
                    IntentBuilder builder = (ActivityForResultBuilder) AdviceActivity2.helperOf(this)
                            .extra(ShortDecoder.decode("", (short) (Sequence.nextInt() ^ 0xffffa700)), id2);
                    int seed = SeedStore.classSeed();
                    IntentBuilder builder1 = (ActivityForResultBuilder) builder.extra(SaltDecoder.decode("",
                            (short) (~26341 & seed | ~seed & 0x66e5)), command);
                    int seed2 = RandomSeeds.nextInt();
                    short key = (short) (~-2512 & seed2 | ~seed2 & ~0x9cf);
                    int[] codes = new int["".length()];
                    CharIterator iterator = new CharIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int ch = iterator.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // offset is key + index, added to the code through the (a & b) + (a | b)
                        // identity.
                        int offset = key + index;
                        codes[index] = mapper.fromCode((offset & code) + (offset | code));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index ^ increment;
                            increment = (index & increment) << 1;
                            index = next;
                        }
                    }
                    IntentBuilder builder2 = (ActivityForResultBuilder) builder1.extra(new String(codes, 0, index), detail);
                    int seed3 = KeySeeds.nextInt();
                    short key2 = (short) ((seed3 | 0xffffdfa4) & (~seed3 | ~-8284));
                    short key3 = (short) (KeySeeds.nextInt() ^ 0xfffff232);
                    int[] codes2 = new int["".length()];
                    CharIterator iterator2 = new CharIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int ch = iterator2.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int offset = key2 + index2;
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes2[index2] = mapper.fromCode(offset - key3);
                        index2 = (index2 & 1) + (index2 | 1);
                    }
                    IntentBuilder builder3 = (ActivityForResultBuilder) builder2.extra(new String(codes2, 0, index2), confirm);
                    int seed4 = Sequence.nextInt();
                    int seed5 = Sequence.nextInt();
                    IntentBuilder builder4 = (ActivityForResultBuilder) builder3.extra(CipherProvider.decrypt("",
                            (short) ((seed4 | 0xffffba6a) & (~seed4 | ~-17814)), (short) (~-12817 & seed5 | ~seed5 & ~0x3210)),
                            cancel);
                    int seed6 = IntSource.nextInt();
                    short key4 = (short) ((seed6 | 0xba8) & (~seed6 | ~2984));
                    int[] codes3 = new int["".length()];
                    CharIterator iterator3 = new CharIterator("");
                    int index3 = 0;
                    while (iterator3.hasNext()) {
                        int ch = iterator3.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // key4 ^ index3 is subtracted from each code.
                        codes3[index3] = mapper.fromCode(mapper.toCode(ch) - (key4 ^ index3));
                        int increment = 1;
                        while (increment != 0) {
                            int next = index3 ^ increment;
                            increment = (index3 & increment) << 1;
                            index3 = next;
                        }
                    }
                    String extraKey = new String(codes3, 0, index3);
                    int seed7 = RandomSource.nextInt2();
                    short key5 = (short) ((seed7 | 0xffff98d8) & (~seed7 | ~-26408));
                    int seed8 = RandomSource.nextInt2();
                    short key6 = (short) ((seed8 | 0xffff9e38) & (~seed8 | ~-25032));
                    int[] codes4 = new int["".length()];
                    CharIterator iterator4 = new CharIterator("");
                    int index4 = 0;
                    while (iterator4.hasNext()) {
                        int ch = iterator4.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        short[] table = KeyTable.VALUES;
                        short tableKey = table[index4 % table.length];
                        int offset = key5;
                        int carry = key5;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int step = index4 * key6;
                        // Precedence gives tableKey ^ (offset + step), with offset = 2 * key5 and
                        // step = index4 * key6, and that value is added to the code.
                        codes4[index4] = mapper.fromCode((tableKey ^ (offset & step) + (offset | step)) + code);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index4 ^ increment;
                            increment = (index4 & increment) << 1;
                            index4 = next;
                        }
                    }
                    IntentBuilder builder5 = (ActivityForResultBuilder) ((ActivityForResultBuilder) builder4.extra(extraKey,
                            new String(codes4, 0, index4)))
                            .flags(confirm ? 276856832 : 0);
                    short key7 = (short) (RandomSeeds.nextInt() ^ 0xffff81e7);
                    int seed9 = RandomSeeds.nextInt();
                    IntentBuilder builder6 = (ActivityForResultBuilder) builder5.extra(PairDecoder.decode("",
                            key7, (short) (~-27980 & seed9 | ~seed9 & ~0x6d4b)), useCustom);
                    int seed10 = SeedState.getSeedIndex();
                    IntentBuilder builder7 = (ActivityForResultBuilder) builder6.extra(KeyBuilder.decodeString("",
                            (short) (~-7748 & seed10 | ~seed10 & ~0x1e43), (short) (SeedState.getSeedIndex() ^ 0xfffff8b9)),
                            useOk);
                    int seed11 = IntSource.nextInt();
                    IntentBuilder builder8 = (ActivityForResultBuilder) builder7.extra(MaskDecoder.decode("",
                            (short) ((seed11 | 0x1f92) & (~seed11 | ~8082)), (short) (IntSource.nextInt() ^ 0x6107)), btnLeft);
                    short key8 = (short) (Sequence.nextInt() ^ 0xffffeb90);
                    int[] codes5 = new int["".length()];
                    CharIterator iterator5 = new CharIterator("");
                    int index5 = 0;
                    while (iterator5.hasNext()) {
                        int ch = iterator5.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        // 2 * key8, then index5 and the code are added by the two carry loops.
                        int offset = (key8 & key8) + (key8 | key8);
                        int carry = index5;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes5[index5] = mapper.fromCode(offset);
                        int increment = 1;
                        while (increment != 0) {
                            int next = index5 ^ increment;
                            increment = (index5 & increment) << 1;
                            index5 = next;
                        }
                    }
                    IntentBuilder builder9 = (ActivityForResultBuilder) builder8.extra(new String(codes5, 0, index5), btnRight);
                    String screenName = getScreenName();
                    short key9 = (short) (IntSource.nextInt() ^ 0x2814);
                    int seed12 = IntSource.nextInt();
                    short key10 = (short) (~2322 & seed12 | ~seed12 & 0x912);
                    int[] codes6 = new int["".length()];
                    CharIterator iterator6 = new CharIterator("");
                    int index6 = 0;
                    while (iterator6.hasNext()) {
                        int ch = iterator6.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int code = mapper.toCode(ch);
                        int step = index6 * key10;
                        // (a | b) & (~a | ~b) is a ^ b, so (index6 * key10) ^ key9 is added to the
                        // code.
                        int offset = (step | key9) & (~step | ~key9);
                        while (code != 0) {
                            int sum = offset ^ code;
                            code = (offset & code) << 1;
                            offset = sum;
                        }
                        codes6[index6] = mapper.fromCode(offset);
                        index6++;
                    }
                    ((ActivityForResultBuilder) builder9.extra(new String(codes6, 0, index6), screenName)).start();
                    break;
                }
            default:
                return dispatchMoreAdviceScreens(caseId, args);
        }
        return bar;
    }

    /**
     * Static dispatcher with a single case, the recursive enable or disable walk; every other id
     * gives null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 146:
                {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    boolean enabled = (Boolean) args[1];
                    // The group itself is switched first, then each child: groups recurse through
                    // setViewGroupEnabled and plain views are switched directly. Disabling a
                    // layout that holds a LinearLayout with two buttons switches the layout, the
                    // LinearLayout and both buttons.
                    viewGroup.setEnabled(enabled);
                    // (index & 1) + (index | 1) is index + 1, so the loop visits children 0 to
                    // getChildCount() - 1.
                    for (int index = 0; index < viewGroup.getChildCount(); index = (index & 1) + (index | 1)) {
                        View child = viewGroup.getChildAt(index);
                        if (child instanceof ViewGroup) {
                            setViewGroupEnabled((ViewGroup) child, enabled);
                        } else {
                            child.setEnabled(enabled);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called here, so whether the screen goes back depends
        // entirely on the dispatched case.
        dispatch(587013);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android throws SuperNotCalledException when onCreate returns without super.onCreate
        // having run, so the case this id reaches must call it; the same holds for the other
        // lifecycle forwarders below.
        dispatch(646360, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        dispatch(362819);
    }

    @Override
    public void onPause() {
        dispatch(6744);
    }

    @Override
    @SuppressLint("WrongViewCast")
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The lint suppression covers the view casts the dispatched code makes on findViewById
        // results.
        dispatch(560641, savedInstanceState);
    }

    @Override
    public void onResume() {
        dispatch(237536);
    }

    @Override
    public void onStart() {
        dispatch(171597);
    }

    @Override
    public void onStop() {
        dispatch(79282);
    }

    public Toolbar getToolbar() {
        // Casts the dispatch result, so the id must reach a case that returns the toolbar or null.
        return (Toolbar) dispatch(72575);
    }

    @Override
    public void onSuccess2(String message) {
        dispatch(480061, message);
    }

    @Override
    public void showDialogWithOptions(String title, String message, boolean showHeader,
                                      boolean showFooter, boolean showClose,
                                      boolean action1Disabled, boolean action2Enabled,
                                      String btnText, boolean action2Disabled, AdviceType adviceType) {
        // The argument order here must match the order the chosen case reads args in; a swap
        // compiles but throws ClassCastException or passes wrong values.
        dispatch(222920, title, message, showHeader, showFooter, showClose, action1Disabled, action2Enabled, btnText,
                action2Disabled, adviceType);
    }

    @Override
    public void finishActivity() {
        dispatch(519663);
    }

    @Override
    public void showDialog(int type, String leftAction, String message, String rightAction,
                                 boolean fixed, boolean gone, boolean hasAction,
                                 boolean needAction, boolean needPerform) {
        // fixed comes before gone here, matching the order in which that case reads args.
        dispatch(176790, type, leftAction, message, rightAction, fixed, gone, hasAction, needAction, needPerform);
    }

    public void applyLanguage() {
        // Passes no arguments, so the case it reaches must read none.
        dispatch(39610);
    }

    @Override
    public void setNavigationEnabled(boolean enabled) {
        // Called on every resume with true, in addition to any other callers.
        dispatch(222984, enabled);
    }

    public void showLoadingOverlay() {
        dispatch(125339);
    }

    public void setLightStatusBar() {
        dispatch(408883);
    }

    public void showRightTextButton() {
        dispatch(309955);
    }

    public void setBottomTabVisible(boolean visible) {
        dispatch(33029, visible);
    }

    public void showPinPad() {
        dispatch(25234);
    }

    public void clearCurrentFocus() {
        dispatch(46196);
    }

    public void setSubtitle(String text) {
        dispatch(295630, text);
    }

    @Override
    public void onOpen() {
        dispatch(38475);
    }

    public ConfigurationManager getInjectedHelper() {
        // Casts the dispatch result, so it returns null unless the id reaches the case that
        // returns injectedHelper.
        return (ConfigurationManager) dispatch(507777);
    }

    public void dismissDialogs() {
        dispatch(645193);
    }

    @Override
    public void onClose() {
        dispatch(519910);
    }

    public void setLeftMenuEnabled(boolean enabled) {
        dispatch(72588, enabled);
    }

    public boolean hasPendingDialog() {
        // Unboxes the dispatch result; a null result throws NullPointerException, so the id must
        // reach a case that returns a Boolean.
        return (Boolean) dispatch(580315);
    }

    @Override
    public void showCustomDialog(int type, String head, String body, boolean hasAction,
                                 boolean needAction, boolean needPerform,
                                 boolean fixed) {
        // Seven arguments in the order the matching case reads them: type, head, body, then four
        // Booleans.
        dispatch(203435, type, head, body, hasAction, needAction, needPerform, fixed);
    }

    @Override
    public void onFailure(String message) {
        dispatch(58399, message);
    }

    @Override
    public void showDetailedDialog(int id, String title, String message, boolean newTask,
                                   boolean showHeader, boolean showFooter, boolean showClose, String leftButton,
                                   String rightButton, boolean confirm, boolean cancel) {
        // Eleven arguments, in the order the matching case reads them.
        dispatch(355167, id, title, message, newTask, showHeader, showFooter, showClose, leftButton, rightButton,
                confirm, cancel);
    }

    @Override
    public void onReset() {
        dispatch(190322);
    }

    public void clearKeyboardFocus() {
        dispatch(652848);
    }

    public SecurityAlertPresenter getEventController() {
        // The controller returned here is registered on EventBus in onStart and unregistered in
        // onStop and onDestroy, and it gets this activity as its view in onPostCreate.
        return (SecurityAlertPresenter) dispatch(356116);
    }

    @Override
    public void showRetryDialog() {
        dispatch(381688);
    }

    public void showSnackbar(String text) {
        dispatch(455035, text);
    }

    public void showMessage(String message) {
        dispatch(520204, message);
    }

    public void setTitleText(String text) {
        dispatch(283602, text);
    }

    @Override
    public void onDismiss() {
        dispatch(362053);
    }

    @Override
    public void showConfirmDialog(int type, String head, String body, boolean hasAction,
                                  boolean needAction, boolean needPerform,
                                  boolean black, boolean center, String img,
                                  boolean jaggedHead) {
        // Ten arguments in the order the matching case reads them; img is the only String among
        // the trailing values.
        dispatch(98338, type, head, body, hasAction, needAction, needPerform, black, center, img, jaggedHead);
    }

    @Override
    public void showInfoDialog(int id, String title, String message, String button, boolean isLong, boolean isHeavy) {
        // isLong decides the task flags in the launched screen's intent.
        dispatch(375300, id, title, message, button, isLong, isHeavy);
    }

    public void resetRetry() {
        dispatch(336342);
    }

    public void adjustMainLayoutHeight() {
        dispatch(52803);
    }

    public void configureEditText(FontEditText editText, boolean isNumeric, boolean hasMax) {
        // The FontEditText is stored in args[0] as is and cast back in the case that reads it.
        dispatch(164897, editText, isNumeric, hasMax);
    }

    @Override
    public void onSuccess(String message) {
        dispatch(170973, message);
    }

    public void onEvent(Event2 event) {
        // Receives the tab bar's Event2 values; the dispatched case switches on the event to pick
        // the next screen.
        dispatch(269941, event);
    }

    @Override
    public void showErrorDialog(int id, String title, String message, boolean newTask, boolean showHeader,
                                boolean showFooter, boolean showClose) {
        // Seven arguments, with newTask in fourth place deciding the task flags.
        dispatch(316108, id, title, message, newTask, showHeader, showFooter, showClose);
    }

    public void startSession() {
        dispatch(646264);
    }

    public boolean isBackAllowed() {
        // Unboxes the dispatch result, which the back-press logic relies on; a null result throws
        // NullPointerException.
        return (Boolean) dispatch(606692);
    }

    public void setNeedsRestart(boolean status) {
        dispatch(474818, status);
    }

    @Override
    public void showAlertDialog(int iconId, String title, String message, String button,
                                boolean newTask, boolean extraFlag) {
        // Called with a drawable id, resolved strings and two flags from the no-connection branch
        // of the server-error case.
        dispatch(157994, iconId, title, message, button, newTask, extraFlag);
    }

    @Override
    public void onLoginRequired() {
        dispatch(171218);
    }

    @Override
    public void showActionDialog(int id, String command, String detail, boolean confirm, boolean cancel,
                                 boolean useCustom, boolean useOk, String btnLeft, String btnRight) {
        // Nine arguments in the order the matching case reads them; confirm decides the task
        // flags.
        dispatch(329494, id, command, detail, confirm, cancel, useCustom, useOk, btnLeft, btnRight);
    }

    @Override
    public void onFlush() {
        dispatch(547101);
    }

    public void showProgress(int colorRes) {
        dispatch(474825, colorRes);
    }

    public boolean isFooterVisible() {
        // Unboxes the dispatch result, so the id must reach a case that returns a Boolean.
        return (Boolean) dispatch(507783);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Lets other classes reach any dispatch case by its id, including cases with no named
        // wrapper. args arrives as the varargs array and is passed on as that same array.
        return dispatch(id, args);
    }

    @Override
    public void setEnabled(boolean enabled) {
        dispatch(210920, enabled);
    }

    public void setBottomTabIndex(int colorRes) {
        dispatch(270410, colorRes);
    }

    @Override
    public void onFinish() {
        dispatch(65921);
    }

    public void setBackgroundDimmed(boolean visible) {
        dispatch(600112, visible);
    }

    @Override
    public void showServerError(String tag, ErrorInfo errorInfo, String negativeText,
                                String positiveText, boolean cancelable) {
        // The tag may be empty; the case then falls back to a decoded default tag.
        dispatch(349468, tag, errorInfo, negativeText, positiveText, cancelable);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invokeDispatch(int id, Object... args) {
        // Returns null for every id, so a subclass that doesn't override it gets no result for the
        // codes it hands on.
        return null;
    }

    // the screen's retry after a failed answer: the loading state is reset (screens add their input's reset)
    public void onRetry() {
        // The whole retry is resetRetry, routed through dispatch by id; overriding screens extend
        // it.
        resetRetry();
    }

    public void resetView() {
        // Just an alias for onRetry, so a screen's onRetry override also changes what resetView
        // does.
        onRetry();
    }

    // whether the custom keyboard is on screen
    public boolean isKeyboardVisible() {
        // Checks only the keyboard view's own visibility flag, not whether its parents are shown
        // or what its isShowing() reports.
        return keyboardView != null && keyboardView.getVisibility() == android.view.View.VISIBLE;
    }

    // hides the footer bar (screens call it when their input takes the focus)
    public void hideFooter() {
        // Does nothing when the layout has no footer; it only hides the footer and never shows it
        // again.
        if (footerLayout != null) {
            footerLayout.setVisibility(View.GONE);
        }
    }
}
