/*
 * A screen that asks for a password, and in one mode an identifier too, before a removal request
 * goes to AccountPresenter. During post-create it sets up the views and reads a boolean from the
 * launching intent that picks single-user or all-users mode. It copies that flag into the
 * presenter's isDeleting and attaches text watchers to both fields. Every lifecycle and interface
 * method forwards a code to handleAction, which reduces it modulo a value from
 * RandomSeeds.nextInt3() and hands unmatched remainders to the superclass invoke. Other cases open
 * the PIN unlock screen, the home or main screen, or the user-folder removal screen.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_remove_identifier)
public class RemoveIdentifierActivity extends SignActivity implements PlaybackControls, TextSink {

    @ViewById
    public HtmlFontTextView explanationView;
    @ViewById
    public ImageView deleteIcon;
    @ViewById
    public RippleButton removeButton;
    @ViewById
    public PasswordEditText inputForm;
    @ViewById
    public ClearableEditText identifierInput;
    @ViewById
    public HtmlFontTextView userView;
    @ViewById
    public HtmlFontTextView identifierView;
    /**
     * Filled from the intent during post-create; when true, the identifier field is shown and must
     * be non-empty before submitting.
     */
    public boolean removeAllUsers;
    /**
     * Injected by AndroidAnnotations; post-create reads its default name and header title, and
     * removal requests go through onMessage.
     */
    @Bean
    public AccountPresenter presenter12;

    @Override
    public void onDestroy() {
        handleAction(382517);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        handleAction(6660, savedInstanceState);
    }

    @Override
    public void onRefresh() {
        handleAction(151469);
    }

    @Override
    public void reset() {
        handleAction(336159);
    }

    private String buildUserLabel(String identifier, String userFolder) {
        return (String) handleAction(164913, identifier, userFolder);
    }

    private String maskText(String text) {
        return (String) handleAction(211072, text);
    }

    @Click(R.id.activity_remove_identifier_btn_remove)
    public void onRemoveClick() {
        handleAction(323167);
    }

    @Override
    public void onFlush() {
        handleAction(309717);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) handleAction(415462);
    }

    @Override
    public void disable() {
        handleAction(651925);
    }

    @Override
    public void enable() {
        handleAction(533500);
    }

    @Override
    public void setTitle2(String title) {
        handleAction(97788, title);
    }

    @Override
    public void onTextChanged(String description) {
        handleAction(190188, description);
    }

    @Override
    public void hide() {
        handleAction(348469);
    }

    // Dispatches the activity's operations by code
    private Object handleAction(int o, Object... objects) {
        // Cases that don't assign result return null to the caller.
        Object result = null;
        int index = o % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 40:
                result = presenter12;
                break;
            // Only the password text is ever sent to the presenter. In all-users mode both fields
            // must be non-empty, otherwise only the password must be, and empty input sends
            // nothing.
            case 61:
                if (removeAllUsers) {
                    if (!identifierInput.editText.getEnteredText().equals("") && !inputForm.editText.getEnteredText().equals("")) {
                        presenter12.onMessage(inputForm.editText.getEnteredText());
                    }
                    break;
                }
                if (!inputForm.editText.getEnteredText().equals("")) {
                    presenter12.onMessage(inputForm.editText.getEnteredText());
                }
                break;
            // A non-empty userFolder takes priority over identifier, so buildUserLabel("", title)
            // uses the user_folder format whenever the title is non-empty.
            case 63: {
                String identifier = (String) objects[0];
                String userFolder = (String) objects[1];
                result = userFolder != null && !userFolder.isEmpty()
                        ? getString(R.string.user_folder, maskText(userFolder))
                        : getString(R.string.user_identifier, maskText(identifier));
                break;
            }
            // Appends the string from PairDecoder.decode after every character, so "ab" becomes a,
            // separator, b, separator; empty text yields "".
            case 64: {
                String text = (String) objects[0];
                String maskedText = "";
                result = maskedText;
                for (int counter = 0; counter < text.length(); counter++) {
                    char charValue = text.charAt(counter);
                    maskedText = maskedText + charValue + PairDecoder.decode("",
                            (short) (SeedBase.randomInt() ^ 0x7bf1),
                            (short) (SeedBase.randomInt() ^ 0xcb4));
                    result = maskedText;
                }
                break;
            }
            // The superclass teardown runs first, then the password form's sink reference is
            // cleared.
            case 65:
                super.onDestroy();
                inputForm.sink = null;
                break;
            // The superclass post-create must run before any view here is touched.
            case 66: {
                super.onPostCreate((Bundle) objects[0]);
                removeButton.setNormalState();
                showProgress(R.color.white);
                setBottomTabIndex(R.color.white);
                setNeedsRestart(true);
                backNavigating = true;
                showRightTextButton();
                setTitle("");
                setLeftMenuEnabled(false);

                inputForm.configure(this,
                        R.dimen.asterisk_size,
                        R.dimen.asterisk_space,
                        R.drawable.asterisk_credentials_background,
                        R.dimen.text_size_LPlus,
                        R.color.text_black_title, 16);

                configureEditText(identifierInput.editText, true, true);
                configureEditText(inputForm.editText, true, false);

                // The user and identifier labels and their accessibility descriptions are set only
                // when the presenter has a non-empty default name.
                if (!presenter12.getDefaultName().isEmpty()) {
                    userView.setText(presenter12.getDefaultName());
                    identifierView.setText(presenter12.getHeaderTitle());
                    userView.setContentDescription(buildUserLabel(presenter12.getDefaultName(), ""));
                    identifierView.setContentDescription(buildUserLabel("", presenter12.getHeaderTitle()));
                }

                removeButton.setClickable(false);
                deleteIcon.setImageResource(R.drawable.ic_image_delete_users);

                Intent intent = getIntent();
                // A missing extra defaults to false, which selects single-user mode.
                removeAllUsers = intent.getBooleanExtra(TextDecoder.decode("", (short) ~(KeySeed.nextInt() ^ 0x7c3c)), false);
                presenter12.isDeleting = removeAllUsers;
                // Both modes hide the user and identifier labels; only all-users mode keeps the
                // identifier input layout visible, while single-user mode also hides the whole
                // identifier input.
                if (removeAllUsers) {
                    setSubtitle(getString(R.string.remove_all_users));
                    explanationView.setHtmlText(getString(R.string.remove_identifier_explanation));
                    removeButton.setDescriptions(getString(R.string.remove), getString(R.string.btn_remove_user_disabled));
                    identifierInput.textInputLayout.setVisibility(View.VISIBLE);
                    userView.setVisibility(View.GONE);
                    identifierView.setVisibility(View.GONE);
                } else {
                    setSubtitle(getString(R.string.remove_user));
                    explanationView.setHtmlText(getString(R.string.remove_identifier_explanation));
                    removeButton.setDescriptions(getString(R.string.remove), getString(R.string.btn_remove_user_disabled));
                    identifierInput.textInputLayout.setVisibility(View.GONE);
                    userView.setVisibility(View.GONE);
                    identifierView.setVisibility(View.GONE);
                    identifierInput.setVisibility(View.GONE);
                }

                // The watchers are attached only after all views are configured, so the setup
                // above does not trigger them.
                identifierInput.editText.addTextChangedListener(new IdentifierTextWatcher(this));
                inputForm.editText.addTextChangedListener(new PasswordTextWatcher(this));
                break;
            }
            // Opens UnlockPinActivity and passes the given value as an intent extra.
            case 5472: {
                String value = (String) objects[0];
                Intent intent = new Intent(this, UnlockPinActivity.class);
                intent.putExtra(ExtraDecoder.decode("",
                        (short) (MaskSeed.nextInt() ^ 0xffff9662),
                        (short) (MaskSeed.nextInt() ^ 0xffffcfe0)), value);
                startActivity(intent);
                break;
            }
            // The two no-op cases accept their codes without doing anything.
            case 5556:
                break;
            case 5581:
                super.showMessage(getString(R.string.user_and_password_mandatory));
                break;
            case 5713:
                HomeActivity.from(this).start();
                break;
            case 5980:
                MainActivity.from(this).start();
                finish();
                break;
            // Handles the keyboard action as a chain: from the identifier field, focus moves to
            // the password; from the password form, it triggers removal; anywhere else, the
            // superclass decides.
            case 6393:
                if (identifierInput.editText.hasFocus()) {
                    inputForm.editText.requestFocus();
                    break;
                }
                if (inputForm.hasFocus()) {
                    onRemoveClick();
                    break;
                }
                super.onFlush();
                break;
            case 6401:
                break;
            // Clears the typed password before leaving, then opens RemoveUserFolderActivity2
            // carrying the current removeAllUsers flag as an extra.
            case 6459: {
                inputForm.editText.setText("");
                IntentBuilder builder = RemoveUserFolderActivity2.forContext(this);
                boolean removeAll = removeAllUsers;
                short n1 = (short) (SeedBase.randomInt() ^ 0x3283);
                short n2 = (short) (SeedBase.randomInt() ^ 0x3efc);
                // decodes the extra's key
                int[] chars = new int["".length()];
                StringCharReader it = new StringCharReader("");
                int k = 0;
                while (it.hasNext()) {
                    int c0 = it.nextChar();
                    CodecBase codec = CodecBase.forCode(c0);
                    chars[k] = codec.decodeStep(codec.encodeStep(c0) - (k * n2 ^ n1));
                    k++;
                }
                ((ActivityFragmentIntentBuilder2) builder.extra(new String(chars, 0, k), removeAll)).start();
                break;
            }
            default:
                return super.invoke(index, objects);
        }
        return result;
    }

    @Override
    public Object invoke(int o, Object... objects) {
        return handleAction(o, objects);
    }
}
