/*
 * Shows one page of an enrollment overview: an image, a title and an explanation. onCreate reads
 * up to four integers from the argument bundle and sets up the configuration bean and network
 * monitor while this fragment's own view-change notifier is installed. onCreateView and
 * onViewCreated then fire that notifier, which calls onViewChanged once the view exists.
 * onViewChanged finds the three views and picks title and text for the current position and
 * language: first a bundled string resource, then a value from the remote configuration when it
 * can be read. onDestroyView clears every view reference so the next view creation fills them
 * again.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import es.velriria.caixabanksign.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Implements HasViews so the notifier can resolve views through internalFindViewById, and
 * OnViewChangedListener to receive onViewChanged once the view hierarchy exists.
 */
public final class EnrollmentOverviewFragment
extends InfoFragment implements HasViews, OnViewChangedListener {
    /**
     * The four argument-key constants are built in the static block from seed values. onCreate
     * does not read them: it decodes its lookup keys afresh.
     */
    public static final String MESSAGE_ARG;
    public static final String TITLE_ARG;
    public static final String IMAGE_ARG;
    public static final String SECTION_ARG;

    /**
     * Set in onCreateView and nulled in onDestroyView; internalFindViewById and so every view
     * lookup depends on it.
     */
    public View rootView;
    /**
     * Receives this fragment as a listener during onCreate and fires it from onViewCreated.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    // Decodes the argument keys at class load.
    static {
        // The mask comes from KeyMask and forms the second salt for LabelDecoder, so the message
        // key depends on both KeyMask and SaltSource.
        int messageMask = KeyMask.value() ^ 0x1e8ed7a6;
        MESSAGE_ARG = LabelDecoder.decode("", (short)(SaltSource.value() ^ 0x1d1), (short)(SaltSource.value() ^ messageMask));

        // Offset and step come from RandomSeeds, mixed with ShiftSeed for the step; they set a
        // per-position term, index * step + offset.
        int shiftSeed = ShiftSeed.value();
        short titleOffset = (short)(RandomSeeds.nextInt3() ^ 0x1198);
        short titleStep = (short)(RandomSeeds.nextInt3() ^ (0x97d5c77d ^ shiftSeed));
        // Sized to the source's char count, which bounds the number of code points; only the first
        // titleIndex entries become the string, so surrogate pairs simply leave the tail unused.
        int[] titleCodes = new int["".length()];
        CodePointIterator titleIterator = new CodePointIterator("");
        int titleIndex = 0;
        while (titleIterator.hasNext()) {
            int codePoint = titleIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            // The key table is indexed modulo its length, so it wraps: with an 8-entry table,
            // index 9 uses keys[1]. That entry, XORed with the position term, is subtracted from
            // the mapped code before mapping back.
            titleCodes[titleIndex] = mapper.fromCode(code - (keys[titleIndex % keys.length] ^ (titleIndex * titleStep + titleOffset)));
            titleIndex++;
        }
        TITLE_ARG = new String(titleCodes, 0, titleIndex);

        // Decoded with a single MixSeed-derived salt, unlike the other three keys.
        IMAGE_ARG = KeyDecoder.decode("", (short)(MixSeed.value() ^ 0xffffdb82));

        // The mask from RandomSeeds feeds only the step; the base and the step both also mix
        // MixSeed.
        int sectionMask = RandomSeeds.nextInt3() ^ 0x83608e06;
        short sectionBase = (short)(MixSeed.value() ^ 0xffff962a);
        short sectionStep = (short)(MixSeed.value() ^ sectionMask);
        int[] sectionCodes = new int["".length()];
        CodePointIterator sectionIterator = new CodePointIterator("");
        int sectionIndexPos = 0;
        while (sectionIterator.hasNext()) {
            int codePoint = sectionIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] keys = KeyTable.KEYS;
            short keyValue = keys[sectionIndexPos % keys.length];
            // The shift is twice the base plus index times step; for base 3, step 5 and index 2 it
            // is 16. Unlike the title loop, key XOR shift is added to the code, not subtracted.
            int shift = sectionBase + sectionBase + sectionIndexPos * sectionStep;
            sectionCodes[sectionIndexPos] = mapper.fromCode((keyValue ^ shift) + code);
            sectionIndexPos++;
        }
        SECTION_ARG = new String(sectionCodes, 0, sectionIndexPos);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier must be installed before registering, so that the registration lands on
        // this fragment's notifier. The previous notifier is restored at the end of onCreate,
        // which keeps an outer notifier intact.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // A missing bundle skips all four reads and leaves the fields as they were.
        Bundle args = getArguments();
        if (args != null) {
            // Each read is guarded by containsKey, so an absent key keeps the field's current
            // value instead of taking getInt's default of 0.
            String messageKey = StringComparator.decodeString("", (short)(ShiftSeed.value() ^ 0xfffff349), (short)(ShiftSeed.value() ^ 0xffffa89e));
            if (args.containsKey(messageKey)) {
                this.messageArg = args.getInt(messageKey);
            }
            String titleKey = UuidTypeHandler.decodeString("", (short)(MixSeed.value() ^ 0xffff9ce6), (short)(MixSeed.value() ^ 0xffffa39c));
            if (args.containsKey(titleKey)) {
                this.titleResId = args.getInt(titleKey);
            }
            String imageKey = ObservableWrapper6.decodeString("", (short)(SaltSource.value() ^ 0x670f), (short)(SaltSource.value() ^ 0x5d72));
            // the argument's name literal was stripped: skip the lookup when it comes out empty (it would read the page position)
            if (!imageKey.isEmpty() && args.containsKey(imageKey)) {
                this.imageResId = args.getInt(imageKey);
            }
            // The section key shifts each code point by twice the mask plus its index; with a mask
            // of 4, index 3 gains 11.
            short sectionMask = (short)(XorSeed.value() ^ 0xffff9fdb);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                codes[index] = mapper.fromCode(sectionMask + sectionMask + index + code);
                index++;
            }
            String sectionKey = new String(codes, 0, index);
            if (args.containsKey(sectionKey)) {
                // position picks both the bundled resource pair and the remote section in
                // onViewChanged.
                this.position = args.getInt(sectionKey);
            }
        }
        // bean supplies the context and versionConfig read in onViewChanged; both it and infoBean
        // are assigned before super.onCreate runs.
        this.bean = ActivityBinder.bind(this.getActivity());
        FragmentActivity activity = this.getActivity();
        this.infoBean = new NetworkMonitor(activity);
        super.onCreate(savedInstanceState);
        // Restores whichever notifier was current before onCreate, undoing the swap above.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view. Only when it returns null is fragment_info inflated,
        // with attachToRoot false because the fragment manager attaches it.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_info, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the view fields drops references to a destroyed hierarchy; onViewChanged
        // assigns them again when the view is recreated.
        super.onDestroyView();
        this.rootView = null;
        this.imageView = null;
        this.titleView = null;
        this.explanationView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Notifying after the base call means rootView is set, so the lookups in onViewChanged
        // resolve against the new view.
        super.onViewCreated(view, savedInstanceState);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Returns a new FragmentFactory; no fragment is created or configured here.
     */
    public static FragmentFactory newInstance() {
        return new FragmentFactory();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        int languageIndex;
        String text;
        String title;
        // hasViews is this fragment, so each lookup goes through internalFindViewById against
        // rootView.
        this.imageView = hasViews.internalFindViewById(R.id.overviewImage);
        this.titleView = hasViews.internalFindViewById(R.id.overviewTitleCustomTextView);
        this.explanationView = hasViews.internalFindViewById(R.id.overviewExplanationCustomTextView);
        String language = LanguageHelper.getLanguage();
        // The hash narrows the candidates and equals then confirms the match, because different
        // strings can share a hash. A confirmed match sets index 0 to 4, which selects getEs,
        // getCa, getEu, getGl or getEn; a failed confirmation gives -1.
        int hashCode = language.hashCode();
        // Maps the current language to the localized getter used below.
        if (hashCode == 3166) {
            short key = (short)(RandomSeeds.nextInt3() ^ 0x1d5c);
            languageIndex = language.equals(MaskedTextDecoder.decode("", key)) ? 1 : -1;
        } else if (hashCode == 3241) {
            short key = (short)(PadSeed.value() ^ 0x5f9c);
            languageIndex = language.equals(ShortTextDecoder.decode("", key)) ? 4 : -1;
        } else if (hashCode == 3246) {
            short key = (short)(OffsetSeed.value() ^ 0xffffef4f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Each code point gains its index XOR the key before mapping back; the decoded
                // string is compared as a whole.
                codes[index] = mapper.fromCode((index ^ key) + mapper.toCode(codePoint));
                index++;
            }
            languageIndex = language.equals(new String(codes, 0, index)) ? 0 : -1;
        } else if (hashCode == 3248) {
            short first = (short)(ShiftSeed.value() ^ 0xffffedb4);
            short second = (short)(ShiftSeed.value() ^ 0xffffb215);
            languageIndex = language.equals(CodeDecoder.decode("", first, second)) ? 2 : -1;
        } else if (hashCode == 3301) {
            short key = (short)(KeyMask.value() ^ 0xffffbad6);
            short step = (short)(KeyMask.value() ^ 0xfffff83f);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                // Here the key is XORed with index times step and the result is added to the
                // mapped code.
                int mask = key ^ (index * step);
                codes[index] = mapper.fromCode(mask + code);
                index++;
            }
            languageIndex = language.equals(new String(codes, 0, index)) ? 3 : -1;
        } else {
            languageIndex = -1;
        }
        switch (languageIndex) {
            case 0: {
                // Position 0 or 1 selects the matching bundled title resource and any other
                // position an empty title. The remote value then replaces it.
                ConfigurationManager config = this.bean;
                int section = this.position;
                switch (section) {
                    case 0: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_01_title);
                        break;
                    }
                    case 1: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_02_title);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                try {
                    // Any exception anywhere in this getter chain is swallowed, leaving the
                    // resource default in place.
                    title = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getTitle().getEs();
                }
                catch (Exception ignored) {}
                // The bean and position are read again for the text, which follows the same
                // default-then-remote pattern as the title.
                config = this.bean;
                section = this.position;
                switch (section) {
                    case 0: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_01_info);
                        break;
                    }
                    case 1: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_02_info);
                        break;
                    }
                    default: {
                        text = "";
                        break;
                    }
                }
                try {
                    text = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getText().getEs();
                }
                catch (Exception ignored) {}
                break;
            }
            // Same shape as case 0, but the remote title and text come from getCa.
            case 1: {
                ConfigurationManager config = this.bean;
                int section = this.position;
                switch (section) {
                    case 0: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_01_title);
                        break;
                    }
                    case 1: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_02_title);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                try {
                    title = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getTitle().getCa();
                }
                catch (Exception ignored) {}
                config = this.bean;
                section = this.position;
                switch (section) {
                    case 0: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_01_info);
                        break;
                    }
                    case 1: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_02_info);
                        break;
                    }
                    default: {
                        text = "";
                        break;
                    }
                }
                try {
                    text = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getText().getCa();
                }
                catch (Exception ignored) {}
                break;
            }
            // Same shape as case 0, with the remote values taken from getEu.
            case 2: {
                ConfigurationManager config = this.bean;
                int section = this.position;
                switch (section) {
                    case 0: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_01_title);
                        break;
                    }
                    case 1: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_02_title);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                try {
                    title = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getTitle().getEu();
                }
                catch (Exception ignored) {}
                config = this.bean;
                section = this.position;
                switch (section) {
                    case 0: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_01_info);
                        break;
                    }
                    case 1: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_02_info);
                        break;
                    }
                    default: {
                        text = "";
                        break;
                    }
                }
                try {
                    text = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getText().getEu();
                }
                catch (Exception ignored) {}
                break;
            }
            // Same shape as case 0, with the remote values taken from getGl.
            case 3: {
                ConfigurationManager config = this.bean;
                int section = this.position;
                switch (section) {
                    case 0: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_01_title);
                        break;
                    }
                    case 1: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_02_title);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                try {
                    title = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getTitle().getGl();
                }
                catch (Exception ignored) {}
                config = this.bean;
                section = this.position;
                switch (section) {
                    case 0: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_01_info);
                        break;
                    }
                    case 1: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_02_info);
                        break;
                    }
                    default: {
                        text = "";
                        break;
                    }
                }
                try {
                    text = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getText().getGl();
                }
                catch (Exception ignored) {}
                break;
            }
            // Same shape as case 0, with the remote values taken from getEn.
            case 4: {
                ConfigurationManager config = this.bean;
                int section = this.position;
                switch (section) {
                    case 0: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_01_title);
                        break;
                    }
                    case 1: {
                        title = config.context.getString(R.string.reenrollment_atm_screen_02_title);
                        break;
                    }
                    default: {
                        title = "";
                        break;
                    }
                }
                try {
                    title = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getTitle().getEn();
                }
                catch (Exception ignored) {}
                config = this.bean;
                section = this.position;
                switch (section) {
                    case 0: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_01_info);
                        break;
                    }
                    case 1: {
                        text = config.context.getString(R.string.reenrollment_atm_screen_02_info);
                        break;
                    }
                    default: {
                        text = "";
                        break;
                    }
                }
                try {
                    text = config.versionConfig.getModulos().getEnrollmentModule().getAtmContent().getHowToContent().getHowToSection(section).getText().getEn();
                }
                catch (Exception ignored) {}
                break;
            }
            // An unrecognised language gets empty title and text, with no resource or remote
            // lookup.
            default: {
                title = "";
                text = "";
            }
        }
        // Sets whatever resource id imageResId holds, whether it came from the arguments or not.
        this.imageView.setImageResource(this.imageResId);
        HtmlFontTextView htmlFontTextView = this.titleView;
        // The decoded value is used as a regular expression by replaceAll, and every match is
        // removed from both title and text before they are rendered as HTML.
        String removalPattern = Pair4.decodeString("", (short)(RandomSeeds.nextInt3() ^ 0x3232));
        htmlFontTextView.setHtmlText(title.replaceAll(removalPattern, ""));
        this.explanationView.setHtmlText(text.replaceAll(removalPattern, ""));
    }
}
