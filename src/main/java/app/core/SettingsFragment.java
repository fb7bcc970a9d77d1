/*
 * Shows a preference screen for text style settings beside a live preview, and saves each change
 * through a shared settings store. Each overridden callback and listener method forwards to
 * dispatch with a fixed code and its arguments. dispatch picks a case from that code taken modulo
 * a value computed at runtime. The create path loads the preference XML, finds each preference by
 * a key built at runtime, fills choice lists from resource arrays and registers this fragment as
 * listener. Change paths build a new Spec, restyle the preview and save it, while the enable path
 * turns both categories on or off.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Marks the class as using API level 16 calls, so lint does not flag them under a lower minimum
 * SDK.
 */
@TargetApi(16)
public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener, Handler2 {

    /**
     * Set once in the static initializer from a string helper and a mask derived from a seed.
     */
    public static final String STATIC_KEY;

    /**
     * Preview text that is restyled after each change; it is assigned while the view is created,
     * and the change and enable paths dereference it, so they assume that step has run.
     */
    public StyledTextView previewView;

    /**
     * Choice preferences inside the main category, found by key during initialization; first and
     * volume take the action lists, while secondary, fourth and last take the position lists.
     */
    public ColorPreference2 firstPref;
    public ColorPreference2 secondaryPref;
    public ColorPreference2 thirdPref;
    public ColorPreference2 fourthPref;
    public ColorPreference2 lastPref;

    /**
     * Preset selector whose choices come from the mode arrays; a value of exactly -1 keeps the
     * main category on screen.
     */
    public ColorPreference seekPref;
    public ColorPreference2 volumePref;

    /**
     * Holds most choice preferences; the visibility path removes it from the screen and adds it
     * back.
     */
    public PreferenceCategory mainCategory;
    public PreferenceCategory extraCategory;

    /**
     * Takes the action list with an extra leading none entry of value 0, as thirdPref does.
     */
    public ColorPreference2 defaultPref;

    public SwitchPreference enabledSwitch;
    public ChoicePreference extraPref;
    public SummaryListPreference settingPref;
    public SummaryListPreference otherSwitchPref;

    /**
     * Tracks whether mainCategory is attached, so it is never added or removed twice in a row.
     */
    public boolean categoryShown;

    static {
        // The mask mixes the seed with a constant through bit operations, and the helper runs once
        // at class load.
        int seed = SeedState.getSeedIndex();
        STATIC_KEY = BooleanSingleWrapper.decryptString("",
                (short) (~31381 & seed | ~seed & 0x7a95));
    }

    // Routes each call code to the matching handler; preference keys are decoded at runtime.
    public Object dispatch(int codeValue, Object... params) {
        // Stays null unless a case sets it; view creation and preference change cast this result,
        // so their cases must fill it.
        Object result = null;
        // The selector is the code modulo a value from a runtime seed; any remainder without a
        // case returns null at once.
        switch (codeValue % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3:
                {
                    int showCategory;
                    // Only a seek value of exactly -1.0 asks for the category to be shown; any
                    // other value hides it.
                    if (seekPref.value == -1.0F) {
                        showCategory = 1;
                    } else {
                        showCategory = 0;
                    }
                    // Acts only when the wanted state differs from categoryShown, so repeated
                    // calls leave the screen as it is.
                    if (showCategory == 0 && categoryShown) {
                        getPreferenceScreen().removePreference(mainCategory);
                        categoryShown = false;
                        break;
                    }
                    if (showCategory != 0 && !categoryShown) {
                        getPreferenceScreen().addPreference(mainCategory);
                        categoryShown = true;
                    }
                    break;
                }
            case 4:
                {
                    // Each key below comes from a helper and a 16-bit mask mixed from a seed; it
                    // must match a key in the loaded XML, or the field stays null and the first
                    // call on it throws NullPointerException.
                    int switchSeed = Sequence.nextInt();
                    enabledSwitch = (SwitchPreference) findPreference(Pair4.decodeString("",
                            (short) ((switchSeed | 0xffff94aa) & (~switchSeed | ~-27478))));
                    int otherSeed = SeedGenerator.getSeed();
                    otherSwitchPref = (SummaryListPreference) findPreference(ToggleState.decodeString("",
                            (short) (~9882 & otherSeed | ~otherSeed & 0x269a)));
                    // Mode values and labels are parallel arrays handed to the seek preference.
                    int[] modeValues = getResources().getIntArray(ResourceIds3.modeValues);
                    String[] modeLabels = getResources().getStringArray(ResourceIds3.modeLabels);
                    int seekSeed = RandomSeeds.nextInt();
                    short seekMask = (short) ((seekSeed | 0x6a8) & (~seekSeed | ~1704));
                    // The key is rebuilt one code point at a time; (mask & i) + (mask | i) equals
                    // mask + i, so with mask 5 and index 2 it is 0 + 7 = 7, and each code point
                    // drops by that amount.
                    int[] seekKeyChars = new int["".length()];
                    CodePointReader seekKeyReader = new CodePointReader("");
                    int seekKeyLength = 0;
                    while (seekKeyReader.hasNext()) {
                        int code = seekKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        seekKeyChars[seekKeyLength] = shift.encode(shift.decode(code) - ((seekMask & seekKeyLength) + (seekMask | seekKeyLength)));
                        seekKeyLength++;
                    }
                    seekPref = (ColorPreference) findPreference(new String(seekKeyChars, 0, seekKeyLength));
                    seekPref.setValues(modeValues);
                    seekPref.entries = modeLabels;
                    short extraMask = (short) (SeedState.getSeedIndex() ^ 0x4ca3);
                    int[] extraKeyChars = new int["".length()];
                    CodePointReader extraKeyReader = new CodePointReader("");
                    int extraKeyLength = 0;
                    while (extraKeyReader.hasNext()) {
                        int code = extraKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        // (m & m) + (m | m) is 2*m, so each code point drops by twice the mask
                        // plus its index; with m 3 and index 1 the drop is 7.
                        extraKeyChars[extraKeyLength] = shift.encode(shift.decode(code) - ((extraMask & extraMask) + (extraMask | extraMask) + extraKeyLength));
                        // The carry loop adds one by bits: a length of 3 passes through 2 and 0
                        // and ends at 4 after three rounds.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = extraKeyLength ^ carry;
                            carry = (extraKeyLength & carry) << 1;
                            extraKeyLength = sum;
                        }
                    }
                    extraCategory = (PreferenceCategory) findPreference(new String(extraKeyChars, 0, extraKeyLength));
                    int mainSeed = SeedSource.nextInt();
                    mainCategory = (PreferenceCategory) findPreference(ResourceStrings.decodeText("",
                            (short) ((mainSeed | 0xffff96aa) & (~mainSeed | ~-26966))));
                    // The main category is on screen right after the XML loads, so the flag starts
                    // true before the visibility path runs.
                    categoryShown = true;
                    // Action values and labels feed first and volume directly, and the
                    // none-prefixed lists below.
                    int[] actionValues = getResources().getIntArray(ResourceIds3.actionValues);
                    String[] actionLabels = getResources().getStringArray(ResourceIds3.actionLabels);
                    int firstSeed = SeedCounter.nextInt();
                    int firstSeed2 = SeedCounter.nextInt();
                    // mainCategory must be found first, because these lookups search only inside
                    // it.
                    firstPref = (ColorPreference2) mainCategory.findPreference(TextCodec.decode("",
                            (short) ((firstSeed | 0xfffffa8b) & (~firstSeed | ~-1397)), (short) (~-23445 & firstSeed2 | ~firstSeed2 & ~0x5b94)));
                    firstPref.entries = actionLabels;
                    firstPref.setValues(actionValues);
                    int[] positionValues = getResources().getIntArray(ResourceIds3.positionValues);
                    String[] positionLabels = getResources().getStringArray(ResourceIds3.positionLabels);
                    int fourthSeed = Sequence.nextInt();
                    short fourthBase = (short) ((fourthSeed | 0xffffb2f4) & (~fourthSeed | ~-19724));
                    int fourthSeed2 = Sequence.nextInt();
                    short fourthStep = (short) ((fourthSeed2 | 0xffffa74c) & (~fourthSeed2 | ~-22708));
                    int[] fourthKeyChars = new int[""
                            .length()];
                    CodePointReader fourthKeyReader = new CodePointReader("");
                    int fourthKeyLength = 0;
                    while (fourthKeyReader.hasNext()) {
                        int code = fourthKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        int decoded = shift.decode(code);
                        // Per position, the code point drops by table[i % length] XOR (i * step +
                        // base); the table entry cycles as the index grows.
                        short[] table = KeyTable.VALUES;
                        short tableValue = table[fourthKeyLength % table.length];
                        int offset = fourthKeyLength * fourthStep + fourthBase;
                        fourthKeyChars[fourthKeyLength] = shift.encode(decoded - (~offset & tableValue | ~tableValue & offset));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = fourthKeyLength ^ carry;
                            carry = (fourthKeyLength & carry) << 1;
                            fourthKeyLength = sum;
                        }
                    }
                    fourthPref = (ColorPreference2) mainCategory.findPreference(new String(fourthKeyChars, 0, fourthKeyLength));
                    fourthPref.entries = positionLabels;
                    fourthPref.setValues(positionValues);
                    // (m | i) & (~m | ~i) in the loop is m XOR i, so each code point drops by mask
                    // XOR index.
                    short volumeMask = (short) (SeedCounter.nextInt() ^ 0xfffffdc6);
                    int[] volumeKeyChars = new int["".length()];
                    CodePointReader volumeKeyReader = new CodePointReader("");
                    int volumeKeyLength = 0;
                    while (volumeKeyReader.hasNext()) {
                        int code = volumeKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        volumeKeyChars[volumeKeyLength] = shift.encode(shift.decode(code) - ((volumeMask | volumeKeyLength) & (~volumeMask | ~volumeKeyLength)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = volumeKeyLength ^ carry;
                            carry = (volumeKeyLength & carry) << 1;
                            volumeKeyLength = sum;
                        }
                    }
                    volumePref = (ColorPreference2) mainCategory.findPreference(new String(volumeKeyChars, 0, volumeKeyLength));
                    volumePref.entries = actionLabels;
                    volumePref.setValues(actionValues);
                    int actionCount = actionValues.length;
                    // (n & 1) + (n | 1) equals n + 1, giving one slot for the none entry; for n =
                    // 4 it is 0 + 5 = 5, and for n = 5 it is 1 + 5 = 6.
                    int[] valuesWithNone = new int[(actionCount & 1) + (actionCount | 1)];
                    int labelCount = actionLabels.length;
                    // The same bitwise increment sets labelCount to the label count plus one.
                    int labelCarry = 1;
                    while (labelCarry != 0) {
                        int labelSum = labelCount ^ labelCarry;
                        labelCarry = (labelCount & labelCarry) << 1;
                        labelCount = labelSum;
                    }
                    String[] labelsWithNone = new String[labelCount];
                    // Both copies shift the action entries one slot right, leaving index 0 for the
                    // none entry set just after.
                    System.arraycopy(actionValues, 0, valuesWithNone, 1, actionValues.length);
                    System.arraycopy(actionLabels, 0, labelsWithNone, 1, actionLabels.length);
                    valuesWithNone[0] = 0;
                    labelsWithNone[0] = getString(PlayerStringIds.none);
                    int defaultSeed = Sequence.nextInt();
                    int defaultSeed2 = Sequence.nextInt();
                    defaultPref = (ColorPreference2) mainCategory.findPreference(StringMask.decode("",
                            (short) ((defaultSeed | 0xffffd333) & (~defaultSeed | ~-11469)), (short) (~-30560 & defaultSeed2 | ~defaultSeed2 & ~0x775f)));
                    defaultPref.entries = labelsWithNone;
                    defaultPref.setValues(valuesWithNone);
                    int secondarySeed = SeedCounter.nextInt();
                    // The secondary key adds base plus index to each code point, since the inner
                    // carry loop adds index to base, then adds the offset through (t & o) + (t |
                    // o) = t + o.
                    short secondaryBase = (short) (~-29329 & secondarySeed | ~secondarySeed & ~0x7290);
                    short secondaryOffset = (short) (SeedCounter.nextInt() ^ 0xffffcdb1);
                    int[] secondaryKeyChars = new int["".length()];
                    CodePointReader secondaryKeyReader = new CodePointReader("");
                    int secondaryKeyLength = 0;
                    while (secondaryKeyReader.hasNext()) {
                        int code = secondaryKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        int decoded = shift.decode(code);
                        int shifted = secondaryBase;
                        int index = secondaryKeyLength;
                        while (index != 0) {
                            int sum = shifted ^ index;
                            index = (shifted & index) << 1;
                            shifted = sum;
                        }
                        int total = shifted + decoded;
                        secondaryKeyChars[secondaryKeyLength] = shift.encode((total & secondaryOffset) + (total | secondaryOffset));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = secondaryKeyLength ^ carry;
                            carry = (secondaryKeyLength & carry) << 1;
                            secondaryKeyLength = sum;
                        }
                    }
                    secondaryPref = (ColorPreference2) mainCategory.findPreference(new String(secondaryKeyChars, 0, secondaryKeyLength));
                    secondaryPref.entries = positionLabels;
                    secondaryPref.setValues(positionValues);
                    thirdPref = (ColorPreference2) mainCategory.findPreference(UuidTypeHandler.decodeString("",
                            (short) (Sequence.nextInt() ^ 0xffffb150), (short) (Sequence.nextInt() ^ 0xffffa446)));
                    thirdPref.entries = labelsWithNone;
                    thirdPref.setValues(valuesWithNone);
                    // The mask is passed straight through and a second mask is mixed from another
                    // seed.
                    short lastMask = (short) (Sequence.nextInt() ^ 0xffffa31c);
                    int lastSeed = Sequence.nextInt();
                    lastPref = (ColorPreference2) mainCategory.findPreference(ObservableWrapper6.decodeString("", lastMask,
                            (short) ((lastSeed | 0xffffcc18) & (~lastSeed | ~-13288))));
                    lastPref.entries = positionLabels;
                    lastPref.setValues(positionValues);
                    int extraSeed = SeedStore.classSeed();
                    extraPref = (ChoicePreference) mainCategory.findPreference(StringDecoderB.decodeString("",
                            (short) (~-15834 & extraSeed | ~extraSeed & ~0x3dd9)));
                    int settingSeed = SeedGenerator.getSeed();
                    // The setting key uses (index * step) XOR base, then the carry loop adds the
                    // code point to it, so each output is the code point plus that XOR.
                    short settingBase = (short) ((settingSeed | 0xb69) & (~settingSeed | ~2921));
                    int settingSeed2 = SeedGenerator.getSeed();
                    short settingStep = (short) (~16540 & settingSeed2 | ~settingSeed2 & 0x409c);
                    int[] settingKeyChars = new int["".length()];
                    CodePointReader settingKeyReader = new CodePointReader("");
                    int settingKeyLength = 0;
                    while (settingKeyReader.hasNext()) {
                        int code = settingKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        int decoded = shift.decode(code);
                        int product = settingKeyLength * settingStep;
                        int total = (product | settingBase) & (~product | ~settingBase);
                        while (decoded != 0) {
                            int sum = total ^ decoded;
                            decoded = (total & decoded) << 1;
                            total = sum;
                        }
                        settingKeyChars[settingKeyLength] = shift.encode(total);
                        settingKeyLength++;
                    }
                    settingPref = (SummaryListPreference) mainCategory.findPreference(new String(settingKeyChars, 0, settingKeyLength));
                    break;
                }
            case 5:
                {
                    // params[0] is unboxed as Boolean, so a null or a value of another type
                    // throws.
                    boolean enabled = (Boolean) params[0];
                    mainCategory.setEnabled(enabled);
                    extraCategory.setEnabled(enabled);
                    // The switch itself stays enabled, so the user can always turn the settings
                    // back on.
                    enabledSwitch.setEnabled(true);
                    // The preview's parent is hidden, not removed, and INVISIBLE keeps its layout
                    // space; nothing happens while the preview is detached.
                    if (previewView.getParent() != null) {
                        ((ViewGroup) previewView.getParent()).setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
                    }
                    break;
                }
            case 6:
                // These cases hand the bundle or view to the matching superclass lifecycle method.
                super.onActivityCreated((Bundle) params[0]);
                break;
            case 7:
                super.onCreate((Bundle) params[0]);
                // The XML must load before initPreferences looks up keys, and seekPref must be set
                // before the visibility check reads it.
                addPreferencesFromResource(MathUtils.settingsResId);
                initPreferences();
                updateCategoryVisibility();
                // Custom preferences report through their listener field to handle, while the list
                // and switch preferences use the standard change listener that reaches
                // onPreferenceChange.
                seekPref.listener = this;
                firstPref.listener = this;
                fourthPref.listener = this;
                volumePref.listener = this;
                defaultPref.listener = this;
                secondaryPref.listener = this;
                thirdPref.listener = this;
                lastPref.listener = this;
                extraPref.listener = this;
                settingPref.setOnPreferenceChangeListener(this);
                otherSwitchPref.setOnPreferenceChangeListener(this);
                enabledSwitch.setOnPreferenceChangeListener(this);
                break;
            case 8:
                {
                    LayoutInflater inflater = (LayoutInflater) params[0];
                    ViewGroup container = (ViewGroup) params[1];
                    Bundle savedInstanceState = (Bundle) params[2];
                    // The fragment layout is inflated without attaching; the superclass preference
                    // list is then placed in its properties container with -1, MATCH_PARENT, in
                    // both dimensions.
                    View v = inflater.inflate(LayoutIds.settingsFragment, container, false);
                    result = v;
                    View parent = super.onCreateView(inflater, container, savedInstanceState);
                    ((ViewGroup) v.findViewById(PlayerControls2.propertiesFragmentId)).addView(parent, -1, -1);
                    previewView = (StyledTextView) v.findViewById(PlayerControls2.previewTextId);
                    // The preview starts from the saved Spec, and it must be set before
                    // setSettingsEnabled below, which touches its parent.
                    previewView.applyStyle(SettingsStore2.getInstance(getActivity()).loadSettings());
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    int enabledSeed = Sequence.nextInt();
                    // The initial enabled state comes from the default shared preferences and is
                    // false when the key is absent.
                    setSettingsEnabled(prefs.getBoolean(LookupHelper.convertChars("",
                            (short) ((enabledSeed | 0xffffa75b) & (~enabledSeed | ~-22693)), (short) (Sequence.nextInt() ^ 0xffffaa07)),
                            false));
                    break;
                }
            case 9:
                super.onDestroyView();
                break;
            case 10:
                super.onResume();
                break;
            case 11:
                super.onViewCreated((View) params[0], (Bundle) params[1]);
                break;
            case 3490:
                {
                    // If the key matches the enable key built below, only the enabled state
                    // changes; otherwise the value goes into the stored Spec under the preference
                    // key.
                    Preference preference = (Preference) params[0];
                    Object newValue = params[1];
                    String key = preference.getKey();
                    short enabledMask = (short) (SeedState.getSeedIndex() ^ 0x6d53);
                    int[] enabledKeyChars = new int["".length()];
                    CodePointReader enabledKeyReader = new CodePointReader("");
                    int enabledKeyLength = 0;
                    while (enabledKeyReader.hasNext()) {
                        int code = enabledKeyReader.next();
                        CharShift shift = CharShift.forCode(code);
                        int decoded = shift.decode(code);
                        // The offset is index XOR mask, and it is added to the code point through
                        // (a & b) + (a | b), which equals a + b.
                        int offset = ~enabledKeyLength & enabledMask | ~enabledMask & enabledKeyLength;
                        enabledKeyChars[enabledKeyLength] = shift.encode((offset & decoded) + (offset | decoded));
                        enabledKeyLength++;
                    }
                    if (key.equals(new String(enabledKeyChars, 0, enabledKeyLength))) {
                        setSettingsEnabled((Boolean) newValue);
                    } else {
                        Spec mySpec = SpecValues.putValue(SettingsStore2.getInstance(getActivity()).loadSettings(), preference.getKey(), newValue);
                        previewView.applyStyle(mySpec);
                        SettingsStore2.getInstance(getActivity()).saveSettings(mySpec);
                    }
                    // Returning true lets the framework keep the new value.
                    result = true;
                    break;
                }
            case 5337:
                {
                    BasePreference pref = (BasePreference) params[0];
                    // params[1] is unboxed as Integer; the seek key picks a whole preset Spec
                    // through styleAt and re-checks category visibility, while other keys change
                    // one field of the saved Spec.
                    int value = (Integer) params[1];
                    String key = pref.getKey();
                    int seekKeySeed = SeedStore.classSeed();
                    Spec mySpec;
                    if (key.equals(CipherUtils.decryptString("",
                            (short) (~-9549 & seekKeySeed | ~seekKeySeed & ~0x254c)))) {
                        mySpec = ((ColorPreference) pref).styleAt(value);
                        updateCategoryVisibility();
                    } else {
                        mySpec = SpecValues.putValue(SettingsStore2.getInstance(getActivity()).loadSettings(), pref.getKey(), value);
                    }
                    // Both branches restyle the preview and save, so choosing a preset replaces
                    // the stored style as a whole.
                    previewView.applyStyle(mySpec);
                    SettingsStore2.getInstance(getActivity()).saveSettings(mySpec);
                    break;
                }
            default:
                // An unmatched selector skips the shared return and yields null.
                return null;
        }
        return result;
    }

    private void setSettingsEnabled(boolean b) {
        // Forwards b to dispatch under a fixed code, as each private helper here does.
        dispatch(72539, b);
    }

    private void initPreferences() {
        // Takes no arguments; the code alone selects the work.
        dispatch(46162);
    }

    private void updateCategoryVisibility() {
        // Reached from creation and after a preset is chosen.
        dispatch(158259);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each lifecycle override passes its arguments through in declared order.
        dispatch(237390, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(250579, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the dispatch result, so the selected case must return the inflated view.
        return (View) dispatch(211016, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        dispatch(283551);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Unboxing a null result would throw, so the selected case must set result to a Boolean.
        return (Boolean) dispatch(517822, preference, newValue);
    }

    @Override
    public void onResume() {
        dispatch(191236);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dispatch(593471, view, savedInstanceState);
    }

    @Override
    public void handle(BasePreference pref, int value) {
        // The custom preferences call this through their listener field, passing the chosen
        // integer value boxed.
        dispatch(156999, pref, value);
    }

    public Object call(int codeValue, Object... params) {
        // Public entry point with the same behaviour as dispatch.
        return dispatch(codeValue, params);
    }
}
