/*
 * Builds an advice screen from the extras of the launching intent and turns taps on its buttons
 * into navigation, a config reload or a finish. Every lifecycle hook, click handler and interface
 * method here calls dispatch with a fixed id. dispatch takes a remainder and either runs its own
 * setup case or passes the remainder to dispatchRest, which takes a second remainder and hands
 * anything it does not handle to super.invoke. The setup cases copy the extras into the public
 * fields and lay out the views from them, and the click cases later read those same fields, so
 * setup has to run before any button is handled. The click cases test the flags in a fixed
 * priority with the close flag first, and setup also records the title, subtitle and operation in
 * a map through EnumConverter.storeMapping.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;

import es.velriria.caixabanksign.R;

import java.util.HashMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

@EActivity(R.layout.activity_advice)
public class AdviceActivity extends SignActivity implements AdviceView, ActionDispatcher, UserView {
    /**
     * When the extra sets this, setup caps adviceImage's maximum height at resultImageMaxSize;
     * when false, the layout's own limits stay in place.
     */
    public boolean fitImageHeight;
    /**
     * Used as the label of continueButton and actionButton, with continueButton.getText2() as the
     * fallback when it is null or empty, and passed as is to backButton. It is also compared with
     * two string resources to decide whether backButton gets the ic_backto icon.
     */
    public String adviceMessage;
    /**
     * Drives firstButton's visibility (0 shows it, 8 removes it), and when true it stops setup
     * from starting the auto-start ticker.
     */
    public boolean showPrimaryButton;
    /**
     * Read by the link case: a null or empty value makes that case build its own default target
     * before parsing it as a Uri.
     */
    public String actionUrl;
    @ViewById
    public RelativeLayout contentLayout;
    /**
     * Receives trackerUuid only when that extra is non-null; otherwise it keeps the text from the
     * layout.
     */
    @ViewById(R.id.tracker_uuid)
    public TextView trackerUuidText;
    /**
     * Pixel size resolved from result_image_max_size; used only as adviceImage's maximum height
     * when fitImageHeight is true.
     */
    @DimensionPixelSizeRes(R.dimen.result_image_max_size)
    public int resultImageMaxSize;
    /**
     * Returned by the case 40 branch of dispatchRest. Its dependency.fetchConfigFile() runs for
     * the reload operation in the click cases, and its view.resume() ends the proceed path after
     * settings are updated.
     */
    @Bean
    public UserEventHandler presenter;
    /**
     * Second line of the header. The event map gets a subtitle entry only when this is non-null.
     */
    public String subtitleText;
    @ViewById
    public LottieAnimationView animationView;
    /**
     * Defaults to -1 when the extra is absent. Any value of 0 or more is passed to
     * setImageResource, but the image is made visible only above 0. For example, -1 skips both
     * calls and leaves the view gone, 0 sets resource 0 and also leaves it gone, and a positive id
     * shows it.
     */
    public int imageResId;
    public String trackerUuid;
    /**
     * Shows actionButton when true. It also keeps backButton hidden even when showBackButton is
     * set, because the back button needs this flag to be false.
     */
    public boolean showSecondaryButton;
    /**
     * Informed of a close through onAdviceClosed. The boolean it receives is the event
     * controller's isValueEmpty() result.
     */
    @Bean
    public StartupBean startupBean;
    /**
     * In setup it sets the base-class flags just as a matching operation name does. In the case 63
     * branch it sends the user to HomeActivity ahead of the autoStart and noUsers checks, and in
     * the back hook it starts HomeActivity when the operation name does not match.
     */
    public boolean isCompleted;
    /**
     * Sends the click cases to showOperations when no higher-priority flag applies, and keeps
     * setup from starting the auto-start ticker.
     */
    public boolean showRetry;
    /**
     * Compared with .equals in the click cases, the back hook and the setup flag step, so those
     * paths expect a non-null value. The dispatchRest setup replaces a missing extra with an empty
     * string.
     */
    public String operationType;
    /**
     * Starts the CountdownTicker in setup when neither the primary button nor retry is offered. In
     * the click cases it finishes the activity once the flags checked before it are all false.
     */
    public boolean autoStart;
    /**
     * Makes setup put the no_user_add_user label on continueButton, and sends the click cases to
     * launchUserActivity once every flag checked before it is false.
     */
    public boolean noUsers;
    /**
     * When true, setup hides continueButton and shows backButton instead, unless
     * showSecondaryButton is also true; in that case neither of the two is shown.
     */
    public boolean showBackButton;
    /**
     * Checked first in every click case, where it finishes the activity. Setup also relabels
     * continueButton and actionButton with the close string.
     */
    public boolean showCloseButton;
    /**
     * Primary button. Setup restyles its ripple and background, and replaces its label only when
     * the label extra is non-null and non-empty.
     */
    @ViewById
    public RippleButton firstButton;
    @ViewById
    public HtmlFontTextView actionButton;
    /**
     * Selects the Lottie animation file and the size limits for it; a null value skips the whole
     * animation block, leaving animationView as the layout defines it.
     */
    public AdviceType adviceType;
    @ViewById
    public RippleButton continueButton;
    @ViewById
    public HtmlFontTextView backButton;
    public String title;
    /**
     * Header view. Setup passes it title and subtitleText, then fixes the sizes at 20 and 17 and
     * sets the subtitle colour.
     */
    @ViewById(R.id.custom_title_subtitle)
    public TitleWithSubtitleView customTitleView;
    /**
     * In the case 62 branch it starts SweetMomentsActivity, after the close check and before the
     * retry check. In setup it puts continue_process on continueButton, and because that step
     * comes after every other label step, this label is the one that stays.
     */
    public boolean showContinue;
    @ViewById
    public ImageView adviceImage;

    /**
     * Sends a fixed id through dispatch with no arguments; which branch runs depends on the
     * remainder dispatch computes.
     */
    private void setUpViews() {
        dispatch(553962);
    }

    // Every entry point passes an operation id; the remainder selects the action to run.
    public Object dispatch(int id, Object... args) {
        // The divisor mixes a constant with RandomSeeds.nextInt(). Java's % takes the sign of the
        // dividend, so the positive ids used in this class give an op of zero or more. Only 66 is
        // handled here; every other remainder goes to dispatchRest.
        int op = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (op) {
            // Setup path. It differs from the dispatchRest setup in two ways: it does not call
            // super.onPostCreate and it reads nothing from args.
            case 66:
                {
                    // Status bar styling comes first, before any view or field is touched.
                    setLightStatusBar();
                    RippleButton continueRipple = continueButton;
                    // Marks continueButton as pressed. The content description is replaced only
                    // when pressedDescription is non-null; otherwise the layout's description
                    // stays.
                    continueRipple.pressed = true;
                    String continueDescription = continueRipple.pressedDescription;
                    if (continueDescription != null) {
                        continueRipple.setContentDescription(continueDescription);
                    }
                    // The click case that checks actionButton.isClickable() turns it off after
                    // each tap, so every pass through setup allows one more handled tap on that
                    // button.
                    actionButton.setClickable(true);
                    RippleButton firstRipple = firstButton;
                    // Restyles firstButton's ripple with the pressed blue colour and a white
                    // background with a blue border. Both the current and the default ripple alpha
                    // are set to 255, the fully opaque end of the 0–255 range.
                    firstRipple.rippleLayout.setRippleColor(ContextCompat.getColor(StartupApplication.getAppContext(),
                            R.color.button_blue_pressed_background));
                    firstRipple.rippleView.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(),
                            R.drawable.background_white_blue_border));
                    firstRipple.rippleLayout.setRippleAlpha(255);
                    firstRipple.rippleLayout.setDefaultRippleAlpha(255);
                    firstRipple.pressed = true;
                    String firstDescription = firstRipple.pressedDescription;
                    if (firstDescription != null) {
                        firstRipple.setContentDescription(firstDescription);
                    }
                    Intent intent = getIntent();
                    int imageSeed = ShiftSeeds.value();
                    // A missing extra returns -1, which the imageRes >= 0 check below treats as no
                    // image.
                    imageResId = intent.getIntExtra(TextDecoder.decode("",
                            (short) (~-24436 & imageSeed | ~imageSeed & ~0x5f73), (short) (ShiftSeeds.value() ^ 0xffffcdc2)), -1);
                    // Each extra name in this setup comes either from a decoder call or from a
                    // loop like the one that follows, keyed by a value derived from one of the
                    // seed classes.
                    int titleSeed = ShiftSeeds.value();
                    short titleKey = (short) ((titleSeed | 0xffffa5a8) & (~titleSeed | ~-23128));
                    int titleOffsetSeed = ShiftSeeds.value();
                    short titleOffset = (short) (~-548 & titleOffsetSeed | ~titleOffsetSeed & ~0x223);
                    // The loop walks the literal with CodePointReader. GlyphCodec.of picks a codec
                    // for each value, decode turns it into a number, the key plus the index and
                    // then the offset are subtracted, and encode turns the result back. The array
                    // is sized by the literal's length(), and new String(titleCodes, 0,
                    // titleLength) copies only the slots the loop filled.
                    int[] titleCodes = new int["".length()];
                    CodePointReader titleReader = new CodePointReader("");
                    int titleLength = 0;
                    while (titleReader.hasNext()) {
                        int cp = titleReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        titleCodes[titleLength] = codec.encode(codec.decode(cp) - (titleKey + titleLength) - titleOffset);
                        titleLength++;
                    }
                    title = intent.getStringExtra(new String(titleCodes, 0, titleLength));
                    subtitleText = intent.getStringExtra(LabelDecoder.decode("",
                            (short) (MaskSeeds.value() ^ 0xffffaa27)));
                    int operationSeed = OffsetSeeds.value();
                    short operationKey = (short) (~-15683 & operationSeed | ~operationSeed & ~0x3d42);
                    int[] operationCodes = new int["".length()];
                    CodePointReader operationReader = new CodePointReader("");
                    int operationLength = 0;
                    while (operationReader.hasNext()) {
                        int cp = operationReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int doubled = operationKey + operationKey;
                        // (a & b) + (a | b) equals a + b, so tripled is three times the key. For
                        // example, with key 5: doubled is 10, 10 & 5 is 0 and 10 | 5 is 15, giving
                        // 15 = 3 × 5.
                        int tripled = (doubled & operationKey) + (doubled | operationKey);
                        // The same identity adds the index, so each value is lowered by three
                        // times the key plus its position. For example, with key 5 at position 2:
                        // 15 + 2 = 17.
                        operationCodes[operationLength] = codec.encode(code - ((tripled & operationLength) + (tripled | operationLength)));
                        operationLength++;
                    }
                    operationType = intent.getStringExtra(new String(operationCodes, 0, operationLength));
                    int messageSeed = PadSeeds.value();
                    short messageKey = (short) (~16923 & messageSeed | ~messageSeed & 0x421b);
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageLength = 0;
                    while (messageReader.hasNext()) {
                        int cp = messageReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        // The table is indexed by position modulo its length, so names longer than
                        // KeyTable.KEYS reuse its entries from the start.
                        short keyValue = keys[messageLength % keys.length];
                        // shifted is key plus index by the same identity.
                        int shifted = (messageKey & messageLength) + (messageKey | messageLength);
                        // (a | b) & (~a | ~b) is a XOR b, so the subtracted amount is the table
                        // entry XOR shifted. For example, with 6 and 3: 6 | 3 is 7, ~6 | ~3 is ~2,
                        // and 7 & ~2 is 5, which equals 6 ^ 3.
                        messageCodes[messageLength] = codec.encode(code - ((keyValue | shifted) & (~keyValue | ~shifted)));
                        messageLength++;
                    }
                    this.adviceMessage = intent.getStringExtra(new String(messageCodes, 0, messageLength));
                    int imageRes = imageResId;
                    // Zero counts here, so 0 is passed to setImageResource; the visibility step
                    // further down still hides the view for 0.
                    if (imageRes >= 0) {
                        adviceImage.setImageResource(imageRes);
                    }
                    short uuidKey = (short) (OffsetSeeds.value() ^ 0xffffa86c);
                    int[] uuidCodes = new int["".length()];
                    CodePointReader uuidReader = new CodePointReader("");
                    int uuidLength = 0;
                    while (uuidReader.hasNext()) {
                        int cp = uuidReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        // (k & k) + (k | k) is k + k, so doubled is twice the key, and the next
                        // line adds the key again and the index before the code.
                        int doubled = (uuidKey & uuidKey) + (uuidKey | uuidKey);
                        uuidCodes[uuidLength] = codec.encode((doubled & uuidKey) + (doubled | uuidKey) + uuidLength + code);
                        // (n & 1) + (n | 1) equals n + 1. For example, with n = 2: 0 + 3 = 3, and
                        // with n = 3: 1 + 3 = 4.
                        uuidLength = (uuidLength & 1) + (uuidLength | 1);
                    }
                    this.trackerUuid = intent.getStringExtra(new String(uuidCodes, 0, uuidLength));
                    String uuid = this.trackerUuid;
                    // A null UUID leaves the tracker text as the layout defines it.
                    if (uuid != null) {
                        trackerUuidText.setText(uuid);
                    }
                    // setTexts runs before the size and colour overrides, so those overrides apply
                    // to whatever text it set, including null values.
                    customTitleView.setTexts(title, subtitleText);
                    TitleWithSubtitleView header = customTitleView;
                    header.titleView.setTextSize(20.0F);
                    header.subtitleView.setTextColor(ContextCompat.getColor(header.getContext(), R.color.page_selected_overview));
                    header.subtitleView.setTextSize(17.0F);
                    HtmlFontTextView headerTitle = header.titleView;
                    short fontKey = (short) (PadSeeds.value() ^ 0x1c24);
                    int[] fontCodes = new int["".length()];
                    CodePointReader fontReader = new CodePointReader("");
                    int fontLength = 0;
                    while (fontReader.hasNext()) {
                        int cp = fontReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[fontLength % keys.length];
                        // doubled is twice the key, and shifted adds the index, both by the (a &
                        // b) + (a | b) identity.
                        int doubled = (fontKey & fontKey) + (fontKey | fontKey);
                        int shifted = (doubled & fontLength) + (doubled | fontLength);
                        // ~s & k | ~k & s is s XOR k, so each value gets the table entry XOR (2 ×
                        // key + index) added to it.
                        fontCodes[fontLength] = codec.encode((~shifted & keyValue | ~keyValue & shifted) + code);
                        fontLength = (fontLength & 1) + (fontLength | 1);
                    }
                    String fontName = new String(fontCodes, 0, fontLength);
                    if (fontName != null) {
                        headerTitle.setTypeface(ParamsBuilder.loadTypeface(fontName));
                    }
                    autoStart = intent.getBooleanExtra(KeyDecoder.decode("", (short) (MaskSeeds.value() ^ 0xffffa710)), false);
                    int noUsersSeed = RandomSeeds.nextInt();
                    // (s | c) & (~s | ~c) is s XOR c, the same XOR form used for the other keys in
                    // this method.
                    short noUsersKey = (short) ((noUsersSeed | 0x6251) & (~noUsersSeed | ~25169));
                    int[] noUsersCodes = new int["".length()];
                    CodePointReader noUsersReader = new CodePointReader("");
                    int noUsersLength = 0;
                    while (noUsersReader.hasNext()) {
                        int cp = noUsersReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int sum = noUsersKey;
                        int carry = noUsersKey;
                        // This loop adds carry to sum bit by bit: XOR gives the sum without
                        // carries, and AND shifted left gives the carries, repeated until no carry
                        // is left. Starting from key and key it yields twice the key. For example,
                        // 3 + 3: the first pass gives 0 with carry 6, the second gives 6 with
                        // carry 0.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // The subtracted amount is twice the key plus the index.
                        noUsersCodes[noUsersLength] = codec.encode(code - ((sum & noUsersLength) + (sum | noUsersLength)));
                        noUsersLength++;
                    }
                    noUsers = intent.getBooleanExtra(new String(noUsersCodes, 0, noUsersLength), false);
                    short primaryKey = (short) (PadSeeds.value() ^ 0x67ba);
                    int[] primaryCodes = new int["".length()];
                    CodePointReader primaryReader = new CodePointReader("");
                    int primaryLength = 0;
                    while (primaryReader.hasNext()) {
                        int cp = primaryReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        // The same carry loop, starting from key and index, gives key + index;
                        // that sum is then added to the code.
                        int sum = primaryKey;
                        int carry = primaryLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        primaryCodes[primaryLength] = codec.encode(sum + code);
                        primaryLength++;
                    }
                    showPrimaryButton = intent.getBooleanExtra(new String(primaryCodes, 0, primaryLength), false);
                    int retrySeed = MaskSeeds.value();
                    short retryKey = (short) ((retrySeed | 0xffffcf1d) & (~retrySeed | ~-12515));
                    short retryOffset = (short) (MaskSeeds.value() ^ 0xffff9dfa);
                    int[] retryCodes = new int["".length()];
                    CodePointReader retryReader = new CodePointReader("");
                    int retryLength = 0;
                    while (retryReader.hasNext()) {
                        int cp = retryReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        // shifted is key + index, and (shifted & code) + (shifted | code) adds it
                        // to the code before the offset is subtracted.
                        int shifted = retryKey + retryLength;
                        retryCodes[retryLength] = codec.encode((shifted & code) + (shifted | code) - retryOffset);
                        int increment = 1;
                        // Carry-loop increment of retryLength by one. For example, with 1: the
                        // first pass gives 0 with carry 2, the second gives 2 with carry 0.
                        while (increment != 0) {
                            int nextIndex = retryLength ^ increment;
                            increment = (retryLength & increment) << 1;
                            retryLength = nextIndex;
                        }
                    }
                    showRetry = intent.getBooleanExtra(new String(retryCodes, 0, retryLength), false);
                    int completedSeed = RandomSeeds.nextInt();
                    short completedKey = (short) ((completedSeed | 0x4d50) & (~completedSeed | ~19792));
                    int completedStepSeed = RandomSeeds.nextInt();
                    short completedStep = (short) ((completedStepSeed | 0x30e6) & (~completedStepSeed | ~12518));
                    int[] completedCodes = new int["".length()];
                    CodePointReader completedReader = new CodePointReader("");
                    int completedLength = 0;
                    while (completedReader.hasNext()) {
                        int cp = completedReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[completedLength % keys.length];
                        // sum starts at index × step and the carry loop adds the key, so the
                        // subtracted amount is the table entry XOR (index × step + key).
                        int sum = completedLength * completedStep;
                        int carry = completedKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        completedCodes[completedLength] = codec.encode(code - (keyValue ^ sum));
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = completedLength ^ increment;
                            increment = (completedLength & increment) << 1;
                            completedLength = nextIndex;
                        }
                    }
                    isCompleted = intent.getBooleanExtra(new String(completedCodes, 0, completedLength), false);
                    int fitSeed = MixSeeds.value();
                    fitImageHeight = intent.getBooleanExtra(NameDecoder.decode("", (short) (~-31169 & fitSeed | ~fitSeed & ~0x79c0)),
                            false);
                    short closeKey = (short) (RandomSeeds.nextInt() ^ 0x6c72);
                    short closeStep = (short) (RandomSeeds.nextInt() ^ 0x24d8);
                    int[] closeCodes = new int["".length()];
                    CodePointReader closeReader = new CodePointReader("");
                    int closeLength = 0;
                    while (closeReader.hasNext()) {
                        int cp = closeReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[closeLength % keys.length];
                        int doubled = closeKey + closeKey;
                        int stepped = closeLength * closeStep;
                        // shifted is 2 × key + index × step, and sum is that value XOR the table
                        // entry.
                        int shifted = (doubled & stepped) + (doubled | stepped);
                        int sum = (keyValue | shifted) & (~keyValue | ~shifted);
                        // This loop adds code into sum and leaves code at 0, so encode receives
                        // (entry XOR shifted) + code.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        closeCodes[closeLength] = codec.encode(sum);
                        closeLength++;
                    }
                    showCloseButton = intent.getBooleanExtra(new String(closeCodes, 0, closeLength), false);
                    int continueSeed = RandomSeeds.nextInt();
                    int continueStepSeed = RandomSeeds.nextInt();
                    showContinue = intent.getBooleanExtra(TokenDecoder.decode("",
                            (short) (~8757 & continueSeed | ~continueSeed & 0x2235),
                            (short) (~6261 & continueStepSeed | ~continueStepSeed & 0x1875)), false);
                    showBackButton = intent.getBooleanExtra(ValueDecoder.decode("",
                            (short) (OffsetSeeds.value() ^ 0xffffe5b1), (short) (OffsetSeeds.value() ^ 0xffffc39c)), false);
                    int secondarySeed = PadSeeds.value();
                    short secondaryKey = (short) (~7979 & secondarySeed | ~secondarySeed & 0x1f2b);
                    int secondaryStepSeed = PadSeeds.value();
                    short secondaryStep = (short) ((secondaryStepSeed | 0x24a) & (~secondaryStepSeed | ~586));
                    int[] secondaryCodes = new int["".length()];
                    CodePointReader secondaryReader = new CodePointReader("");
                    int secondaryLength = 0;
                    while (secondaryReader.hasNext()) {
                        int cp = secondaryReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // First the key plus the index is subtracted, then the carry loop adds the
                        // step.
                        int sum = codec.decode(cp) - ((secondaryKey & secondaryLength) + (secondaryKey | secondaryLength));
                        int carry = secondaryStep;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        secondaryCodes[secondaryLength] = codec.encode(sum);
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = secondaryLength ^ increment;
                            increment = (secondaryLength & increment) << 1;
                            secondaryLength = nextIndex;
                        }
                    }
                    showSecondaryButton = intent.getBooleanExtra(new String(secondaryCodes, 0, secondaryLength), false);
                    int typeSeed = MixSeeds.value();
                    // The extra is cast directly to AdviceType; an absent extra gives null, which
                    // skips the animation block.
                    adviceType = (AdviceType) intent.getSerializableExtra(CodeDecoder.decode("",
                            (short) ((typeSeed | 0xffffd597) & (~typeSeed | ~-10857))));
                    RippleButton primaryButton = firstButton;
                    boolean primaryVisible = showPrimaryButton;
                    // 8 is View.GONE and 0 is View.VISIBLE; each visibility call here uses one of
                    // the two.
                    int goneVisibility = 8;
                    primaryButton.setVisibility(primaryVisible ? 0 : 8);
                    // continueButton and backButton are swapped by showBackButton, so the back
                    // flag alone decides whether the continue button is shown.
                    continueButton.setVisibility(showBackButton ? 8 : 0);
                    if (showSecondaryButton) {
                        actionButton.setVisibility(0);
                    } else {
                        actionButton.setVisibility(8);
                    }
                    String debugPrefix = TextDecoder.decode("", (short) (StepSeeds.value() ^ 0x25be),
                            (short) (StepSeeds.value() ^ 0x1209));
                    boolean backVisible = showBackButton;
                    int debugSeed = BiasSeeds.value();
                    String debugMessage = debugPrefix + backVisible
                            + SymbolDecoder.decode("",
                            (short) (~-9758 & debugSeed | ~debugSeed & ~0x261d), (short) (BiasSeeds.value() ^ 0xfffff5f3)) + showSecondaryButton;
                    int tagSeed = PadSeeds.value();
                    LabelDecoder.decode("",
                            (short) (~12968 & tagSeed | ~tagSeed & 0x32a8));
                    // The back button is shown only when the back flag is set and the secondary
                    // flag is not. The icon test calls equals on the resource string, so a null
                    // adviceMessage simply fails the test and gives no icon.
                    if (showBackButton && !showSecondaryButton) {
                        if (getString(R.string.go_back_operations).equals(this.adviceMessage)
                                || getString(R.string.advice_first_user_added_back_button_text).equals(this.adviceMessage)) {
                            backButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_backto, 0, 0, 0);
                        }
                        backButton.setVisibility(0);
                    } else {
                        backButton.setVisibility(8);
                    }
                    short buttonTextKey = (short) (MixSeeds.value() ^ 0xffffbc19);
                    int[] buttonTextCodes = new int["".length()];
                    CodePointReader buttonTextReader = new CodePointReader("");
                    int buttonTextLength = 0;
                    while (buttonTextReader.hasNext()) {
                        int cp = buttonTextReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int doubled = buttonTextKey + buttonTextKey;
                        // The amount subtracted is three times the key plus the index, built from
                        // doubled with the (a & b) + (a | b) identity.
                        buttonTextCodes[buttonTextLength] = codec.encode(code - ((doubled & buttonTextKey) + (doubled | buttonTextKey) + buttonTextLength));
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = buttonTextLength ^ increment;
                            increment = (buttonTextLength & increment) << 1;
                            buttonTextLength = nextIndex;
                        }
                    }
                    String primaryButtonText = intent.getStringExtra(new String(buttonTextCodes, 0, buttonTextLength));
                    // A null or empty label leaves firstButton with its layout text.
                    if (primaryButtonText != null && !"".equals(primaryButtonText)) {
                        firstButton.textView.setText(primaryButtonText);
                    }
                    int urlSeed = RandomSeeds.nextInt();
                    actionUrl = intent.getStringExtra(ConstantDecoder.decode("",
                            (short) ((urlSeed | 0x4b9f) & (~urlSeed | ~19359))));
                    // Later steps write continueButton.textView again, in order: the message or
                    // getText2 step, then close, then continue_process. The last of these that
                    // runs sets the final label.
                    if (noUsers) {
                        RippleButton noUsersButton = continueButton;
                        String string = getResources().getString(R.string.no_user_add_user);
                        noUsersButton.textView.setText(string);
                    }
                    // The image is shown only for a positive resource id. For example, the default
                    // -1 hides it, and so does 0.
                    adviceImage.setVisibility(imageResId > 0 ? 0 : goneVisibility);
                    if (adviceType != null) {
                        // The asset folder is set before setAnimation, so image assets referenced
                        // by the animation file are looked up in that folder.
                        LottieAnimationView view = animationView;
                        int folderSeed = MaskSeeds.value();
                        view.setImageAssetsFolder(LiteralDecoder.decode("",
                                (short) ((folderSeed | 0xffffe3cb) & (~folderSeed | ~-7221))));
                        animationView.setAnimation(adviceType.animationFile());
                        animationView.setVisibility(0);
                        animationView.playAnimation();
                        AdviceType type = adviceType;
                        ImageSizeHelper imageSizeHelper = new ImageSizeHelper(type);
                        // The first three types get 88 by 120 limits; every other type gets 100 by
                        // 100. The helper holds these values only until the two setMax calls below
                        // read them.
                        switch (type) {
                            case TYPE_ONE:
                            case TYPE_TWO:
                            case TYPE_THREE:
                                imageSizeHelper.width = 88;
                                imageSizeHelper.height = 120;
                                break;
                            default:
                                imageSizeHelper.height = 100;
                                imageSizeHelper.width = 100;
                                break;
                        }
                        // The limits are applied after playback has started, and visibility and
                        // playback are then set again with the new limits in place.
                        animationView.setMaxHeight(imageSizeHelper.height);
                        animationView.setMaxWidth(imageSizeHelper.width);
                        animationView.setVisibility(0);
                        animationView.playAnimation();
                    }
                    RippleButton continueTarget = continueButton;
                    String message = this.adviceMessage;
                    // For example, an empty message falls back to continueButton.getText2(), as a
                    // null one does; any other message becomes the label.
                    String continueText = message != null && !message.isEmpty() ? this.adviceMessage : continueButton.getText2();
                    continueTarget.textView.setText(continueText);
                    HtmlFontTextView actionTarget = actionButton;
                    String actionMessage = this.adviceMessage;
                    actionTarget.setText(actionMessage != null && !actionMessage.isEmpty() ? this.adviceMessage : continueButton.getText2());
                    // No fallback here: backButton shows adviceMessage even when it is null or
                    // empty.
                    backButton.setText(this.adviceMessage);
                    // Either the operation matching a decoded name or isCompleted alone sets the
                    // two base-class flags. operationType must be non-null for this call.
                    if (operationType.equals(PhraseDecoder.decode("", (short) (PadSeeds.value() ^ 0x4ab7))) || isCompleted) {
                        retryPending = true; // written as isPendingOperationAdvice: the base's flag for its back hook (5830, showRetryDialog)
                        backNavigating = true; // written as havePendingOperation (a guess): back then finishes the advice over the hook's screen, not restart
                    }
                    // Auto-dismiss the advice when nothing else is offered
                    if (autoStart && !showPrimaryButton && !showRetry) {
                        // The static flag is raised before the ticker starts. The ticker receives
                        // this activity and 5000L for both of its numeric arguments.
                        AppSettings.timerStarted = true;
                        new CountdownTicker(this, 5000L, 5000L).start();
                    }
                    // Both buttons get the close string, replacing the message-based labels set
                    // just before.
                    if (showCloseButton) {
                        RippleButton closeTarget = continueButton;
                        String string = getString(R.string.close);
                        closeTarget.textView.setText(string);
                        actionButton.setText(getString(R.string.close));
                    }
                    // Applied after the image resource and visibility, so it caps whatever image
                    // is shown.
                    if (fitImageHeight) {
                        adviceImage.setMaxHeight(resultImageMaxSize);
                    }
                    if (showContinue) {
                        RippleButton continueProcessTarget = continueButton;
                        String string = getString(R.string.continue_process);
                        continueProcessTarget.textView.setText(string);
                    }
                    // continueButton is marked selected and backButton's typefaceApplied is
                    // cleared on every pass through setup.
                    continueButton.selected = true;
                    backButton.typefaceApplied = false;
                    // A raw HashMap accepts a null title value, so the title entry is added even
                    // when that extra is absent.
                    HashMap map = new HashMap<>();
                    String titleValue = title;
                    int titleMapSeed = PadSeeds.value();
                    short titleMapKey = (short) (~21301 & titleMapSeed | ~titleMapSeed & 0x5335);
                    int[] titleMapCodes = new int["".length()];
                    CodePointReader titleMapReader = new CodePointReader("");
                    int titleMapLength = 0;
                    while (titleMapReader.hasNext()) {
                        int cp = titleMapReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int sum = titleMapKey;
                        int carry = titleMapLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        titleMapCodes[titleMapLength] = codec.encode(code - sum);
                        titleMapLength = (titleMapLength & 1) + (titleMapLength | 1);
                    }
                    map.put(new String(titleMapCodes, 0, titleMapLength), titleValue);
                    String subtitleValue = subtitleText;
                    // The subtitle and operation entries are added only for non-null values, so
                    // the map holds between one and three entries.
                    if (subtitleValue != null) {
                        int subtitleMapSeed = RandomSeeds.nextInt();
                        short subtitleMapKey = (short) (~1305 & subtitleMapSeed | ~subtitleMapSeed & 0x519);
                        int[] subtitleMapCodes = new int["".length()];
                        CodePointReader subtitleMapReader = new CodePointReader("");
                        int subtitleMapLength = 0;
                        while (subtitleMapReader.hasNext()) {
                            int cp = subtitleMapReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            subtitleMapCodes[subtitleMapLength] = codec.encode(codec.decode(cp) - (subtitleMapKey + subtitleMapKey + subtitleMapLength));
                            subtitleMapLength++;
                        }
                        map.put(new String(subtitleMapCodes, 0, subtitleMapLength), subtitleValue);
                    }
                    String operationValue = operationType;
                    if (operationValue != null) {
                        int operationMapSeed = ShiftSeeds.value();
                        short operationMapKey = (short) ((operationMapSeed | 0xffffe2fa) & (~operationMapSeed | ~-7430));
                        int[] operationMapCodes = new int["".length()];
                        CodePointReader operationMapReader = new CodePointReader("");
                        int operationMapLength = 0;
                        while (operationMapReader.hasNext()) {
                            int cp = operationMapReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            operationMapCodes[operationMapLength] = codec.encode(operationMapKey + operationMapLength + codec.decode(cp));
                            operationMapLength = (operationMapLength & 1) + (operationMapLength | 1);
                        }
                        map.put(new String(operationMapCodes, 0, operationMapLength), operationValue);
                    }
                    int eventSeed = MixSeeds.value();
                    // The map is handed to EnumConverter.storeMapping under a decoded event name,
                    // after all view work is done.
                    EnumConverter.storeMapping(WordDecoder.decode("",
                            (short) ((eventSeed | 0xffffc940) & (~eventSeed | ~-14016)), (short) (MixSeeds.value() ^ 0xffffbb19)), map);
                    // Setup reports nothing to its caller.
                    return null;
                }
            default:
                // Every remainder other than 66 continues in dispatchRest with the original args.
                return dispatchRest(op, args);
        }
    }

    private Object dispatchRest(int id, Object... args) {
        // Typed as UserEventHandler and set only by case 40. Every other handled case breaks and
        // returns null, while the default case returns super.invoke's value directly.
        UserEventHandler result = null;
        // The remainder is taken again with a freshly computed divisor, using the same constant
        // mixed with a new RandomSeeds.nextInt().
        int op = id % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (op) {
            case 40:
                // Hands the injected presenter back to the caller; this is the only case here
                // whose result is non-null.
                result = presenter;
                break;
            // actionButton tap. While the button is clickable, the flags are checked in order:
            // close finishes, retry shows operations, autoStart finishes, noUsers opens the user
            // screen; otherwise the operation name decides.
            case 61:
                if (actionButton.isClickable()) {
                    if (showCloseButton) {
                        finishActivity();
                    } else if (showRetry) {
                        showOperations();
                    } else if (autoStart) {
                        finishActivity();
                    } else if (noUsers) {
                        launchUserActivity();
                    } else {
                        // The tap is logged before the operation is compared, so it is recorded
                        // even when neither operation name matches and nothing else happens.
                        trackButtonTap();
                        String operation = operationType;
                        short reloadKey = (short) (OffsetSeeds.value() ^ 0xffffeb68);
                        int reloadSeed = OffsetSeeds.value();
                        if (operation.equals(TermDecoder.decode("", reloadKey,
                                (short) (~-24744 & reloadSeed | ~reloadSeed & ~0x60a7)))) {
                            // Reload operation: the presenter's dependency fetches the config
                            // file.
                            presenter.dependency.fetchConfigFile();
                        } else {
                            String otherOperation = operationType;
                            int operationsSeed = ShiftSeeds.value();
                            if (otherOperation.equals(NameDecoder.decode("", (short) (~-25602 & operationsSeed | ~operationsSeed & ~0x6401)))) {
                                showOperations();
                            }
                        }
                    }
                }
                // The button is turned off whichever branch ran, even when it was already off;
                // only setup turns it back on.
                actionButton.setClickable(false);
                break;
            case 62:
                // continueButton tap with the same gate. Here showContinue ranks just after close
                // and opens SweetMomentsActivity; the rest of the order matches the actionButton
                // case.
                if (continueButton.isClickable()) {
                    if (showCloseButton) {
                        finishActivity();
                    } else if (showContinue) {
                        MessageDecoder.decode("", (short) (StepSeeds.value() ^ 0x4546),
                                (short) (StepSeeds.value() ^ 0x38e3));
                        int tagSeed = RandomSeeds.nextInt();
                        int tagStepSeed = RandomSeeds.nextInt();
                        TokenDecoder.decode("", (short) (~21382 & tagSeed | ~tagSeed & 0x5386),
                                (short) ((tagStepSeed | 0x21fe) & (~tagStepSeed | ~8702)));
                        // A combined flag mask and a single extra, whose name and value are both
                        // decoded, go on the intent before the activity starts.
                        Intent intent = new Intent(this, SweetMomentsActivity.class);
                        intent.addFlags(276922368);
                        short extraKey = (short) (PadSeeds.value() ^ 0x65fb);
                        int extraStepSeed = PadSeeds.value();
                        short extraStep = (short) (~29154 & extraStepSeed | ~extraStepSeed & 0x71e2);
                        int[] extraCodes = new int["".length()];
                        CodePointReader extraReader = new CodePointReader("");
                        int extraLength = 0;
                        while (extraReader.hasNext()) {
                            int cp = extraReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            int code = codec.decode(cp);
                            // stepped is index × step, and the subtracted amount is stepped XOR
                            // key, using the (a | b) & (~a | ~b) form.
                            int stepped = extraLength * extraStep;
                            extraCodes[extraLength] = codec.encode(code - ((stepped | extraKey) & (~stepped | ~extraKey)));
                            extraLength = (extraLength & 1) + (extraLength | 1);
                        }
                        String extraName = new String(extraCodes, 0, extraLength);
                        short extraValueKey = (short) (BiasSeeds.value() ^ 0xfffff03d);
                        int extraValueSeed = BiasSeeds.value();
                        intent.putExtra(extraName,
                                ExtraDecoder.decode("", extraValueKey,
                                (short) ((extraValueSeed | 0xffffb747) & (~extraValueSeed | ~-18617))));
                        startActivity(intent);
                    } else if (showRetry) {
                        showOperations();
                    } else if (autoStart) {
                        finishActivity();
                    } else if (noUsers) {
                        launchUserActivity();
                    } else {
                        trackButtonTap();
                        String operation = operationType;
                        int reloadSeed = ShiftSeeds.value();
                        if (operation.equals(CodeDecoder.decode("",
                                (short) ((reloadSeed | 0xffffac10) & (~reloadSeed | ~-21488))))) {
                            presenter.dependency.fetchConfigFile();
                        } else {
                            String otherOperation = operationType;
                            int operationsSeed = BiasSeeds.value();
                            int operationsStepSeed = BiasSeeds.value();
                            if (otherOperation.equals(TextDecoder.decode("",
                                    (short) ((operationsSeed | 0xffff9f45) & (~operationsSeed | ~-24763)),
                                    (short) (~-15809 & operationsStepSeed | ~operationsStepSeed & ~0x3dc0)))) {
                                showOperations();
                            }
                        }
                    }
                }
                // The pressed state is shown and the button turned off after every tap in this
                // case, whether it was clickable or not.
                continueButton.setPressedState();
                continueButton.setClickable(false);
                break;
            case 63:
                // Another continueButton handler. It breaks out after each action and never
                // disables the button. isCompleted ranks here above autoStart and noUsers and
                // opens HomeActivity.
                if (continueButton.isClickable()) {
                    if (showCloseButton) {
                        finishActivity();
                        break;
                    }
                    if (showRetry) {
                        showOperations();
                        break;
                    }
                    if (isCompleted) {
                        HomeActivity.forContext(this).start();
                        break;
                    }
                    if (autoStart) {
                        finishActivity();
                        break;
                    }
                    if (noUsers) {
                        launchUserActivity();
                        break;
                    }
                    // As in the other click cases, the tap is logged only once every flag check
                    // has failed.
                    trackButtonTap();
                    String operation = operationType;
                    int finishSeed = RandomSeeds.nextInt();
                    short finishKey = (short) ((finishSeed | 0x30f7) & (~finishSeed | ~12535));
                    int finishOffsetSeed = RandomSeeds.nextInt();
                    short finishOffset = (short) ((finishOffsetSeed | 0x2e4e) & (~finishOffsetSeed | ~11854));
                    int[] finishCodes = new int["".length()];
                    CodePointReader finishReader = new CodePointReader("");
                    int finishLength = 0;
                    while (finishReader.hasNext()) {
                        int cp = finishReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        // sum is key + index via the carry loop, and the code is lowered by that
                        // sum and by the offset.
                        int sum = finishKey;
                        int carry = finishLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        finishCodes[finishLength] = codec.encode(code - sum - finishOffset);
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = finishLength ^ increment;
                            increment = (finishLength & increment) << 1;
                            finishLength = nextIndex;
                        }
                    }
                    // A match on this name ends the flow through finishFlow; a match on the next
                    // one shows operations; with neither, only the log remains.
                    if (operation.equals(new String(finishCodes, 0, finishLength))) {
                        finishFlow();
                        break;
                    }
                    String otherOperation = operationType;
                    int operationsSeed = MixSeeds.value();
                    short operationsKey = (short) (~-11523 & operationsSeed | ~operationsSeed & ~0x2d02);
                    int[] operationsCodes = new int["".length()];
                    CodePointReader operationsReader = new CodePointReader("");
                    int operationsLength = 0;
                    while (operationsReader.hasNext()) {
                        int cp = operationsReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // The added amount is index XOR key, in the ~a & b | ~b & a form.
                        operationsCodes[operationsLength] = codec.encode((~operationsLength & operationsKey | ~operationsKey & operationsLength) + codec.decode(cp));
                        operationsLength = (operationsLength & 1) + (operationsLength | 1);
                    }
                    if (otherOperation.equals(new String(operationsCodes, 0, operationsLength))) {
                        showOperations();
                    }
                }
                break;
            case 64:
                {
                    // Link case. A non-empty actionUrl is used as the target; otherwise a default
                    // target is built.
                    String url = this.actionUrl;
                    String target;
                    if (url != null && !"".equals(url)) {
                        target = this.actionUrl;
                    } else {
                        int defaultSeed = OffsetSeeds.value();
                        short defaultKey = (short) (~-12817 & defaultSeed | ~defaultSeed & ~0x3210);
                        int[] defaultCodes = new int[""
                                .length()];
                        CodePointReader defaultReader = new CodePointReader("");
                        int defaultLength = 0;
                        while (defaultReader.hasNext()) {
                            int cp = defaultReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            int code = codec.decode(cp);
                            // The first carry loop doubles the key, the second adds the index, and
                            // the code is then added. For example, with key 4 at index 2: 8 + 2 =
                            // 10 is added.
                            int sum = defaultKey;
                            int carry = defaultKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            int indexCarry = defaultLength;
                            while (indexCarry != 0) {
                                int next = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = next;
                            }
                            defaultCodes[defaultLength] = codec.encode(sum + code);
                            int increment = 1;
                            while (increment != 0) {
                                int nextIndex = defaultLength ^ increment;
                                increment = (defaultLength & increment) << 1;
                                defaultLength = nextIndex;
                            }
                        }
                        target = new String(defaultCodes, 0, defaultLength);
                    }
                    // Uri.parse does not validate its input, so whatever string is chosen becomes
                    // the data of an Intent whose action comes from a decoder.
                    Uri uri = Uri.parse(target);
                    int actionSeed = StepSeeds.value();
                    int actionStepSeed = StepSeeds.value();
                    String action = TextDecoder.decode("",
                            (short) ((actionSeed | 0x76e1) & (~actionSeed | ~30433)),
                            (short) ((actionStepSeed | 0x3b67) & (~actionStepSeed | ~15207)));
                    Intent linkIntent = new Intent(action, uri);
                    if (linkIntent.resolveActivity(getPackageManager()) == null) {
                        break; // the action literal was stripped: nothing handles it, so nothing is opened (startActivity would throw)
                    }
                    startActivity(linkIntent);
                    break;
                }
            case 67:
                {
                    // This setup passes args[0] to the base class before anything else, so its
                    // caller must supply the bundle as the first argument.
                    super.onPostCreate((Bundle) args[0]);
                    setLightStatusBar();
                    RippleButton continueRipple = continueButton;
                    continueRipple.pressed = true;
                    String continueDescription = continueRipple.pressedDescription;
                    if (continueDescription != null) {
                        continueRipple.setContentDescription(continueDescription);
                    }
                    // The steps below follow the dispatch setup step for step; they differ only in
                    // how each extra name is produced.
                    actionButton.setClickable(true);
                    RippleButton firstRipple = firstButton;
                    firstRipple.rippleLayout.setRippleColor(ContextCompat.getColor(StartupApplication.getAppContext(),
                            R.color.button_blue_pressed_background));
                    firstRipple.rippleView.setBackground(ContextCompat.getDrawable(StartupApplication.getAppContext(),
                            R.drawable.background_white_blue_border));
                    firstRipple.rippleLayout.setRippleAlpha(255);
                    firstRipple.rippleLayout.setDefaultRippleAlpha(255);
                    firstRipple.pressed = true;
                    String firstDescription = firstRipple.pressedDescription;
                    if (firstDescription != null) {
                        firstRipple.setContentDescription(firstDescription);
                    }
                    Intent intent = getIntent();
                    int imageSeed = StepSeeds.value();
                    short imageKey = (short) (~24151 & imageSeed | ~imageSeed & 0x5e57);
                    int[] imageCodes = new int["".length()];
                    CodePointReader imageReader = new CodePointReader("");
                    int imageLength = 0;
                    while (imageReader.hasNext()) {
                        int cp = imageReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[imageLength % keys.length];
                        // sum starts at twice the key and the carry loop adds the index; mixed is
                        // that value XOR the table entry, and it is then added to the code.
                        int sum = (imageKey & imageKey) + (imageKey | imageKey);
                        int carry = imageLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int mixed = ~sum & keyValue | ~keyValue & sum;
                        imageCodes[imageLength] = codec.encode((mixed & code) + (mixed | code));
                        imageLength = (imageLength & 1) + (imageLength | 1);
                    }
                    // A missing extra gives -1 here too, so the later checks neither set nor show
                    // an image.
                    imageResId = intent.getIntExtra(new String(imageCodes, 0, imageLength), -1);
                    int titleSeed = ShiftSeeds.value();
                    title = intent.getStringExtra(KeyDecoder.decode("",
                            (short) (~-25549 & titleSeed | ~titleSeed & ~0x63cc)));
                    int subtitleSeed = OffsetSeeds.value();
                    subtitleText = intent.getStringExtra(TagDecoder.decode("",
                            (short) ((subtitleSeed | 0xffffdae3) & (~subtitleSeed | ~-9501))));
                    int operationSeed = OffsetSeeds.value();
                    operationType = intent.getStringExtra(FieldDecoder.decode("",
                            (short) ((operationSeed | 0xffffeb1c) & (~operationSeed | ~-5348))));
                    if (operationType == null) operationType = ""; // the extra's name was stripped: another type under it reads as not stored, and the callers' operation literals come out empty
                    int messageSeed = OffsetSeeds.value();
                    int messageStepSeed = OffsetSeeds.value();
                    this.adviceMessage = intent.getStringExtra(WordDecoder.decode("", (short) (~-5658 & messageSeed | ~messageSeed & ~0x1619),
                            (short) (~-17715 & messageStepSeed | ~messageStepSeed & ~0x4532)));
                    int imageRes = imageResId;
                    if (imageRes >= 0) {
                        adviceImage.setImageResource(imageRes);
                    }
                    short uuidKey = (short) (BiasSeeds.value() ^ 0xffffe645);
                    int uuidSeed = BiasSeeds.value();
                    this.trackerUuid = intent.getStringExtra(TermDecoder.decode("", uuidKey,
                            (short) (~-5750 & uuidSeed | ~uuidSeed & ~0x1675)));
                    String uuid = this.trackerUuid;
                    if (uuid != null) {
                        trackerUuidText.setText(uuid);
                    }
                    customTitleView.setTexts(title, subtitleText);
                    TitleWithSubtitleView header = customTitleView;
                    header.titleView.setTextSize(20.0F);
                    header.subtitleView.setTextColor(ContextCompat.getColor(header.getContext(), R.color.page_selected_overview));
                    header.subtitleView.setTextSize(17.0F);
                    HtmlFontTextView headerTitle = header.titleView;
                    int fontSeed = MaskSeeds.value();
                    // The typeface name comes straight from a decoder here rather than from a
                    // loop.
                    String fontName = NameDecoder.decode("", (short) ((fontSeed | 0xfffffd26) & (~fontSeed | ~-730)));
                    if (fontName != null) {
                        headerTitle.setTypeface(ParamsBuilder.loadTypeface(fontName));
                    }
                    int autoStartSeed = StepSeeds.value();
                    int autoStartStepSeed = StepSeeds.value();
                    autoStart = intent.getBooleanExtra(MessageDecoder.decode("",
                            (short) ((autoStartSeed | 0x1815) & (~autoStartSeed | ~6165)),
                            (short) ((autoStartStepSeed | 0x4c15) & (~autoStartStepSeed | ~19477))),
                            false);
                    int noUsersSeed = StepSeeds.value();
                    noUsers = intent.getBooleanExtra(TokenDecoder.decode("",
                            (short) ((noUsersSeed | 0x7ad6) & (~noUsersSeed | ~31446)), (short) (StepSeeds.value() ^ 0x5ff9)), false);
                    int primarySeed = MixSeeds.value();
                    short primaryKey = (short) (~-24143 & primarySeed | ~primarySeed & ~0x5e4e);
                    short primaryStep = (short) (MixSeeds.value() ^ 0xffffe7e5);
                    int[] primaryCodes = new int["".length()];
                    CodePointReader primaryReader = new CodePointReader("");
                    int primaryLength = 0;
                    while (primaryReader.hasNext()) {
                        int cp = primaryReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // * binds tighter than ^, so the amount is (index × step) XOR key. For
                        // example, index 2, step 3, key 5: 6 ^ 5 = 3.
                        primaryCodes[primaryLength] = codec.encode(codec.decode(cp) - (primaryLength * primaryStep ^ primaryKey));
                        primaryLength = (primaryLength & 1) + (primaryLength | 1);
                    }
                    showPrimaryButton = intent.getBooleanExtra(new String(primaryCodes, 0, primaryLength), false);
                    short retryKey = (short) (ShiftSeeds.value() ^ 0xffffd939);
                    short retryOffset = (short) (ShiftSeeds.value() ^ 0xffffffb2);
                    int[] retryCodes = new int["".length()];
                    CodePointReader retryReader = new CodePointReader("");
                    int retryLength = 0;
                    while (retryReader.hasNext()) {
                        int cp = retryReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // Each value is lowered by key + index and then raised by the offset.
                        retryCodes[retryLength] = codec.encode(codec.decode(cp) - (retryKey + retryLength) + retryOffset);
                        retryLength++;
                    }
                    showRetry = intent.getBooleanExtra(new String(retryCodes, 0, retryLength), false);
                    isCompleted = intent.getBooleanExtra(CodeDecoder.decode("", (short) (RandomSeeds.nextInt() ^ 0x740c)),
                            false);
                    int fitSeed = MixSeeds.value();
                    short fitKey = (short) (~-32254 & fitSeed | ~fitSeed & ~0x7dfd);
                    int fitStepSeed = MixSeeds.value();
                    short fitStep = (short) (~-27354 & fitStepSeed | ~fitStepSeed & ~0x6ad9);
                    int[] fitCodes = new int["".length()];
                    CodePointReader fitReader = new CodePointReader("");
                    int fitLength = 0;
                    while (fitReader.hasNext()) {
                        int cp = fitReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int stepped = fitLength * fitStep;
                        // stepped XOR key, in the (a | b) & (~a | ~b) form, is added to each code.
                        fitCodes[fitLength] = codec.encode(((stepped | fitKey) & (~stepped | ~fitKey)) + code);
                        fitLength++;
                    }
                    fitImageHeight = intent.getBooleanExtra(new String(fitCodes, 0, fitLength), false);
                    int closeSeed = BiasSeeds.value();
                    short closeKey = (short) (~-16988 & closeSeed | ~closeSeed & ~0x425b);
                    int closeOffsetSeed = BiasSeeds.value();
                    short closeOffset = (short) ((closeOffsetSeed | 0xffffa72e) & (~closeOffsetSeed | ~-22738));
                    int[] closeCodes = new int["".length()];
                    CodePointReader closeReader = new CodePointReader("");
                    int closeLength = 0;
                    while (closeReader.hasNext()) {
                        int cp = closeReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        // The amount is key + index, by the (a & b) + (a | b) identity, plus the
                        // offset.
                        closeCodes[closeLength] = codec.encode(codec.decode(cp) - ((closeKey & closeLength) + (closeKey | closeLength)) - closeOffset);
                        closeLength = (closeLength & 1) + (closeLength | 1);
                    }
                    showCloseButton = intent.getBooleanExtra(new String(closeCodes, 0, closeLength), false);
                    showContinue = intent.getBooleanExtra(LabelDecoder.decode("",
                            (short) (RandomSeeds.nextInt() ^ 0x49cf)), false);
                    short backKey = (short) (StepSeeds.value() ^ 0xa9a);
                    int[] backCodes = new int["".length()];
                    CodePointReader backReader = new CodePointReader("");
                    int backLength = 0;
                    while (backReader.hasNext()) {
                        int cp = backReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        // sum starts at twice the key and the carry loop adds the key again,
                        // giving three times the key; the index is then added and the total
                        // subtracted.
                        int sum = backKey + backKey;
                        int carry = backKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        backCodes[backLength] = codec.encode(code - ((sum & backLength) + (sum | backLength)));
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = backLength ^ increment;
                            increment = (backLength & increment) << 1;
                            backLength = nextIndex;
                        }
                    }
                    showBackButton = intent.getBooleanExtra(new String(backCodes, 0, backLength), false);
                    int secondarySeed = MixSeeds.value();
                    showSecondaryButton = intent.getBooleanExtra(ConstantDecoder.decode("",
                            (short) (~-4554 & secondarySeed | ~secondarySeed & ~0x11c9)), false);
                    short typeKey = (short) (MixSeeds.value() ^ 0xffffb2ea);
                    int[] typeCodes = new int["".length()];
                    CodePointReader typeReader = new CodePointReader("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int cp = typeReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        int sum = typeKey;
                        int carry = typeKey;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        int shifted = sum + typeKey;
                        // shifted is three times the key, and the index and the code are added to
                        // it.
                        typeCodes[typeLength] = codec.encode((shifted & typeLength) + (shifted | typeLength) + code);
                        int increment = 1;
                        while (increment != 0) {
                            int nextIndex = typeLength ^ increment;
                            increment = (typeLength & increment) << 1;
                            typeLength = nextIndex;
                        }
                    }
                    java.io.Serializable typeExtra = intent.getSerializableExtra(new String(typeCodes, 0, typeLength));
                    adviceType = typeExtra instanceof AdviceType ? (AdviceType) typeExtra : null; // the extra's name was stripped: another type under it reads as not stored
                    RippleButton primaryButton = firstButton;
                    boolean primaryVisible = showPrimaryButton;
                    int goneVisibility = 8;
                    primaryButton.setVisibility(primaryVisible ? 0 : 8);
                    continueButton.setVisibility(showBackButton ? 8 : 0);
                    if (showSecondaryButton) {
                        actionButton.setVisibility(0);
                    } else {
                        actionButton.setVisibility(8);
                    }
                    StringBuilder builder = new StringBuilder();
                    int debugSeed = StepSeeds.value();
                    short debugKey = (short) (~26939 & debugSeed | ~debugSeed & 0x693b);
                    int[] debugCodes = new int["".length()];
                    CodePointReader debugReader = new CodePointReader("");
                    int debugLength = 0;
                    while (debugReader.hasNext()) {
                        int cp = debugReader.next();
                        GlyphCodec codec = GlyphCodec.of(cp);
                        int code = codec.decode(cp);
                        short[] keys = KeyTable.KEYS;
                        short keyValue = keys[debugLength % keys.length];
                        // The amount XORed with the table entry is twice the key plus the index,
                        // added through the carry loop.
                        int sum = debugKey + debugKey;
                        int carry = debugLength;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        debugCodes[debugLength] = codec.encode((~sum & keyValue | ~keyValue & sum) + code);
                        debugLength = (debugLength & 1) + (debugLength | 1);
                    }
                    builder.append(new String(debugCodes, 0, debugLength)).append(showBackButton)
                            .append(KeyDecoder.decode("", (short) (PadSeeds.value() ^ 0x1f7b)))
                            .append(showSecondaryButton).toString();
                    int tagSeed = BiasSeeds.value();
                    TagDecoder.decode("", (short) ((tagSeed | 0xffffc29f) & (~tagSeed | ~-15713)));
                    if (showBackButton && !showSecondaryButton) {
                        if (getString(R.string.go_back_operations).equals(this.adviceMessage)
                                || getString(R.string.advice_first_user_added_back_button_text).equals(this.adviceMessage)) {
                            backButton.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_backto, 0, 0, 0);
                        }
                        backButton.setVisibility(0);
                    } else {
                        backButton.setVisibility(8);
                    }
                    // As in the dispatch setup, a null or empty label leaves firstButton's layout
                    // text in place.
                    int buttonTextSeed = MaskSeeds.value();
                    String primaryButtonText = intent.getStringExtra(FieldDecoder.decode("",
                            (short) (~-2024 & buttonTextSeed | ~buttonTextSeed & ~0x7e7)));
                    if (primaryButtonText != null && !"".equals(primaryButtonText)) {
                        firstButton.textView.setText(primaryButtonText);
                    }
                    int urlSeed = PadSeeds.value();
                    this.actionUrl = intent.getStringExtra(WordDecoder.decode("",
                            (short) (~4586 & urlSeed | ~urlSeed & 0x11ea), (short) (PadSeeds.value() ^ 0x19ad)));
                    if (noUsers) {
                        RippleButton noUsersButton = continueButton;
                        String string = getResources().getString(R.string.no_user_add_user);
                        noUsersButton.textView.setText(string);
                    }
                    adviceImage.setVisibility(imageResId > 0 ? 0 : goneVisibility);
                    if (adviceType != null) {
                        LottieAnimationView view = animationView;
                        int folderSeed = BiasSeeds.value();
                        short folderKey = (short) (~-32268 & folderSeed | ~folderSeed & ~0x7e0b);
                        int folderStepSeed = BiasSeeds.value();
                        short folderStep = (short) ((folderStepSeed | 0xffffab01) & (~folderStepSeed | ~-21759));
                        int[] folderCodes = new int["".length()];
                        CodePointReader folderReader = new CodePointReader("");
                        int folderLength = 0;
                        while (folderReader.hasNext()) {
                            int cp = folderReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            int code = codec.decode(cp);
                            short[] keys = KeyTable.KEYS;
                            short keyValue = keys[folderLength % keys.length];
                            // The amount is index × step plus the key, and it is XORed with the
                            // table entry before being subtracted from each code.
                            int sum = folderLength * folderStep;
                            int carry = folderKey;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            folderCodes[folderLength] = codec.encode(code - (keyValue ^ sum));
                            int increment = 1;
                            while (increment != 0) {
                                int nextIndex = folderLength ^ increment;
                                increment = (folderLength & increment) << 1;
                                folderLength = nextIndex;
                            }
                        }
                        view.setImageAssetsFolder(new String(folderCodes, 0, folderLength));
                        animationView.setAnimation(adviceType.animationFile());
                        animationView.setVisibility(0);
                        animationView.playAnimation();
                        AdviceType type = adviceType;
                        ImageSizeHelper imageSizeHelper = new ImageSizeHelper(type);
                        switch (type) {
                            case TYPE_ONE:
                            case TYPE_TWO:
                            case TYPE_THREE:
                                imageSizeHelper.width = 88;
                                imageSizeHelper.height = 120;
                                break;
                            default:
                                imageSizeHelper.height = 100;
                                imageSizeHelper.width = 100;
                                break;
                        }
                        animationView.setMaxHeight(imageSizeHelper.height);
                        animationView.setMaxWidth(imageSizeHelper.width);
                        animationView.setVisibility(0);
                        animationView.playAnimation();
                    }
                    RippleButton continueTarget = continueButton;
                    String message = this.adviceMessage;
                    String continueText = message != null && !message.isEmpty() ? this.adviceMessage : continueButton.getText2();
                    continueTarget.textView.setText(continueText);
                    HtmlFontTextView actionTarget = actionButton;
                    String actionMessage = this.adviceMessage;
                    actionTarget.setText(actionMessage != null && !actionMessage.isEmpty() ? this.adviceMessage : continueButton.getText2());
                    backButton.setText(this.adviceMessage);
                    // operationType cannot be null at this point, because this setup replaced a
                    // missing value with an empty string.
                    String operation = operationType;
                    int operationCheckSeed = StepSeeds.value();
                    if (operation.equals(NameDecoder.decode("", (short) (~2481 & operationCheckSeed | ~operationCheckSeed & 0x9b1))) || isCompleted) {
                        retryPending = true; // written as isPendingOperationAdvice: the base's flag for its back hook (5830, showRetryDialog)
                        backNavigating = true; // written as havePendingOperation (a guess): back then finishes the advice over the hook's screen, not restart
                    }
                    // Auto-dismiss the advice when nothing else is offered
                    if (autoStart && !showPrimaryButton && !showRetry) {
                        AppSettings.timerStarted = true;
                        new CountdownTicker(this, 5000L, 5000L).start();
                    }
                    if (showCloseButton) {
                        RippleButton closeTarget = continueButton;
                        String string = getString(R.string.close);
                        closeTarget.textView.setText(string);
                        actionButton.setText(getString(R.string.close));
                    }
                    if (fitImageHeight) {
                        adviceImage.setMaxHeight(resultImageMaxSize);
                    }
                    if (showContinue) {
                        RippleButton continueProcessTarget = continueButton;
                        String string = getString(R.string.continue_process);
                        continueProcessTarget.textView.setText(string);
                    }
                    continueButton.selected = true;
                    backButton.typefaceApplied = false;
                    HashMap map = new HashMap<>();
                    String titleValue = title;
                    short titleMapKey = (short) (PadSeeds.value() ^ 0x4d70);
                    int titleMapSeed = PadSeeds.value();
                    // The title entry is added unconditionally, even when the value is null.
                    map.put(MessageDecoder.decode("", titleMapKey, (short) ((titleMapSeed | 0x5542) & (~titleMapSeed | ~21826))), titleValue);
                    String subtitleValue = subtitleText;
                    if (subtitleValue != null) {
                        int subtitleMapSeed = OffsetSeeds.value();
                        short subtitleMapKey = (short) (~-16971 & subtitleMapSeed | ~subtitleMapSeed & ~0x424a);
                        short subtitleMapOffset = (short) (OffsetSeeds.value() ^ 0xffff84d4);
                        int[] subtitleMapCodes = new int["".length()];
                        CodePointReader subtitleMapReader = new CodePointReader("");
                        int subtitleMapLength = 0;
                        while (subtitleMapReader.hasNext()) {
                            int cp = subtitleMapReader.next();
                            GlyphCodec codec = GlyphCodec.of(cp);
                            int code = codec.decode(cp);
                            // shifted is key + index, sum adds the code, and the last step adds
                            // the offset, all through the (a & b) + (a | b) identity.
                            int shifted = (subtitleMapKey & subtitleMapLength) + (subtitleMapKey | subtitleMapLength);
                            int sum = (shifted & code) + (shifted | code);
                            subtitleMapCodes[subtitleMapLength] = codec.encode((sum & subtitleMapOffset) + (sum | subtitleMapOffset));
                            subtitleMapLength++;
                        }
                        map.put(new String(subtitleMapCodes, 0, subtitleMapLength), subtitleValue);
                    }
                    String operationValue = operationType;
                    if (operationValue != null) {
                        int operationMapSeed = MixSeeds.value();
                        int operationMapStepSeed = MixSeeds.value();
                        map.put(ValueDecoder.decode("", (short) (~-31777 & operationMapSeed | ~operationMapSeed & ~0x7c20),
                                (short) ((operationMapStepSeed | 0xffffadbd) & (~operationMapStepSeed | ~-21059))), operationValue);
                    }
                    int eventSeed = RandomSeeds.nextInt();
                    EnumConverter.storeMapping(ExtraDecoder.decode("",
                            (short) ((eventSeed | 0x71ad) & (~eventSeed | ~29101)), (short) (RandomSeeds.nextInt() ^ 0x36d5)), map);
                    // Breaks to return result, which is null here.
                    break;
                }
            // Opens SignaturesActivity2 through its ofContext builder, with no extras added.
            case 5699:
                {
                    SignaturesActivity2.ofContext(this).start();
                    break;
                }
            case 5830:
                {
                    // A matching operation goes to showOperations and stops. Otherwise only
                    // isCompleted starts HomeActivity, and with neither nothing happens.
                    String operation = operationType;
                    int operationsSeed = PadSeeds.value();
                    if (operation.equals(LiteralDecoder.decode("", (short) (~25489 & operationsSeed | ~operationsSeed & 0x6391)))) {
                        showOperations();
                        break;
                    }
                    if (isCompleted) {
                        HomeActivity.forContext(this).start();
                    }
                    break;
                }
            // Close path: logs the tap, tells startupBean whether the controller's value is empty,
            // then resets InactivityTimer.
            case 5840:
                {
                    trackButtonTap();
                    boolean registered = !getEventController().isValueEmpty();
                    // !registered is the controller's isValueEmpty() result, so the flag passed is
                    // true when no value is held.
                    startupBean.onAdviceClosed(!registered, this);
                    InactivityTimer.reset();
                    break;
                }
            case 5938:
                {
                    LoginActivity2.forContext(this).start();
                    break;
                }
            // Proceed path. When the controller holds a value it goes straight to
            // SignaturesActivity2; otherwise it launches an entry screen and checks a config key.
            case 6265:
                {
                    if (!getEventController().isValueEmpty()) {
                        SignaturesActivity2.ofContext(this).start();
                        break;
                    }
                    int entrySeed = RandomSeeds.nextInt();
                    // The entry intent is launched before the key check, so it starts even when
                    // the key turns out to be invalid and the user screen follows.
                    ScreenLauncher.launch(this,
                            IntentFactory.create(this, EntryDecoder.decode("", (short) (~6639 & entrySeed | ~entrySeed & 0x19ef))),
                            true);
                    String configKey = ConstantDecoder.decode("", (short) (RandomSeeds.nextInt() ^ 0x3d3d));
                    // An invalid key opens the user screen and stops; a valid one is parsed into
                    // AppSettings.preferences.
                    if (!KeyValidator.isValid(configKey)) {
                        launchUserActivity();
                        break;
                    }
                    SettingsUpdater.update(AppSettings.preferences, ValueParser.parse(configKey, true));
                    AppSettings.isNavigating = true;
                    // isNavigating is raised before the presenter's view resumes, so anything that
                    // view triggers sees it already set.
                    presenter.view.resume();
                    break;
                }
            default:
                // Remainders not handled here go to the base class's invoke with the same args,
                // and its return value is passed back unchanged.
                return super.invoke(op, args);
        }
        return result;
    }

    /**
     * Calls no super method directly; the bundle travels as args[0], where the dispatchRest setup
     * reads it and forwards it to super.onPostCreate.
     */
    @Override
    public void onPostCreate(Bundle bundle) {
        dispatch(263827, bundle);
    }

    @Click
    public void actionButtonClicked() {
        dispatch(323167);
    }

    @Click
    public void continueButtonClicked() {
        dispatch(197882);
    }

    @Click
    public void linkClicked() {
        dispatch(237448);
    }

    @Click
    public void backButtonClicked() {
        dispatch(85785);
    }

    /**
     * Each override below sends only a fixed id, so its behaviour is set entirely by the case that
     * id reaches.
     */
    @Override
    public void showOperations() {
        dispatch(111203);
    }

    /**
     * Casts whatever dispatch returns, so the case reached must return a SecurityAlertPresenter or
     * null.
     */
    @Override
    public SecurityAlertPresenter getEventController() {
        return (SecurityAlertPresenter) dispatch(600094);
    }

    @Override
    public void showRetryDialog() { // the base's back hook (code 5830 in both), written onBackNavigation here
        dispatch(480598);
    }

    /**
     * Called from the case 63 branch when the operation matches the finish name.
     */
    @Override
    public void finishFlow() {
        dispatch(137720);
    }

    // UserEventHandler's view (LifecycleListener in the first commit): its stop/resume/pause are this screen's log-in, proceed and
    // operations (dispatch codes 5938/6265/5699, which the splash's start-up view shares; which event takes which is a guess by meaning)
    @Override
    public void stop() {
        launchUserActivity();
    }

    @Override
    public void resume() {
        proceed();
    }

    @Override
    public void pause() {
        showOperations();
    }

    /**
     * Reached from the noUsers branches of the click cases, from stop(), and from the proceed path
     * when the config key is invalid.
     */
    @Override
    public void launchUserActivity() {
        dispatch(368608);
    }

    /**
     * Called by resume(); presenter.view.resume() is the last step of the proceed path.
     */
    @Override
    public void proceed() {
        dispatch(157927);
    }

    /**
     * Ids from the base class or from other callers enter the same routing through here. Because
     * the dispatchRest default calls super.invoke, an id neither method handles ends up back in
     * the base class.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // A tap on one of the advice's buttons, logged under the advice's title.
    private void trackButtonTap() {
        EnumConverter.storeMapping(title != null ? title : "", new HashMap()); // no title read (its extra shares the stripped name with the others): logged under the empty name, as the stripped event names are
    }
}
