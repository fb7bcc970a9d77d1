/*
 * Drives a screen where the user types a folder value and presses an enter button. On a click, the
 * injected SignDialogHandler rejects empty input with a folder-required message and otherwise
 * calls loginWithCredentials with the folder. Every override, the click handler and the public
 * dispatch pass a fixed id to dispatch33. dispatch33 picks a case from the remainder of the id
 * divided by a DispatchSeed-derived value and forwards unmatched remainders to the superclass
 * invoke. onPostCreate chooses the subtitle and snackbar text from AppSettings.noUser, then sets
 * up the button, the input and a text watcher. A result from PasswordActivity under request code 1
 * with RESULT_OK makes the handler refresh.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_login_folder)
public class LoginFolderActivity extends BaseNavigationActivity implements ActionListener {

    /**
     * Activity request code
     */
    public static final int ACTIVITY_REQUEST_CODE = 1;

    /**
     * Assigned once, in the static block, when the class loads. Its value therefore depends on the
     * SeedState index at that moment.
     */
    public static final String decodedText;

    static {
        // mask and key are built from constants alone, so they come out the same on every load;
        // only seed varies.
        int mask = (0x2971f41a | 0x39399a7d) & (~695333914 | ~960076413);
        int key = ~273168796 & mask | ~mask & 0x1048399c;
        int seed = SeedState.getSeedIndex();
        // The expression (a | b) & (~a | ~b) equals a ^ b, so the short passed is seed XOR key,
        // cut to its low 16 bits.
        decodedText = StringDecoder.decode("", (short) ((seed | key) & (~seed | ~key)));
    }

    @ViewById(R.id.enterCustomButton)
    public RippleButton enterCustomButton;

    /**
     * Injected by AndroidAnnotations and shared by the click, result and view-callback cases
     * below.
     */
    @Bean
    public SignDialogHandler presenter5;

    @ViewById(R.id.folderCustomEditText)
    public FontEditText folderEditText;

    @ViewById
    public ClearableEditText folderInput;

    // Runs the handler picked by the remainder of the call id.
    private Object dispatch33(int _id, Object... args) {
        int key = _id % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key) {
            case 40: {
                // The injected handler is returned as a plain Object, which the caller casts to
                // the type it expects.
                return presenter5;
            }
            case 61: {
                // While the button is not clickable, a click, or a flush routed here, does nothing
                // at all.
                if (enterCustomButton.isClickable()) {
                    clearKeyboardFocus();
                    SignDialogHandler handler = presenter5;
                    String folder = folderInput.editText.getEnteredText();
                    // pending stops a second submission while one is in progress. It is reset on
                    // the early-return path but stays true after loginWithCredentials is called.
                    if (!handler.pending) {
                        handler.pending = true;
                        MapFactory validator = handler.signService;
                        // An empty folder, for example after the user clears the input, shows the
                        // mandatory message and releases the pending guard.
                        if (folder.isEmpty()) {
                            handler.view.showFolderMandatory();
                            handler.pending = false;
                            return null;
                        }
                        MapFactory validator2 = handler.signService;
                        if (1 == 0) {
                            handler.view.showPinPad();
                            handler.pending = false;
                            return null;
                        }
                        handler.appContextHolder6.loginWithCredentials(folder, false);
                    }
                }
                return null;
            }
            case 66: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                // Only request code 1 is handled here, and a result other than RESULT_OK for that
                // code is dropped without calling super. All other codes go to the superclass.
                if (requestCode == ACTIVITY_REQUEST_CODE) {
                    if (resultCode == RESULT_OK) {
                        presenter5.refresh();
                    }
                    return null;
                }
                super.onActivityResult(requestCode, resultCode, data);
                return null;
            }
            case 67: {
                super.onPostCreate((Bundle) args[0]);
                // Both the subtitle and the snackbar show the same string, chosen by whether
                // AppSettings.noUser is set.
                if (!AppSettings.noUser) {
                    setSubtitle(getResources().getString(R.string.welcome));
                    showSnackbar(getResources().getString(R.string.welcome));
                } else {
                    setSubtitle(getResources().getString(R.string.no_user_add_user));
                    showSnackbar(getResources().getString(R.string.no_user_add_user));
                }
                this.showProgress(R.color.white);
                this.setBottomTabIndex(R.color.white);
                this.setNeedsRestart(true);
                this.backNavigating = true;
                this.setTitle("");
                // The button receives its normal and disabled descriptions before setNormalState,
                // so the state it shows has its text.
                this.enterCustomButton.setDescriptions(getString(R.string.configurate), getString(R.string.btn_configure_disabled_folder));
                this.enterCustomButton.setNormalState();
                this.configureEditText(folderInput.editText, true, false);
                // The watcher holds this activity and reacts to every edit of the folder input.
                folderInput.editText.addTextChangedListener(new SearchTextWatcher(this));
                return null;
            }
            case 5293: {
                String message = (String) args[0];
                // The superclass handles the message first. Afterwards, finish() runs only if the
                // message equals neither of the two strings built below.
                super.onSuccess2(message);
                // Compares the message with two decoded values.
                int seed = StatusSeed.value();
                // Both shorts come from StatusSeed. factor uses the same (a | b) & (~a | ~b) form,
                // that is, seed2 XOR the constant.
                short base = (short) (~-17936 & seed | ~seed & ~0x460f);
                int seed2 = StatusSeed.value();
                short factor = (short) ((seed2 | 0xffffab17) & (~seed2 | ~-21737));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    short[] table = KeyTable.values;
                    short tableKey = table[length % table.length];
                    // The inner loop adds base to offset without using +: XOR gives the sum
                    // without carries, and AND shifted left gives the carries. For example, 5 and
                    // 3 become 6 with carry 2, then 4 with carry 4, then 0 with carry 8, ending at
                    // 8.
                    int offset = length * factor;
                    int carry = base;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Each code point is shifted back by the table entry for its position XOR
                    // (position × factor + base), wrapping through the table by index.
                    codes[length] = mapper.fromIndex(index - ((tableKey | offset) & (~tableKey | ~offset)));
                    length++;
                }
                if (!message.equals(new String(codes, 0, length))) {
                    int seed3 = MessageSeed.value();
                    // The second string uses a simpler key: the seed-derived mask XOR the
                    // character's position.
                    short mask = (short) ((seed3 | 0xffff97fb) & (~seed3 | ~-26629));
                    int[] codes2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int length2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes2[length2] = mapper.fromIndex(mapper.toIndex(codePoint) - (mask ^ length2));
                        length2++;
                    }
                    // finish() is reached only after the message has failed both comparisons.
                    if (!message.equals(new String(codes2, 0, length2))) {
                        finish();
                    }
                }
                return null;
            }
            case 5452: {
                super.showPinPad();
                return null;
            }
            case 5472: {
                String userID = (String) args[0];
                // The unlock screen is started without a result, so onActivityResult never sees
                // it.
                Intent unlockIntent = new Intent(this, UnlockPinActivity.class);
                int seed = SeedState.getSeedIndex();
                int seed2 = SeedState.getSeedIndex();
                // The extra's key comes from IntRangeIterator.decrypt with two shorts, each being
                // a SeedState index combined with a constant.
                unlockIntent.putExtra(IntRangeIterator.decrypt("", (short) ((seed | 0x459c) & (~seed | ~17820)),
                        (short) (~25310 & seed2 | ~seed2 & 0x62de)), userID);
                startActivity(unlockIntent);
                return null;
            }
            case 5581: {
                super.setTitleText(getString(R.string.folder_mandatory));
                return null;
            }
            case 5741: {
                // The literal 1 equals ACTIVITY_REQUEST_CODE, so this screen's result reaches the
                // refresh branch above.
                startActivityForResult(new Intent(this, PasswordActivity.class), 1);
                return null;
            }
            case 6393: {
                // While the folder input has focus, a flush acts like a press of the enter button
                // and passes through the same clickable and pending checks. Otherwise the
                // superclass handles it.
                if (folderInput.editText.hasFocus()) {
                    onEnterCustomButtonClicked();
                    return null;
                }
                super.onFlush();
                return null;
            }
            case 6506: {
                // Passing true leaves the footer alone; only false hides it.
                if ((Boolean) args[0]) {
                    return null;
                }
                hideFooter();
                return null;
            }
            default:
                return super.invoke(key, args);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatch33(257232, requestCode, resultCode, data);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        dispatch33(455053, savedInstanceState);
    }

    @Override
    public void onSuccess2(String message) {
        dispatch33(644911, message);
    }

    @Override
    public void showPinPad() {
        dispatch33(328558);
    }

    @Override
    public void startUnlock(String userID) {
        dispatch33(625308, userID);
    }

    @Override
    public void showFolderMandatory() {
        dispatch33(506725);
    }

    @Override
    public void openPassword() {
        dispatch33(170591);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatch33(171484);
    }

    /**
     * AndroidAnnotations binds this method to the view with this numeric resource id. The flush
     * case also calls it directly.
     */
    @Click(2131296525)
    public void onEnterCustomButtonClicked() {
        dispatch33(461641);
    }

    @Override
    public void onFlush() {
        dispatch33(283341);
    }

    @Override
    public Object invoke(int _id, Object... args) {
        return dispatch33(_id, args);
    }

    @Override
    public void setEnabled(boolean enabled) {
        dispatch33(151574, enabled);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return dispatch33(id, args);
    }
}
