/*
 * Screen for removing one user folder or all of them; a boolean intent extra chooses which.
 * Lifecycle and view callbacks all forward to one selector switch. Setup configures the title,
 * subtitle, edit field, text listener and button. The remove action reads the entered folder text
 * and, unless the presenter is busy, either hides the pin pad for empty text or asks the
 * presenter's appContextHolder6 to log in with it. Other keys show the pin pad, set a
 * mandatory-folder title, or start MainActivity, LoginActivity2 or HomeActivity. Unmatched keys go
 * to the parent's invoke.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_remove_user_folder)
public class RemoveUserFolderActivity extends SignActivity implements PinScreen {

    public static final String EXTRA_KEY;

    static {
        // Decoded once at class load from several run-time seeds. The mask expression equals
        // classSeed ^ 23719735 by the identity (a | b) & (~a | ~b) == a ^ b, and the second short
        // given to decodeString is likewise mask ^ nextInt3.
        int seed = Sequence.nextInt() ^ 0x97d5cb60;
        int classSeed = SeedStore.classSeed();
        int mask = (classSeed | 0x169ef37) & (~classSeed | ~23719735);
        short first = (short) (RandomSeeds.nextInt3() ^ seed);
        int nextInt3 = RandomSeeds.nextInt3();
        EXTRA_KEY = ScheduledTaskPool.decodeString("", first, (short) (~mask & nextInt3 | ~nextInt3 & mask));
    }

    @Bean
    public UserDeletePresenter presenter;

    @ViewById(R.id.folderCustomEditText)
    public FontEditText folderField;

    @ViewById(R.id.enterCustomButton)
    public RippleButton enterButton;

    // Unknown selectors fall through to the parent activity.
    private Object dispatchEvent(int selector, Object... args) {
        int key = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 40:
                // Returns the presenter itself. getEventController casts whatever comes back to
                // SecurityAlertPresenter.
                return this.presenter;
            case 61: {
                // Keyboard focus is cleared before the text is read.
                clearKeyboardFocus();
                UserDeletePresenter userPresenter = this.presenter;
                String str = this.folderField.getEnteredText();
                // The busy flag ignores repeat taps. It is set before the work starts and cleared
                // only on the early-return paths, so after the log-in call it stays set.
                if (!userPresenter.busy) {
                    userPresenter.busy = true;
                    MapFactory mapFactory = userPresenter.sessionManager;
                    // Empty text hides the pin pad and frees the presenter instead of attempting a
                    // log-in.
                    if (str.isEmpty()) {
                        userPresenter.busy = false;
                        userPresenter.view.hidePinPad();
                        return null;
                    }
                    MapFactory mapFactory2 = userPresenter.sessionManager;
                    if (false) {
                        userPresenter.busy = false;
                        userPresenter.view.showPinPad();
                        return null;
                    }
                    userPresenter.appContextHolder6.loginWithCredentials(str, false); // the folder log-in, as LoginFolderActivity sends it
                }
                return null;
            }
            case 64: {
                Bundle bundle = (Bundle) args[0];
                // The parent's onPostCreate runs before any of this screen's setup.
                super.onPostCreate(bundle);
                showProgress(R.color.white);
                setBottomTabIndex(R.color.white);
                setNeedsRestart(true);
                this.backNavigating = true;
                setTitle("");
                configureEditText(this.folderField, true, false);
                Intent intent = getIntent();
                short s = (short) (SeedGenerator.getSeed() ^ 0x213e);
                int seed = SeedGenerator.getSeed();
                short s1 = (short) ((seed | 0x30d2) & (~seed | ~12498));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    codes[index] = codec.decodeStep(codec.encodeStep(nextChar) - (s + index) - s1);
                    index++;
                }
                // Defaults to false when the extra is absent, which selects the single-user
                // subtitle.
                boolean booleanExtra = intent.getBooleanExtra(new String(codes, 0, index), false);
                if (booleanExtra) {
                    setSubtitle(getString(R.string.remove_all_users));
                } else {
                    setSubtitle(getResources().getString(R.string.remove_user));
                }
                // Stores the same flag on the presenter that picked the subtitle.
                this.presenter.deleteMode = booleanExtra;
                // The listener receives this activity.
                this.folderField.addTextChangedListener(new TextChangeListener(this));
                this.enterButton.setNormalState();
                // The first text is the remove label and the second is the disabled-state
                // description.
                this.enterButton.setDescriptions(getString(R.string.remove), getString(R.string.btn_remove_user_folder_disabled));
                return null;
            }
            case 5452:
                super.showPinPad();
                return null;
            case 5581:
                super.setTitleText(getString(R.string.folder_mandatory));
                return null;
            case 5713:
                MainActivity.from(this).start();
                return null;
            case 5938:
                dismissDialogs();
                startActivity(new Intent(this, LoginActivity2.class));
                return null;
            case 5980:
                HomeActivity.from(this).start();
                finish();
                return null;
            case 6393:
                // With the folder field focused, a flush acts as a remove tap. Otherwise the
                // parent's onFlush runs.
                if (this.folderField.hasFocus()) {
                    onRemoveClicked();
                    return null;
                }
                super.onFlush();
                return null;
            default:
                // Passes the reduced key, not the original selector, to the parent.
                return super.invoke(key, args);
        }
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        dispatchEvent(191290, bundle);
    }

    @Override
    public void showPinPad() {
        dispatchEvent(190084, new Object[0]);
    }

    @Click(R.id.enterCustomButton)
    public void onRemoveClicked() {
        dispatchEvent(59407, new Object[0]);
    }

    @Override
    public void hidePinPad() {
        dispatchEvent(262747, new Object[0]);
    }

    @Override
    public void clearPin() {
        dispatchEvent(71653, new Object[0]);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatchEvent(59386, new Object[0]);
    }

    @Override
    public void showError() {
        dispatchEvent(71878, new Object[0]);
    }

    @Override
    public void navigateBack() {
        dispatchEvent(296116, new Object[0]);
    }

    @Override
    public void onFlush() {
        dispatchEvent(85521, new Object[0]);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatchEvent(selector, args);
    }
}
