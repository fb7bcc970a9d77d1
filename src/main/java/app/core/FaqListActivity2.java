/*
 * Activity showing a list of FAQ questions under a header and a swipeable video carousel with page
 * dots. Every lifecycle and sink method forwards to route with a fixed id. Route reduces that id
 * by a key from RandomSeeds.nextInt3() and switches on the remainder, sending unmatched values to
 * super.invoke. The post-create case builds the list adapter and filters the loaded FAQ questions
 * and videos by locale. It hands them to the presenter's view through showQuestions and
 * showVideos, then configures the header, pager and dots. Another case swaps in new question
 * entries, and another sends each video to a helper.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import es.velriria.caixabanksign.R;
import es.velriria.caixabanksign.common.configuration.model.FAQListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Screen that shows the list of FAQs together with a carousel of videos.
 */
@EActivity(R.layout.activity_faq_list)
public class FaqListActivity2 extends SignActivity implements ItemBatchSink {
    /**
     * Built once in the static initializer below and never reassigned afterwards.
     */
    public static final String primaryKey;
    public static final String secondaryKey;
    public static final String tertiaryKey;

    /**
     * Injected presenter; route reads its settingsBean, contextBean and view, and one case returns
     * it directly.
     */
    @Bean
    public InjectedBean presenter6;

    @ViewById
    public ListView listView;

    @ViewById
    public DrawerLayout drawerLayout2;

    // Custom Listview - FAQ
    public LayoutInflater inflater;
    /**
     * Backing list for the question adapter; it is replaced wholesale when new entries arrive, so
     * the adapter's entries field must be updated alongside it.
     */
    public ArrayList<FaqEntry> questionList;
    public PageListAdapter questionAdapter;

    /**
     * Adapter for the video carousel, recreated each time the pager is configured.
     */
    public FaqVideoAdapter pagerAdapter;
    /**
     * Number of page dots drawn under the carousel; fixed, not derived from the video count.
     */
    public int dotCount = 2;
    public LinearLayout dotsLayout;
    /**
     * After setup this holds only the most recently created dot; earlier dots stay reachable only
     * through dotsLayout.
     */
    public RadioButton dotButton;

    static {
        // Each of the three keys is built the same way. A source string is read character by
        // character, and each code is shifted by a value mixed from runtime seeds, the character
        // index and, for two keys, a rotating entry of KeyTable.KEYS, then re-encoded. Expressions
        // of the form ~a & b | ~b & a and (a | b) & (~a | ~b) are XOR written with AND, OR and
        // NOT.
        int baseMask = 0x627eb775 ^ 0x627ef447;
        int seedMask = SeedTable.current() ^ (0x7c3be607 ^ 0xebafb364);
        int seedIndex = SeedState.getSeedIndex();
        short offset = (short) (~baseMask & seedIndex | ~seedIndex & baseMask);
        int nextSeedIndex = SeedState.getSeedIndex();
        short step = (short) ((nextSeedIndex | seedMask) & (~nextSeedIndex | ~seedMask));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            // The table index wraps with the modulus, so a string longer than KEYS reuses entries
            // from the start; with a four-entry table, index 5 reads entry 1.
            short tableKey = keys[length % keys.length];
            // The offset grows linearly: index i adds i * step to the base offset before it is
            // XORed with the table entry.
            int mix = length * step + offset;
            // The mixed value is subtracted here, whereas the tertiary key adds it.
            chars[length] = codec.encode(code - (~mix & tableKey | ~tableKey & mix));
            length++;
        }
        // Only the first length slots are used, matching the number of characters read.
        primaryKey = new String(chars, 0, length);

        int combinedMask = (0x7b4c9894 | 0xf803023) & (~2068617364 | ~260059171);
        int shiftMask = ~1959569577 & combinedMask | ~combinedMask & 0x74cca8a9;
        int tableSeed = SeedTable.current();
        short shift = (short) (~shiftMask & tableSeed | ~tableSeed & shiftMask);
        int[] secondChars = new int["".length()];
        StringCharReader secondReader = new StringCharReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int ch = secondReader.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // No table is used here; the shift is XORed with the index alone, so consecutive
            // characters get shift ^ 0, shift ^ 1, shift ^ 2 and so on.
            secondChars[secondLength] = codec.encode(codec.decode(ch) - ((shift | secondLength) & (~shift | ~secondLength)));
            secondLength++;
        }
        secondaryKey = new String(secondChars, 0, secondLength);

        int counterSeed = SeedCounter.current();
        int counterMask = ~1747584751 & counterSeed | ~counterSeed & 0x682a06ef;
        int randomSeed = RandomSeeds.nextInt3();
        int fixedMask = 0x7785b88d ^ 0xf4e5742d;
        int registerSeed = SeedRegister.current();
        short base = (short) (~counterMask & registerSeed | ~registerSeed & counterMask);
        short factor = (short) (SeedRegister.current() ^ (~fixedMask & randomSeed | ~randomSeed & fixedMask));
        int[] thirdChars = new int["".length()];
        StringCharReader thirdReader = new StringCharReader("");
        int thirdLength = 0;
        while (thirdReader.hasNext()) {
            int ch = thirdReader.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[thirdLength % keys.length];
            // The base is counted twice, so the offset for index i is 2 * base + i * factor before
            // the XOR with the table entry.
            int mix = base + base + thirdLength * factor;
            int value = ~mix & tableKey | ~tableKey & mix;
            thirdChars[thirdLength] = codec.encode(value + code);
            thirdLength++;
        }
        tertiaryKey = new String(thirdChars, 0, thirdLength);
    }

    // Routes the id, reduced by the runtime key, to the matching action
    private Object route(int id, Object... args) {
        InjectedBean result = null;
        // The divisor is computed at each call, so the case an id reaches depends on what
        // RandomSeeds.nextInt3() returns at that moment. Result stays null except in the presenter
        // case.
        int key = id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 40:
                // Hands back the injected presenter; getEventController casts this return value.
                result = presenter6;
                break;
            case 63: {
                // -----------------------------------Video Slider Section-----------------------------------
                final ViewPager2 viewPager = (ViewPager2) findViewById(R.id.FAQViewPagerSlider);
                pagerAdapter = new FaqVideoAdapter();
                viewPager.setAdapter(pagerAdapter);

                // Viewpager2 settings
                viewPager.setClipToPadding(false);
                viewPager.setClipChildren(false);
                // Up to three pages on each side stay attached, and clipping is disabled, so
                // neighbouring pages can be drawn beside the current one while the transformers
                // act on them.
                viewPager.setOffscreenPageLimit(3);
                // ViewPager2's first child is its internal RecyclerView, which owns the overscroll
                // effect.
                viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                // Compositing of transformers to slider
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                compositePageTransformer.addTransformer(new MarginPageTransformer(0));
                compositePageTransformer.addTransformer(new ScalePageTransformer(this));

                viewPager.setPageTransformer(compositePageTransformer);
                RadioPageListener onPageChangeCallback = new RadioPageListener(this);
                viewPager.registerOnPageChangeCallback(onPageChangeCallback);
                break;
            }
            case 64:
                // args[0] is the saved-state bundle passed by onCreate.
                super.onCreate((Bundle) args[0]);
                break;
            case 65: {
                // The parent's post-create runs before any of this screen's own setup.
                super.onPostCreate((Bundle) args[0]);
                // Inflater for the list header
                inflater = this.getLayoutInflater();
                // Initialize new ListView
                questionList = new ArrayList<FaqEntry>();
                // Creation of adapter for list
                questionAdapter = new PageListAdapter(questionList, this);
                // Setting the adapter to the listView.
                listView.setAdapter(questionAdapter);
                // [END] Custom Listview - FAQ

                // Questions in the current language, falling back to a default one when missing
                final InjectedBean questionPresenter = this.presenter6;
                NetworkMonitor questionSettings = questionPresenter.settingsBean;
                String lang = SessionState.getLocale();
                // Both the question loop and the video loop read this same list.
                FAQListBean faqList = questionPresenter.contextBean.faqList;
                // no list loaded (or the cache held a value of another kind): no questions, no videos
                List<FAQListBean.LocalizableQuestion> questions = faqList == null || faqList.getLocalizableFAQList() == null
                        ? new ArrayList<FAQListBean.LocalizableQuestion>() : faqList.getLocalizableFAQList();
                // Collects one entry per question that has text in the chosen language; questions
                // without it are dropped.
                ArrayList<FaqEntry> result2 = new ArrayList<FaqEntry>();
                final Iterator<FAQListBean.LocalizableQuestion> iterator3 = questions.iterator();
                while (iterator3.hasNext()) {
                    final FAQListBean.LocalizableQuestion localizableQuestion = iterator3.next();
                    // Once a question lacks the current locale, lang is replaced by a decoded
                    // fallback and stays replaced, so every later question is also looked up in
                    // the fallback language.
                    if (!localizableQuestion.getLocalizedQuestionList().containsKey(lang)) {
                        int seed = SeedRegister.current();
                        lang = StringDecoder.decode("", (short) ((seed | 0xffffa1eb) & (~seed | ~-24085)));
                    }
                    // get can still return null if the fallback language is absent too; the check
                    // below skips such questions.
                    FAQListBean.LocalizedQuestion localizedQuestion = (FAQListBean.LocalizedQuestion) localizableQuestion.getLocalizedQuestionList().get(lang);
                    if (localizedQuestion != null) {
                        result2.add(new FaqEntry(localizedQuestion));
                    }
                }
                ((ItemBatchSink) questionPresenter.view).showQuestions(result2);

                // Videos in the current language, falling back to a default one when missing
                final InjectedBean videoPresenter = this.presenter6;
                NetworkMonitor videoSettings = videoPresenter.settingsBean;
                // The video language is read again from the session instead of reusing lang, so a
                // fallback chosen for questions does not carry over to videos.
                String videoLang = SessionState.getLocale();
                List<FAQListBean.LocalizableVideo> videos = faqList == null || faqList.getLocalizableVideoList() == null
                        ? new ArrayList<FAQListBean.LocalizableVideo>() : faqList.getLocalizableVideoList();
                ArrayList<VideoInfo> videoInfos = new ArrayList<VideoInfo>();
                final Iterator<FAQListBean.LocalizableVideo> iterator = videos.iterator();
                while (iterator.hasNext()) {
                    final FAQListBean.LocalizableVideo video = iterator.next();
                    // As with questions, a missing locale switches videoLang for this video and
                    // all remaining ones. The fallback here is decoded inline with a mask and an
                    // index-based step.
                    if (!video.getLocalizedVideoList().containsKey(videoLang)) {
                        short mask = (short) (SeedCounter.current() ^ 0xffff8f1c);
                        int seed = SeedCounter.current();
                        short step = (short) ((seed | 0xffffc266) & (~seed | ~-15770));
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            int product = length * step;
                            int keyValue = ~mask & product | ~product & mask;
                            chars[length] = codec.encode(keyValue + code);
                            length++;
                        }
                        videoLang = new String(chars, 0, length);
                    }
                    FAQListBean.LocalizedVideo localizedVideo = (FAQListBean.LocalizedVideo) video.getLocalizedVideoList().get(videoLang);
                    if (localizedVideo != null) {
                        videoInfos.add(new VideoInfo(localizedVideo));
                    }
                }
                ((ItemBatchSink) videoPresenter.view).showVideos(videoInfos);

                // Header buttons configuration
                drawerLayout2.setDrawerLockMode(1);
                setBackgroundDimmed(false);
                setSubtitle(getResources().getString(R.string.menu_item_configuracion_faqs));
                showProgress(R.color.white);
                setNeedsRestart(true);
                this.backNavigating = true;
                setTitle("");
                setLeftMenuEnabled(false);

                // Header for custom ListView
                ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header_faq_list, listView, false);
                // The header was inflated with the list as parent but not attached, so the list's
                // own layout params apply when it is added here.
                listView.addHeaderView(header);
                // -----------------------------------Video Slider Section-----------------------------------
                final ViewPager2 viewPager = (ViewPager2) findViewById(R.id.FAQViewPagerSlider);

                pagerAdapter = new FaqVideoAdapter();
                viewPager.setAdapter(pagerAdapter);

                // Viewpager2 settings
                viewPager.setClipToPadding(false);
                viewPager.setClipChildren(false);
                viewPager.setOffscreenPageLimit(3);
                viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

                // Compositing of transformers to slider
                CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
                compositePageTransformer.addTransformer(new MarginPageTransformer(0));
                compositePageTransformer.addTransformer(new ScalePageTransformer(this));

                viewPager.setPageTransformer(compositePageTransformer);
                RadioPageListener onPageChangeCallback = new RadioPageListener(this);
                viewPager.registerOnPageChangeCallback(onPageChangeCallback);
                // -----------------------------------Pager Dots Section-------------------------------------
                dotsLayout = (LinearLayout) findViewById(R.id.dotsVideos);
                ViewGroup.LayoutParams params = null;// will hold the LayoutParams
                // Creates dotCount dots; each one starts unchecked and is disabled, so taps do not
                // toggle it.
                for (int i = 0; i < dotCount; i++) {
                    dotButton = new RadioButton(this);
                    Drawable d = ContextCompat.getDrawable(this, R.drawable.component_custom_pager_item);
                    // A transparent button drawable hides the radio circle, leaving only the
                    // background drawable visible as the dot.
                    dotButton.setButtonDrawable(ContextCompat.getDrawable(this, android.R.color.transparent));
                    dotButton.setBackground(d);
                    dotButton.setChecked(false);
                    dotButton.setEnabled(false);

                    // The setup for the diameter of the dots
                    float scale = this.getResources().getDisplayMetrics().density;
                    // Converts 6 dp to pixels by density and truncates; at density 2.0 a dot is 12
                    // px square, at 1.5 it is 9 px.
                    int dpWidthInPx = (int) (6 * scale);
                    int dpHeightInPx = (int) (6 * scale);

                    // Layout params for the dot
                    params = new RadioGroup.LayoutParams(dpWidthInPx, dpHeightInPx);

                    // Seteo de rango de margin
                    int dpToPx = (int) (4 * scale);
                    ((RadioGroup.LayoutParams) params).setMargins(dpToPx, dpToPx, dpToPx, dpToPx);

                    // Margins are 4 dp on every side (8 px at density 2.0), so adjacent dots sit 8
                    // dp apart.
                    dotButton.setLayoutParams(params);
                    dotsLayout.addView(dotButton);
                }
                // End Video Slider Section________________________________________________________________________

                listView.setScrollContainer(false);
                break;
            }
            case 5754: {
                // args[0] is the video list handed to showVideos.
                ArrayList<VideoInfo> videos = (ArrayList<VideoInfo>) args[0];

                int x;
                int y;
                final EventBusImpl paymentBus = new EventBusImpl();
                // The builder wraps a fresh event bus and a decoded string; its tag is set below
                // before it is turned into the helper.
                final ViewBuilder builder = new TextSource(paymentBus, StringComparator.decodeString(
                        "",
                        (short) (~-28723 & (x = MersenneTwisterRandom.randomInt()) | ~x & ~0x7032),
                        (short) (~-6601 & (y = MersenneTwisterRandom.randomInt()) | ~y & ~0x19c8)
                ));
                int firstSeed = MersenneTwisterRandom.randomInt();
                short mask = (short) (~-27680 & firstSeed | ~firstSeed & ~0x6c1f);
                int secondSeed = MersenneTwisterRandom.randomInt();
                short step = (short) (~-29531 & secondSeed | ~secondSeed & ~0x735a);
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    chars[length] = codec.encode(codec.decode(ch) - (length * step ^ mask));
                    length++;
                }
                String value = new String(chars, 0, length);
                short offset = (short) (SeedState.getSeedIndex() ^ 0x1b29);
                short increment = (short) (SeedState.getSeedIndex() ^ 0x6a5d);
                int[] messageChars = new int["".length()];
                StringCharReader messageReader = new StringCharReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch) - (offset + messageLength);
                    decoded += increment;
                    messageChars[messageLength] = codec.encode(decoded);
                    messageLength++;
                }
                // requireNonNull receives the decoded tag, plus a decoded message for the case
                // where the tag is null.
                builder.tag = (String) ValueChecks.requireNonNull(value, new String(messageChars, 0, messageLength));

                final EventReporter helper = ((TextSource) builder.self()).toHelper();
                final Iterator<VideoInfo> iterator2 = videos.iterator();
                while (iterator2.hasNext()) {
                    final VideoInfo next = iterator2.next();
                    // Each video is sent once by its brightcoveId, with a binder that holds this
                    // activity and that video.
                    helper.sendSimple(next.brightcoveId, new ListAdapterBinder(this, next));
                }
                break;
            }
            case 6500:
                // Replaces the list reference in both the activity and the adapter before
                // notifying, so the two keep pointing at the same list.
                questionList = (ArrayList<FaqEntry>) args[0];
                questionAdapter.entries = questionList;
                questionAdapter.notifyDataSetChanged();
                break;
            default:
                // Unmatched keys go to the parent with the already reduced key, not the original
                // id.
                return super.invoke(key, args);
        }
        return result;
    }

    /**
     * Dispatches with a fixed id and no arguments.
     */
    private void setUpVideoPager() {
        route(507801);
    }

    /**
     * Lifecycle: onCreate
     *
     * @param bundle saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // The bundle travels to route as args[0].
        route(303388, bundle);
    }

    /**
     * Lifecycle: onPostCreate - method to run after onCreate.
     *
     * Used to load components and initialize data from the beginning.
     *
     * @param bundle saved instance state
     */
    @Override
    public void onPostCreate(@Nullable Bundle bundle) {
        route(145133, bundle);
    }

    /**
     * The list travels to route as args[0].
     */
    @Override
    public void showVideos(ArrayList<VideoInfo> list) {
        route(12348, list);
    }

    @Override
    public SecurityAlertPresenter getEventController() {
        // Returns null whenever the case reached leaves result unset.
        return (SecurityAlertPresenter) route(586906);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // args is forwarded as the same array, not wrapped in another one, so args[0] still means
        // the caller's first argument.
        return route(id, args);
    }

    /**
     * The new question entries travel to route as args[0].
     */
    @Override
    public void showQuestions(ArrayList<FaqEntry> list) {
        route(586772, list);
    }
}
