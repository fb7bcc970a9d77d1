/*
 * Screen where the user types a PIN to authorize an operation. AndroidAnnotations builds the
 * layout, injects the views and the presenter. All callbacks go through one dispatcher. Setup
 * after creation fills the header, styles the masked PIN field, attaches a text watcher, focuses
 * the field and opens the keyboard. Submitting sends the typed text to the presenter and clears
 * the field. Other cases show a wrong-password warning, show the first operation's prefix, scroll
 * to top on reset, open an error advice screen and finish, open UnlockPinActivity, finish, or
 * toggle the message view. Tags that match no case go to the parent's invoke.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.builder.IntentBuilder;

@EActivity(R.layout.activity_operation_authoritation_pin)
public class OperationAuthPinActivity extends SignActivity implements Player2, TextSink {

    /**
     * Header view bound by explicit id; setup fills its image, title, subtitle and text container.
     */
    @ViewById(R.id.identifierCustomTextViewImage)
    public TitleWithSubtitleImageView identifierImage;
    @ViewById
    public HtmlFontTextView messageView;
    @ViewById
    public RelativeLayout container;
    @ViewById
    public RippleButton acceptButton;
    @ViewById
    public PasswordEditText pinInput;
    @ViewById
    public CustomKeyboardView headerView;
    /**
     * Injected presenter that receives entered PINs through enterPin and holds the sessionConfig
     * whose operations list other cases read.
     */
    @Bean
    public PinEntryPresenter presenter14;
    @ViewById
    public ScrollView scrollView;

    @Override
    public void onPostCreate(Bundle savedInstanceState) { dispatch(342951, savedInstanceState); }

    // Routes every entry point of this screen by its reduced tag.
    private Object dispatch(int tag, Object... input) {
        // The divisor is recomputed on each call from RandomSeeds.nextInt3(), so which case runs
        // depends on that value as well as on the tag.
        int reduced = tag % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 40: {
                return presenter14;
            }
            case 61: {
                // Submits only while the accept button is clickable. The PIN is passed to the
                // presenter first, then the field is cleared so the next attempt starts empty.
                if (acceptButton.isClickable()) {
                    String clickState = TagDecoder.decode("", (short) (ShortKeys.value() ^ 0xffffefbc))
                            + String.valueOf(acceptButton.isClickable());
                    LabelDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x444a), (short) (RandomSeeds.nextInt3() ^ 0x2dcf));
                    presenter14.enterPin(pinInput.editText.getText().toString());
                    pinInput.editText.setText("");
                }
                return null;
            }
            case 63: {
                Bundle savedInstanceState = (Bundle) input[0];
                // The parent's setup runs first, so the views it prepares exist before this screen
                // changes them.
                super.onPostCreate(savedInstanceState);
                setSubtitle(getResources().getString(R.string.authorize_operation));
                setBottomTabIndex(R.color.white);
                // Marks the screen as needing a restart, and clears back navigation so this screen
                // is not treated as reached by going back.
                setNeedsRestart(true);
                backNavigating = false;
                TitleWithSubtitleImageView identifier = identifierImage;
                String title = "";
                String subtitle = getString(R.string.psd2_text);
                identifier.image.setImageResource(R.drawable.ic_sign);
                identifier.titleView.setHtmlText(title);
                identifier.subtitleView.setHtmlText(subtitle);
                // The container's accessibility description joins the title, a separator and the
                // subtitle, all lowercased, so it is read as one phrase.
                LinearLayout textContainer = identifier.container;
                String titleText = identifier.titleView.getText().toString();
                String separator = LookupHelper.decode("", (short) (MaskKeys.value() ^ 0xffffaf0d), (short) (MaskKeys.value() ^ 0xffff9b89));
                textContainer.setContentDescription((titleText + separator + identifier.subtitleView.getText().toString()).toLowerCase());
                // Each text view is shown only when its text is non-null and non-empty, and
                // removed from layout otherwise.
                if (title != null && !title.isEmpty()) { identifier.titleView.setVisibility(View.VISIBLE); }
                else { identifier.titleView.setVisibility(View.GONE); }
                if (subtitle != null && !subtitle.isEmpty()) { identifier.subtitleView.setVisibility(View.VISIBLE); }
                else { identifier.subtitleView.setVisibility(View.GONE); }
                // The header image is hidden even though an icon was just set on it.
                identifierImage.image.setVisibility(View.GONE);
                configureEditText(pinInput.editText, true, false);
                pinInput.setContentDescription(getString(R.string.input_enter_pin));
                // The button starts in its normal state, and its description announces the
                // disabled access action.
                acceptButton.setNormalState();
                acceptButton.setContentDescription(getString(R.string.btn_access_disabled));
                acceptButton.rounded = false;
                // Styles the masked PIN characters with the asterisk size, spacing, background,
                // text size and colour resources.
                pinInput.configure(this, R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_credentials_background, R.dimen.text_size_LPlus, R.color.text_black_title, 16);
                // The watcher is created with this activity, so text changes in the PIN field are
                // reported back here.
                pinInput.editText.addTextChangedListener(new PinTextWatcher(this));
                ScreenSetup.prepare();
                KeyboardSetup.prepare();
                // Focus and keyboard come last, after the field is fully configured, so the user
                // types into a ready input.
                PasswordEditText focused = pinInput;
                focused.editText.requestFocus();
                PasswordEditText.showKeyboard(focused);
                return null;
            }
            case 5508: {
                // Warns that the password was wrong, with a single accept button; the activity is
                // passed for two of the arguments.
                DialogHelper.showDialog("", this, this, getString(R.string.warning),
                        getString(R.string.warn_wrong_password_description), "", getString(R.string.accept), false);
                return null;
            }
            case 5556: {
                // The incoming text is read but has no effect here.
                String message = (String) input[0];
                return null;
            }
            case 5595: {
                // Reads the first operation, so the operations list must not be empty or get(0)
                // throws IndexOutOfBoundsException.
                messageView.setHtmlText(presenter14.sessionConfig.operations.get(0).prefix);
                return null;
            }
            case 5690: {
                super.onReset();
                // Posting queues the scroll behind pending layout work on the UI thread. The null
                // check skips it when the view is not bound.
                if (scrollView != null) { scrollView.post(new ScrollToTopTask(this)); }
                return null;
            }
            case 5718: {
                // Builds an intent for AdviceActivity2 that carries the OPERATION_ERROR type, the
                // error and back texts, one extra pair, a single-operation flag and a true flag.
                // Each key is built by shifting every code point of its source by a seed and the
                // character position.
                IntentBuilder builder = AdviceActivity2.helperOf(this);
                AdviceType adviceType = AdviceType.OPERATION_ERROR;
                IntentBuilder withType = builder.extra(SessionManager.decode("", (short) (MaskKeys.value() ^ 0xffff9929)), adviceType);

                String errorText = getString(R.string.operation_error_text);
                short textKeySeed = (short) (XorKeys.value() ^ 5315);
                int[] textKeyCodes = new int["".length()];
                CodePointReader textKeyReader = new CodePointReader("");
                int textKeyLength = 0;
                while (textKeyReader.hasNext()) {
                    int point = textKeyReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    textKeyCodes[textKeyLength] = codec.fromCode(code - (textKeySeed + textKeySeed + textKeySeed + textKeyLength));
                    textKeyLength++;
                }
                IntentBuilder withText = withType.extra(new String(textKeyCodes, 0, textKeyLength), errorText);

                String backText = getString(R.string.operation_error_back);
                short backKeySeed = (short) (OffsetKeys.value() ^ 0xffff8b2f);
                int[] backKeyCodes = new int["".length()];
                CodePointReader backKeyReader = new CodePointReader("");
                int backKeyLength = 0;
                while (backKeyReader.hasNext()) {
                    int point = backKeyReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    short[] keys = KeyTable.keys;
                    // The shift mixes a KeyTable entry, cycled by position modulo the table
                    // length, with the seed plus the position.
                    backKeyCodes[backKeyLength] = codec.fromCode(code - (keys[backKeyLength % keys.length] ^ (backKeySeed + backKeyLength)));
                    backKeyLength++;
                }
                IntentBuilder withBack = withText.extra(new String(backKeyCodes, 0, backKeyLength), backText);

                String extraKey = ExtraDecoder.decode("", (short) (ShortKeys.value() ^ 0xffffcb46));
                short extraValueSeed = (short) (ShiftKeys.value() ^ -10170);
                int[] extraValueCodes = new int["".length()];
                CodePointReader extraValueReader = new CodePointReader("");
                int extraValueLength = 0;
                while (extraValueReader.hasNext()) {
                    int point = extraValueReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[extraValueLength % keys.length];
                    extraValueCodes[extraValueLength] = codec.fromCode((tableKey ^ (extraValueSeed + extraValueSeed + extraValueLength)) + code);
                    extraValueLength++;
                }
                IntentBuilder withExtra = withBack.extra(extraKey, new String(extraValueCodes, 0, extraValueLength));

                // True only when the session holds exactly one operation; zero or several both
                // give false.
                boolean singleOperation = presenter14.sessionConfig.operations.size() == 1;
                short singleKeySeed = (short) (OffsetKeys.value() ^ -20443);
                int[] singleKeyCodes = new int["".length()];
                CodePointReader singleKeyReader = new CodePointReader("");
                int singleKeyLength = 0;
                while (singleKeyReader.hasNext()) {
                    int point = singleKeyReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    singleKeyCodes[singleKeyLength] = codec.fromCode(code - (singleKeySeed + singleKeyLength));
                    singleKeyLength++;
                }
                IntentBuilder withSingle = withExtra.extra(new String(singleKeyCodes, 0, singleKeyLength), singleOperation);

                ((ActivityForResultBuilder) withSingle.extra(FlagDecoder.decode("", (short) (FlagKeys.value() ^ 0xffffb7ef)), true)).start();
                // Finishing right after starting the advice screen removes this screen from the
                // back stack.
                finish();
                return null;
            }
            case 5812: {
                String source = (String) input[0];
                String source2 = (String) input[1];
                // Explicit intent to UnlockPinActivity carrying both source strings under derived
                // keys. This screen is not finished, so it stays below the new one.
                Intent intent = new Intent(this, UnlockPinActivity.class);

                short firstKeySeed = (short) (ShortKeys.value() ^ 0xffff90d2);
                int[] firstKeyCodes = new int["".length()];
                CodePointReader firstKeyReader = new CodePointReader("");
                int firstKeyLength = 0;
                while (firstKeyReader.hasNext()) {
                    int point = firstKeyReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    firstKeyCodes[firstKeyLength] = codec.fromCode(firstKeySeed + firstKeySeed + firstKeyLength + code);
                    firstKeyLength++;
                }
                intent.putExtra(new String(firstKeyCodes, 0, firstKeyLength), source);

                short secondKeySeed = (short) (RandomSeeds.nextInt3() ^ 0x234c);
                short secondKeyStep = (short) (RandomSeeds.nextInt3() ^ 0x1e03);
                int[] secondKeyCodes = new int["".length()];
                CodePointReader secondKeyReader = new CodePointReader("");
                int secondKeyLength = 0;
                while (secondKeyReader.hasNext()) {
                    int point = secondKeyReader.next();
                    GlyphCodec codec = GlyphCodec.of(point);
                    int code = codec.toCode(point);
                    secondKeyCodes[secondKeyLength] = codec.fromCode(((secondKeyLength * secondKeyStep) ^ secondKeySeed) + code);
                    secondKeyLength++;
                }
                intent.putExtra(new String(secondKeyCodes, 0, secondKeyLength), source2);
                startActivity(intent);
                return null;
            }
            case 6055: {
                finish();
                return null;
            }
            case 6393: {
                // Submits only non-empty input; this path checks the text length, while the accept
                // path checks whether the button is clickable.
                if (pinInput.editText.getText().length() > 0) { presenter14.enterPin(pinInput.editText.getText().toString()); pinInput.editText.setText(""); }
                return null;
            }
            case 6401: {
                // Deliberate no-op for this case.
                return null;
            }
            case 6467: {
                // Unboxed directly, so a null argument throws NullPointerException.
                Boolean visibility = (Boolean) input[0];
                if (visibility) { messageView.setVisibility(View.VISIBLE); }
                else { messageView.setVisibility(View.GONE); }
                return null;
            }
        }
        // The reduced tag, not the original, is passed on, so the parent dispatches on the
        // remainder.
        return super.invoke(reduced, input);
    }

    @Override
    public void onTextChanged(String message) { dispatch(493512, message); }

    @Override
    public void start5() { dispatch(117693); }

    @Override
    public void prepare() { dispatch(467088); }

    @Click
    public void onAcceptClicked() { dispatch(481423); }

    @Override
    public void release() { dispatch(144192); }

    @Override
    public void onRefresh() { dispatch(448199); }

    @Override
    public void onFlush() { dispatch(402033); }

    @Override
    public SecurityAlertPresenter getEventController() { return (SecurityAlertPresenter) dispatch(362710); }

    @Override
    public void onReset() { dispatch(322202); }

    @Override
    public void setLooping(boolean looping) { dispatch(520799, looping); }

    @Override
    public void setSource(String source, String source2) { dispatch(612460, source, source2); }

    @Override
    public void stop() { dispatch(533575); }

    @Override
    public Object invoke(int tag, Object... input) { return dispatch(tag, input); }

    public void flush() {
    }
}
