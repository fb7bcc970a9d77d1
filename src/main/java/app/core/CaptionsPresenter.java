/*
 * Builds and runs a caption-language chooser for a playlist player, and copies caption choices and
 * the system caption style into the default shared preferences. The constructor registers three
 * handlers through replaceSubscription, creates a ContentUriSource loader and reads the system
 * captioning switch. refresh reads the track list held in captionSource through getTracks, turns
 * the language codes into display names with a "none" entry at position 0, preselects a saved
 * language, and shows either an AlertDialog or the TV option panel. A chosen position is then
 * handled by selectTrack: it maps the position back to trackNames, saves the language, loads the
 * matching track and reports it through tracker. saveCaptionStyle is static and copies
 * CaptioningManager's user style into preference entries.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.CaptioningManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The annotations list, for the player's event framework, the event names this presenter may emit
 * and the ones it reacts to; the handlers themselves are registered in the constructor.
 */
@Emits(events = {"captionsDialogOk", "captionsDialogSettings", "toggleClosedCaptions", "captionsLanguages",
        "selectClosedCaptionTrack"})
@ListensFor(events = {"didSetVideo", "stop", "enterTvMode", "hidePlayerOptions"})
public class CaptionsPresenter extends SubscriptionRegistry
{
    // Filled once by the static initializer from a value decoded with a KeySource-derived key,
    // before any instance exists.
    public static String tag = "";

    // Used for preferences, string resources and the AlertDialog; showTvDialog uses the player's
    // context instead.
    public Context context;
    // Stays null below KitKat or when the system service is unavailable; saveCaptionStyle
    // dereferences it without checking, so it may only be called when this is set.
    public CaptioningManager captioningManager;

    // When true, getTracks still returns the tracks but skips the event that reports their
    // languages.
    public boolean skipSave;

    // Chooses between the TV radio-group panel and a plain AlertDialog in refresh.
    public boolean tvMode;

    // Read through isActive; set to true by the constructor, then overwritten by the system
    // captioning switch when a CaptioningManager exists, and changed again by selectTrack.
    public boolean enabled;

    // Position in the display list, where 0 is the "none" entry and position i stands for
    // trackNames.get(i - 1); it is the dialog's initially checked item and the TV radio button
    // that gets checked.
    public int selectedIndex = 0;

    // Must be set before refresh or selectTrack run, because getTracks calls getValues on it
    // without a null check.
    public DrmLicense captionSource;
    // Created in the constructor; selectTrack skips all loading and reporting when it is null.
    public ContentUriSource trackLoader;
    // Language codes in the order of the tracks; rebuilt by each refresh and indexed by
    // selectTrack with an offset of one.
    public List<String> trackNames;
    // Cached after the first showTvDialog call, so the panel lookup and listener attachment happen
    // only once.
    public RadioGroup radioGroup;
    public PropertyMap2 listener;
    public final int requestCode = PlayerControls2.captionsId;

    // Registered as a subscription in the constructor; it receives this presenter so it can call
    // back into it.
    public DispatchCallback eventListener = new SourceSelector(this);

    // Attached to the TV radio group when that group is first fetched.
    public RadioGroup.OnCheckedChangeListener checkedListener = new RadioCheckListener(this);

    public PlaylistPlayerView player;

    static {
        // The key is the XOR of a runtime value from KeySource and a constant, so the decoded tag
        // is only known at run time.
        int tagKey = KeySource.value();
        tag = TextCodec.decode("", (short) (tagKey ^ 0x2429));
    }

    // Creates the presenter and wires it to the player's event emitter; every subscription and the
    // captioning lookup happen here, so one instance is ready to react to events as soon as it is
    // constructed.
    public CaptionsPresenter(PlaylistPlayerView player, Context context)
    {
        // Passes the player's emitter and this class to SubscriptionRegistry, which owns the
        // subscriptions made below through replaceSubscription.
        super(player.getEventEmitter(), CaptionsPresenter.class);
        this.context = context;
        this.player = player;

        // Defaults to enabled; on KitKat and newer the system captioning switch replaces this
        // value a few lines below.
        enabled = true;

        // The event name is decoded at run time; replaceSubscription is given eventListener so the
        // SourceSelector handles that event.
        replaceSubscription(TextCipher.decode("", (short) (SeedSource.value() ^ 0xffffa0c5)), eventListener);
        // The loader uses the registry's tracker together with the context's ContentResolver, so
        // it must be built after super has run.
        trackLoader = new ContentUriSource(tracker, context.getContentResolver());
        // CaptioningManager exists only from API 19 (KitKat), so on older releases
        // captioningManager stays null and enabled keeps its default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int serviceKey = MaskSource.value();
            captioningManager =
                    (CaptioningManager) this.context.getSystemService(StringCodec.decode("",
                            (short) (serviceKey ^ 0xffff91a5)));
            // getSystemService may return null; the check keeps the enabled flag at its default in
            // that case.
            if (captioningManager != null) {
                setCaptionsEnabled(captioningManager.isEnabled());
            }
        }
        // A second handler, registered under another run-time decoded event name.
        FlagListener flagListener = new FlagListener(this);
        int flagKey = SaltSource.value();
        int flagKey2 = SaltSource.value();
        replaceSubscription(StringCipher.decode("", (short) ~(flagKey ^ 0xb36), (short) ~(flagKey2 ^ 0x5f5f)),
                flagListener);
        // A third handler, again registered under a decoded event name; each replaceSubscription
        // call pairs one name with one handler.
        ResourceHelper resourceHelper = new ResourceHelper(this);
        int resourceKey = MaskSource.value();
        replaceSubscription(StringUnmasker.decode("", (short) ~(resourceKey ^ 0x7e38),
                (short) (MaskSource.value() ^ 0xffffd563)), resourceHelper);
    }

    /**
     * set enabled flag
     *
     * @param enabled
     */
    public void setCaptionsEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Given language as key, return track with that language from DRMLicense.
     *
     * @param language
     * @return a track with language, null if track doesn't exist
     */
    private Pair<Uri, TrackFormat> findTrack(String language)
    {
        // Scans the tracks in list order and keeps the first whose language equals the argument
        // exactly, so with duplicate languages the earlier track wins; it returns null when no
        // list exists or nothing matches. Because it goes through getTracks, each lookup also
        // emits the language-list event unless skipSave is set.
        Pair<Uri, TrackFormat> track = null;
        List<Pair<Uri, TrackFormat>> tracks = getTracks(captionSource);
        if (tracks != null) {
            for (Pair<Uri, TrackFormat> value : tracks) {
                if (value.second.getLanguage().equals(language)) {
                    track = value;
                    break;
                }
            }
        }
        return track;
    }

    /**
     * @param license
     * @return a list of subtitle tracks for license
     */
    @VisibleForTesting
    public List<Pair<Uri, TrackFormat>> getTracks(DrmLicense license)
    {
        // Stays null when the license holds no usable list, and callers treat null as "no tracks".
        List<Pair<Uri, TrackFormat>> tracks = null;
        Map<String, Object> values = license.getValues();
        // decode the key of the caption tracks entry
        short tracksKey = (short) (KeySource.value() ^ 0x6544);
        int[] tracksChars = new int["".length()];
        CodePointReader tracksReader = new CodePointReader("");
        int tracksLength = 0;
        while (tracksReader.hasNext()) {
            int codePoint = tracksReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            tracksChars[tracksLength] =
                    codec.fromValue(tracksKey + tracksKey + tracksLength + codec.toValue(codePoint));
            tracksLength++;
        }
        Object object = values.get(new String(tracksChars, 0, tracksLength));
        // isList rejects only a List that contains a non-Pair element; in that case the method
        // returns null instead of casting.
        if (isList(object)) {
            // Unchecked cast; the element check in isList is what allows each element to be
            // treated as a Pair.
            tracks = (List<Pair<Uri, TrackFormat>>) object;
            // An empty list is returned as is, with no event emitted.
            if (tracks != null && tracks.size() > 0) {
                // Collects the language of every track in list order, duplicates included; for
                // tracks in en and fr the list is [en, fr].
                List<String> languages = new ArrayList<>();
                for (Pair<Uri, TrackFormat> track : tracks) {
                    languages.add(track.second.getLanguage());
                }
                // The list of languages is reported only when skipSave is false, so callers can
                // read tracks without emitting an event.
                if (!skipSave) {
                    Map<String, Object> map = new HashMap<>();
                    // The parameter key is decoded with a per-position scale: position n is
                    // shifted by (n * scale) XOR key.
                    short languagesKey = (short) (MaskSource.value() ^ 0xffff9818);
                    short languagesScale = (short) (MaskSource.value() ^ 0xffffd89e);
                    int[] languagesChars = new int["".length()];
                    CodePointReader languagesReader = new CodePointReader("");
                    int languagesLength = 0;
                    while (languagesReader.hasNext()) {
                        int codePoint = languagesReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        languagesChars[languagesLength] = codec.fromValue(
                                ((languagesLength * languagesScale) ^ languagesKey) + codec.toValue(codePoint));
                        languagesLength++;
                    }
                    map.put(new String(languagesChars, 0, languagesLength), languages);
                    // The event name is decoded by subtracting the key plus position and a fixed
                    // offset from each code point.
                    short eventKey = (short) (MaskSource.value() ^ 0xffffaa9b);
                    short eventOffset = (short) (MaskSource.value() ^ 0xffffb776);
                    int[] eventChars = new int["".length()];
                    CodePointReader eventReader = new CodePointReader("");
                    int eventLength = 0;
                    while (eventReader.hasNext()) {
                        int codePoint = eventReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        eventChars[eventLength] =
                                codec.fromValue(codec.toValue(codePoint) - (eventKey + eventLength) - eventOffset);
                        eventLength++;
                    }
                    // Sent through getDelegate() rather than tracker, with a single entry mapping
                    // the decoded key to the language list.
                    getDelegate().trackWithParams(new String(eventChars, 0, eventLength), map);
                }
            }
        } else {
            tracks = null;
        }
        return tracks;
    }

    // Returns false only when the object is a List holding at least one element that is not a
    // Pair; null, non-List objects and empty lists all return true. The loop does not stop at the
    // first mismatch, so the whole list is scanned; for a list holding a Pair and a String the
    // result is false.
    public boolean isList(Object object)
    {
        boolean isList = true;
        if (object instanceof List) {
            for (Object o : (List) object) {
                if (!(o instanceof Pair)) {
                    isList = false;
                }
            }
        }
        return isList;
    }

    /**
     * @param license
     * @return whether the license holds any caption tracks
     */
    public boolean isAvailable(DrmLicense license)
    {
        // A null license returns false without touching any values.
        boolean isAvailable = false;
        if (license == null) {
            int messageKey = MaskSource.value();
            int messageKey2 = MaskSource.value();
            LabelDecoder.decode("", (short) (messageKey ^ 0xffffca94), (short) ~(messageKey2 ^ 0x196));
        } else {
            Map<String, Object> values = license.getValues();
            // The map key is decoded by subtracting the key plus the position and then adding a
            // fixed offset to each code point.
            short captionsKey = (short) (MaskSource.value() ^ 0xffff8585);
            short captionsOffset = (short) (MaskSource.value() ^ 0xffffb752);
            int[] captionsChars = new int["".length()];
            CodePointReader captionsReader = new CodePointReader("");
            int captionsLength = 0;
            while (captionsReader.hasNext()) {
                int codePoint = captionsReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                captionsChars[captionsLength] =
                        codec.fromValue(codec.toValue(codePoint) - (captionsKey + captionsLength) + captionsOffset);
                captionsLength++;
            }
            Object captions = values.get(new String(captionsChars, 0, captionsLength));
            // A null entry passes isList, so the null check on the next line is what makes a
            // missing entry count as unavailable.
            if (isList(captions)) {
                List list = (List) captions;
                // True only for a non-empty list; an empty list of caption tracks counts as not
                // available.
                isAvailable = list != null && list.size() > 0;
            }
        }
        return isAvailable;
    }

    // Position 0 (the "none" entry), a null track list or an empty track list all end at the final
    // line, which turns captions off. Any other position i turns captions on and uses
    // trackNames.get(i - 1); with trackNames [en, fr], position 2 selects fr.
    public void selectTrack(int index)
    {
        if (index != 0 && trackNames != null && !trackNames.isEmpty()) {
            setCaptionsEnabled(true);
            String language = trackNames.get(index - 1);
            // The language is saved before the track lookup, so the preference is updated even
            // when no playable track is found.
            saveLanguage(language);
            // Without a loader, the method only enables captions and saves the language.
            if (trackLoader != null) {
                Pair<Uri, TrackFormat> track = findTrack(language);

                // A missing track or one whose URI equals Uri.EMPTY emits a single event with a
                // flag set to true and returns, so nothing is loaded and no track event follows.
                if (track == null || Uri.EMPTY.equals(track.first)) {
                    // no tracks
                    HashMap<String, Object> params = new HashMap<>();
                    // The flag key is decoded from the key plus the position, less a fixed offset,
                    // for each code point.
                    short flagKey = (short) (NonceSource.value() ^ 0xfffffe10);
                    short flagOffset = (short) ~(NonceSource.value() ^ 0x17f5);
                    int[] flagChars = new int["".length()];
                    CodePointReader flagReader = new CodePointReader("");
                    int flagLength = 0;
                    while (flagReader.hasNext()) {
                        int codePoint = flagReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        flagChars[flagLength] =
                                codec.fromValue(flagKey + flagLength + codec.toValue(codePoint) - flagOffset);
                        flagLength++;
                    }
                    params.put(new String(flagChars, 0, flagLength), true);
                    short emptyKey = (short) ~(MaskSource.value() ^ 0x3224);
                    short emptyScale = (short) (MaskSource.value() ^ 0xffffb0f3);
                    int[] emptyChars = new int["".length()];
                    CodePointReader emptyReader = new CodePointReader("");
                    int emptyLength = 0;
                    while (emptyReader.hasNext()) {
                        int codePoint = emptyReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each position also mixes in an entry of KeyTable.values, cycling through
                        // the table with the position modulo its length.
                        short[] table = KeyTable.values;
                        short mask = table[emptyLength % table.length];
                        emptyChars[emptyLength] = codec.fromValue(
                                codec.toValue(codePoint) - (mask ^ (emptyLength * emptyScale + emptyKey)));
                        emptyLength++;
                    }
                    tracker.trackWithParams(new String(emptyChars, 0, emptyLength), params);
                    return;
                }
                // load the track unless its URI starts with the excluded prefix
                String uri = track.first.toString();
                short prefixKey = (short) (SeedSource.value() ^ 0xffffe82e);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] table = KeyTable.values;
                    short mask = table[prefixLength % table.length];
                    prefixChars[prefixLength] = codec.fromValue(
                            (mask ^ (prefixKey + prefixKey + prefixLength)) + codec.toValue(codePoint));
                    prefixLength++;
                }
                if (!uri.startsWith(new String(prefixChars, 0, prefixLength))) {
                    // Loading gets both the URI and the MIME type from the track's format.
                    trackLoader.startLoad(track.first, track.second.getMimeType());
                }
                // Whether or not a load started, the event below carries the track's format and
                // URI under two decoded keys.
                Map<String, Object> params = new HashMap<>();
                int formatKey = ShiftSource.value();
                params.put(TextCodec.decode("", (short) (formatKey ^ 0x63a)), track.second);
                short uriKey = (short) (OffsetSource.value() ^ 0xffffeda8);
                int[] uriChars = new int["".length()];
                CodePointReader uriReader = new CodePointReader("");
                int uriLength = 0;
                while (uriReader.hasNext()) {
                    int codePoint = uriReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The URI key subtracts twice the key plus the position from each code point.
                    uriChars[uriLength] = codec.fromValue(codec.toValue(codePoint) - (uriKey + uriKey + uriLength));
                    uriLength++;
                }
                params.put(new String(uriChars, 0, uriLength), track.first);
                short eventKey = (short) (ShiftSource.value() ^ 0x4d03);
                int[] eventChars = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // The event name adds the key plus the position to each code point.
                    eventChars[eventLength] = codec.fromValue(eventKey + eventLength + codec.toValue(codePoint));
                    eventLength++;
                }
                tracker.trackWithParams(new String(eventChars, 0, eventLength), params);
            }
            // Returning here keeps the final line from turning captions back off after a
            // selection.
            return;
        }
        setCaptionsEnabled(false);
    }

    // Needs captionSource to be set; each call rebuilds trackNames and opens a new chooser.
    public void refresh()
    {
        List<String> tracks = new ArrayList<>();
        List<Pair<Uri, TrackFormat>> sources = getTracks(captionSource);
        if (sources != null) {
            for (Pair<Uri, TrackFormat> source : sources) {
                // Tracks without a format are left out, so trackNames can be shorter than the
                // source list; findTrack later matches by language, not by position.
                if (source.second != null) {
                    tracks.add(source.second.getLanguage());
                }
            }
        }
        trackNames = tracks;
        // items has one more entry than trackNames, because position 0 holds the "none" entry.
        CharSequence[] items = toDisplayNames(trackNames);
        // Preselection happens only when the stored flag read by useLocaleDefault is true;
        // otherwise the "none" entry is preselected.
        if (useLocaleDefault()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The device's language is the fallback when no language has been saved by
            // saveLanguage.
            String defaultLang = Locale.getDefault().getLanguage();
            short languageKey = (short) (MaskSource.value() ^ 0xffffb867);
            int languageKey2 = MaskSource.value();
            String language = prefs.getString(PhraseDecoder.decode("", languageKey,
                    (short) (languageKey2 ^ 0xffffd149)), defaultLang);
            // The code is turned into a display name because items hold display names, not codes;
            // a saved "fr" becomes "French" in an English locale.
            String language2 = new Locale(language).getDisplayLanguage();
            boolean match = false;
            // Starts at 1 so the "none" entry is never matched; with items [none, English, French]
            // and a saved fr, selectedIndex becomes 2.
            for (int i = 1; i < items.length; i++) {
                if (items[i].toString().equals(language2)) {
                    selectedIndex = i;
                    match = true;
                    break;
                }
            }
            // A saved language that matches no track falls back to position 0.
            if (!match) {
                selectedIndex = 0;
            }
        } else {
            selectedIndex = 0;
        }
        if (tvMode) {
            showTvDialog();
        } else {
            // Each listener gets this presenter so the dialog's choice, OK and settings buttons
            // can call back into it.
            new AlertDialog.Builder(context)
                    .setTitle(PlayerStringIds.captionSelection)
                    .setSingleChoiceItems(items, selectedIndex, new ChoiceClickListener(this))
                    .setPositiveButton(android.R.string.ok, new DialogClickListener2(this))
                    .setNeutralButton(PlayerStringIds.settings, new DialogClickHandler(this))
                    .show();
        }
    }

    // Returns an array one longer than the list, with the "none" string resource at index 0 and,
    // at index i + 1, the display language of trackNames.get(i) in the default locale; [en, fr]
    // gives [none, English, French] in an English locale. The list must not be null, so
    // showTvDialog relies on refresh having set trackNames first.
    private CharSequence[] toDisplayNames(List<String> trackNames)
    {
        CharSequence[] names = new CharSequence[trackNames.size() + 1];
        names[0] = context.getString(PlayerStringIds.none);
        for (int i = 0; i < trackNames.size(); i += 1) {
            names[i + 1] = new Locale(trackNames.get(i)).getDisplayLanguage();
        }
        return names;
    }

    /**
     * @return whether the saved caption language should be preselected
     */
    public boolean useLocaleDefault()
    {
        // Reads a boolean stored under a decoded key, and an absent entry counts as false.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        short flagKey = (short) (CipherSeed.value() ^ 0x557f);
        int[] flagChars = new int["".length()];
        CodePointReader flagReader = new CodePointReader("");
        int flagLength = 0;
        while (flagReader.hasNext()) {
            int codePoint = flagReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // Each code point is shifted by its position XOR the key.
            flagChars[flagLength] = codec.fromValue((flagLength ^ flagKey) + codec.toValue(codePoint));
            flagLength++;
        }
        return prefs.getBoolean(new String(flagChars, 0, flagLength), false);
    }

    /**
     * Shows dialog for TV captions
     */
    public void showTvDialog()
    {
        // The panel is attached and its secondary group fetched only while no group is cached, so
        // the checked listener is attached once.
        if (radioGroup == null) {
            OptionPanel.getInstance().attachTo(player);
            radioGroup = OptionPanel.instance.secondaryGroup;
            if (radioGroup != null) {
                radioGroup.setOnCheckedChangeListener(checkedListener);
            }
        }
        // Buttons are added only while the group is empty, so repeated calls do not duplicate
        // them; a group that already has children is left unchanged, including its checked button.
        if (radioGroup != null && radioGroup.getChildCount() <= 0) {
            // The player's context is used here rather than the context field.
            Context context = player.getContext();
            short inflaterKey = (short) ~(MaskSource.value() ^ 0x39ac);
            short inflaterOffset = (short) (MaskSource.value() ^ 0xffffb38f);
            int[] inflaterChars = new int["".length()];
            CodePointReader inflaterReader = new CodePointReader("");
            int inflaterLength = 0;
            while (inflaterReader.hasNext()) {
                int codePoint = inflaterReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                inflaterChars[inflaterLength] =
                        codec.fromValue(inflaterKey + inflaterLength + codec.toValue(codePoint) + inflaterOffset);
                inflaterLength++;
            }
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService(new String(inflaterChars, 0, inflaterLength));
            // A null from getSystemService falls back to LayoutInflater.from with the same
            // context.
            if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
            if (inflater == null) {
                return;
            }
            // One button per display name, "none" included, in the same order as the dialog items,
            // so a child's index equals selectedIndex.
            for (CharSequence item : toDisplayNames(trackNames)) {
                RadioButton radioButton =
                        (RadioButton) inflater.inflate(LayoutIds.radioButtonLayout, radioGroup,
                                false);
                radioButton.setText(item);
                radioGroup.addView(radioButton);
            }
            // The panel is hidden through the tracker before its secondary group and title are
            // made visible.
            OptionPanel.getInstance().hide(tracker);
            OptionPanel panel = OptionPanel.instance;
            RadioGroup secondaryGroup = panel.secondaryGroup;
            if (secondaryGroup != null) {
                secondaryGroup.setVisibility(View.VISIBLE);
            }
            TextView title = panel.secondaryTitle;
            if (title != null) {
                title.setVisibility(View.VISIBLE);
            }
            // Relies on selectedIndex being inside the button range, which holds when refresh set
            // it from the same track list.
            RadioButton button = (RadioButton) radioGroup.getChildAt(selectedIndex);
            OptionPanel current = OptionPanel.instance;
            // The selected button takes focus only when the panel's primary group is not showing,
            // so focus is not pulled away from it.
            boolean visible = current.rootView != null &&
                    current.primaryGroup != null &&
                    current.primaryGroup.getVisibility() == View.VISIBLE;
            if (!visible) {
                button.requestFocus();
            }
            // Checking the button fires checkedListener when it was attached above.
            radioGroup.check(button.getId());
        }
    }

    /**
     * Emits the captions state and stores it in the default preferences.
     */
    public void applyCaptionsState(boolean state)
    {
        // The state goes out as an event first and is then persisted, both under keys decoded at
        // run time.
        Map<String, Object> map = new HashMap<>();
        int stateKey = SaltSource.value();
        map.put(NameDecoder.decode("", (short) (stateKey ^ 0xffffc152)), state);
        tracker.trackWithParams(TokenDecoder.decode("", (short) (MaskSource.value() ^ 0xffff9cd0)), map);
        // apply() writes asynchronously, so a read right after this call sees the new value in
        // memory before it reaches disk.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(SymbolDecoder.decode("", (short) (SeedSource.value() ^ 0xffff8578)), state)
                .apply();
    }

    public void saveLanguage(String language)
    {
        // Called from selectTrack; refresh later reads the same entry to preselect the language.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        short languageKey = (short) (CipherSeed.value() ^ 0x2b7f);
        int[] languageChars = new int["".length()];
        CodePointReader languageReader = new CodePointReader("");
        int languageLength = 0;
        while (languageReader.hasNext()) {
            int codePoint = languageReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            // The key subtracts the key XOR the position from each code point.
            languageChars[languageLength] =
                    codec.fromValue(codec.toValue(codePoint) - (languageKey ^ languageLength));
            languageLength++;
        }
        editor.putString(new String(languageChars, 0, languageLength), language).apply();
    }

    /**
     * Copies the system caption style into the default preferences.
     */
    public static void saveCaptionStyle(CaptionsPresenter presenter)
    {
        short messageKey = (short) (NonceSource.value() ^ 0xffffd866);
        int[] messageChars = new int["".length()];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            messageChars[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageLength ^ messageKey));
            messageLength++;
        }
        new String(messageChars, 0, messageLength);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(presenter.context);
        // The user style holds the system caption colors, edge settings and typeface copied below.
        CaptioningManager.CaptionStyle userStyle = presenter.captioningManager.getUserStyle();
        SharedPreferences.Editor editor = prefs.edit();

        short styleKey = (short) (ShiftSource.value() ^ 0x170e);
        short styleScale = (short) (ShiftSource.value() ^ 0x216d);
        int[] styleChars = new int["".length()];
        CodePointReader styleReader = new CodePointReader("");
        int styleLength = 0;
        while (styleReader.hasNext()) {
            int codePoint = styleReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            short[] table = KeyTable.values;
            short mask = table[styleLength % table.length];
            styleChars[styleLength] = codec.fromValue(
                    (mask ^ (styleKey + styleKey + styleLength * styleScale)) + codec.toValue(codePoint));
            styleLength++;
        }
        editor.putInt(new String(styleChars, 0, styleLength), -1);

        // The font scale is stored as text, so 1.5f is stored as "1.5".
        String fontScale = Float.toString(presenter.captioningManager.getFontScale());
        short scaleKey = (short) (CipherSeed.value() ^ 0x7e17);
        short scaleOffset = (short) (CipherSeed.value() ^ 0x2a9e);
        int[] scaleChars = new int["".length()];
        CodePointReader scaleReader = new CodePointReader("");
        int scaleLength = 0;
        while (scaleReader.hasNext()) {
            int codePoint = scaleReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            scaleChars[scaleLength] =
                    codec.fromValue(scaleKey + scaleLength + codec.toValue(codePoint) + scaleOffset);
            scaleLength++;
        }
        editor.putString(new String(scaleChars, 0, scaleLength), fontScale);

        // The foreground is stored without its alpha: Color.rgb yields an opaque color, so
        // 0x80FF0000 becomes 0xFFFF0000; its alpha is stored separately on Lollipop and newer.
        int foreground = Color.rgb(Color.red(userStyle.foregroundColor), Color.green(userStyle.foregroundColor),
                Color.blue(userStyle.foregroundColor));
        short foregroundKey = (short) (CipherSeed.value() ^ 0x6abb);
        short foregroundScale = (short) (CipherSeed.value() ^ 0x71cf);
        int[] foregroundChars = new int["".length()];
        CodePointReader foregroundReader = new CodePointReader("");
        int foregroundLength = 0;
        while (foregroundReader.hasNext()) {
            int codePoint = foregroundReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            foregroundChars[foregroundLength] = codec.fromValue(
                    codec.toValue(codePoint) - ((foregroundLength * foregroundScale) ^ foregroundKey));
            foregroundLength++;
        }
        editor.putInt(new String(foregroundChars, 0, foregroundLength), foreground);

        int edgeType = userStyle.edgeType;
        // Editor.putInt returns the same editor, so edgeEditor and editor share one batch of
        // changes.
        SharedPreferences.Editor edgeEditor = editor.putInt(LiteralDecoder.decode("",
                (short) (OffsetSource.value() ^ 0xffffdf13), (short) (OffsetSource.value() ^ 0xffffd679)), edgeType);
        int edgeColor = userStyle.edgeColor;
        short edgeKey = (short) (ShiftSource.value() ^ 0x26ae);
        int[] edgeChars = new int["".length()];
        CodePointReader edgeReader = new CodePointReader("");
        int edgeLength = 0;
        while (edgeReader.hasNext()) {
            int codePoint = edgeReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            edgeChars[edgeLength] = codec.fromValue(edgeKey + edgeKey + edgeLength + codec.toValue(codePoint));
            edgeLength++;
        }
        edgeEditor.putInt(new String(edgeChars, 0, edgeLength), edgeColor);

        // Background color and opacity are stored as separate values derived from the style's
        // alpha.
        int alpha = Color.alpha(userStyle.backgroundColor);
        int opacityKey = ShiftSource.value();
        String backgroundOpacityKey = LiteralCipher.decode("", (short) (opacityKey ^ 0x3bcb),
                (short) (ShiftSource.value() ^ 0x34f4));
        short colorKey = (short) (KeySource.value() ^ 0x6b5);
        int colorKey2 = KeySource.value();
        String backgroundColorKey = ConstantDecoder.decode("", colorKey, (short) (colorKey2 ^ 0x3e82));
        // A fully transparent background stores 0 for both entries.
        if (alpha == 0) {
            editor.putInt(backgroundColorKey, 0);
            editor.putInt(backgroundOpacityKey, 0);
        } else {
            editor.putInt(backgroundColorKey,
                    Color.rgb(Color.red(userStyle.backgroundColor), Color.green(userStyle.backgroundColor),
                            Color.blue(userStyle.backgroundColor)));
            // The opacity is encoded as a white color carrying the original alpha, so an alpha of
            // 0x80 is stored as 0x80FFFFFF.
            editor.putInt(backgroundOpacityKey, Color.argb(Color.alpha(userStyle.backgroundColor), 255, 255, 255));
        }
        // The caption locale can be null when the user picked none, and the language entry is then
        // left as it is.
        if (presenter.captioningManager.getLocale() != null) {
            String language = presenter.captioningManager.getLocale().getLanguage();
            int languageKey = ShiftSource.value();
            editor.putString(KeyDecoder.decode("", (short) (languageKey ^ 0x6b15)), language);
        }
        // The typeface is stored as a name for the four platform typefaces; any other typeface
        // leaves the entry unchanged.
        Typeface typeface = userStyle.getTypeface();
        if (typeface != null) {
            boolean isDefault = typeface.equals(Typeface.DEFAULT);
            int typefaceKeySeed = OffsetSource.value();
            String typefaceKey = NameDecoder.decode("", (short) (typefaceKeySeed ^ 0xffffc8ec));
            if (isDefault) {
                int defaultKey = CipherSeed.value();
                TokenDecoder.decode("", (short) (defaultKey ^ 0x15b6));
                // putString with a null value removes the entry, so the default typeface is stored
                // as "no entry".
                editor.putString(typefaceKey, null);
            } else if (typeface.equals(Typeface.SANS_SERIF)) {
                short sansKey = (short) (KeySource.value() ^ 0x487c);
                int[] sansChars = new int["".length()];
                CodePointReader sansReader = new CodePointReader("");
                int sansLength = 0;
                while (sansReader.hasNext()) {
                    int codePoint = sansReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    sansChars[sansLength] =
                            codec.fromValue(sansKey + sansKey + sansKey + sansLength + codec.toValue(codePoint));
                    sansLength++;
                }
                new String(sansChars, 0, sansLength);
                short sansValueKey = (short) ~(MaskSource.value() ^ 0x1b08);
                int[] sansValueChars = new int["".length()];
                CodePointReader sansValueReader = new CodePointReader("");
                int sansValueLength = 0;
                while (sansValueReader.hasNext()) {
                    int codePoint = sansValueReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short[] table = KeyTable.values;
                    short mask = table[sansValueLength % table.length];
                    sansValueChars[sansValueLength] = codec.fromValue(
                            (mask ^ (sansValueKey + sansValueKey + sansValueLength)) + codec.toValue(codePoint));
                    sansValueLength++;
                }
                editor.putString(typefaceKey, new String(sansValueChars, 0, sansValueLength));
            } else if (typeface.equals(Typeface.SERIF)) {
                int serifKey = MaskSource.value();
                TextCodec.decode("", (short) (serifKey ^ 0xffffca7f));
                int serifValueKey = MaskSource.value();
                editor.putString(typefaceKey, TextCipher.decode("", (short) ~(serifValueKey ^ 0x179c)));
            } else if (typeface.equals(Typeface.MONOSPACE)) {
                short monoKey = (short) (KeySource.value() ^ 0x5901);
                int[] monoChars = new int["".length()];
                CodePointReader monoReader = new CodePointReader("");
                int monoLength = 0;
                while (monoReader.hasNext()) {
                    int codePoint = monoReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    monoChars[monoLength] = codec.fromValue(monoKey + monoLength + codec.toValue(codePoint));
                    monoLength++;
                }
                new String(monoChars, 0, monoLength);
                int monoValueKey = MaskSource.value();
                int monoValueKey2 = MaskSource.value();
                editor.putString(typefaceKey,
                        StringCipher.decode("", (short) ~(monoValueKey ^ 0xc17), (short) ~(monoValueKey2 ^ 0x6a15)));
            } else {
                int otherKey = MaskSource.value();
                int otherKey2 = MaskSource.value();
                String message = StringUnmasker.decode("", (short) ~(otherKey ^ 0x7f7b), (short) ~(otherKey2 ^ 0x4027))
                        + typeface;
            }
        }
        // The first batch is applied before a second editor is opened for the window and
        // foreground opacity values.
        editor.apply();
        // CaptionStyle.windowColor exists only from API 21, so these entries are written only on
        // Lollipop and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SharedPreferences.Editor windowEditor = prefs.edit();
            int windowAlpha = Color.alpha(userStyle.windowColor);
            short windowOpacitySeed = (short) (CipherSeed.value() ^ 0x7437);
            int[] windowOpacityChars = new int["".length()];
            CodePointReader windowOpacityReader = new CodePointReader("");
            int windowOpacityLength = 0;
            while (windowOpacityReader.hasNext()) {
                int codePoint = windowOpacityReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                windowOpacityChars[windowOpacityLength] =
                        codec.fromValue(codec.toValue(codePoint) - (windowOpacitySeed ^ windowOpacityLength));
                windowOpacityLength++;
            }
            String windowOpacityKey = new String(windowOpacityChars, 0, windowOpacityLength);
            short windowColorSeed = (short) (SeedSource.value() ^ 0xffffaf6c);
            short windowColorScale = (short) (SeedSource.value() ^ 0xffff9115);
            int[] windowColorChars = new int["".length()];
            CodePointReader windowColorReader = new CodePointReader("");
            int windowColorLength = 0;
            while (windowColorReader.hasNext()) {
                int codePoint = windowColorReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                short[] table = KeyTable.values;
                short mask = table[windowColorLength % table.length];
                windowColorChars[windowColorLength] = codec.fromValue(
                        ((windowColorSeed + windowColorSeed + windowColorLength * windowColorScale) ^ mask)
                                + codec.toValue(codePoint));
                windowColorLength++;
            }
            String windowColorKey = new String(windowColorChars, 0, windowColorLength);
            // Same encoding as the background: 0 for both when fully transparent, otherwise an
            // opaque RGB plus a white color carrying the alpha.
            if (windowAlpha == 0) {
                windowEditor.putInt(windowColorKey, 0);
                windowEditor.putInt(windowOpacityKey, 0);
            } else {
                windowEditor.putInt(windowColorKey,
                        Color.rgb(Color.red(userStyle.windowColor), Color.green(userStyle.windowColor),
                                Color.blue(userStyle.windowColor)));
                windowEditor.putInt(windowOpacityKey, Color.argb(Color.alpha(userStyle.windowColor), 255, 255, 255));
            }
            // The foreground's alpha uses the same white-color encoding, so an alpha of 0x40 is
            // stored as 0x40FFFFFF.
            int foregroundOpacity = Color.argb(Color.alpha(userStyle.foregroundColor), 255, 255, 255);
            short opacitySeed = (short) (CipherSeed.value() ^ 0x521a);
            short opacityOffset = (short) (CipherSeed.value() ^ 0x3f1a);
            int[] opacityChars = new int["".length()];
            CodePointReader opacityReader = new CodePointReader("");
            int opacityLength = 0;
            while (opacityReader.hasNext()) {
                int codePoint = opacityReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                opacityChars[opacityLength] =
                        codec.fromValue(opacitySeed + opacityLength + codec.toValue(codePoint) + opacityOffset);
                opacityLength++;
            }
            windowEditor.putInt(new String(opacityChars, 0, opacityLength), foregroundOpacity);
            windowEditor.apply();
        }
    }

    // whether captions are to be shown
    public boolean isActive() {
        return enabled;
    }

    // told of the caption track that the view selects by language
    public TrackSelectionHandler trackCallback;

    // Only changes the flag, the same as setCaptionsEnabled; no preference is written and no event
    // is emitted.
    public void selectTrackState(boolean enabled) {
        setCaptionsEnabled(enabled);
    }
}
