package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.brightcove.player.event.ListensFor;

@ListensFor(events = {
        "activityResumed",
        "audioTracks",
        "audioTracksDialogOk",
        "audioTracksDialogSettings",
        "fragmentResumed",
        "enterTvMode",
        "willChangeVideo"
})
public class CustomControlBar extends AbstractButtonItem {

    public static String label = "";
    public int primaryIndex;
    public int secondaryIndex;
    public int pendingIndex;
    public int savedIndex;
    public TrackEventHandler eventListener = new ListenerCallback(this);
    public boolean resumed;

    static {
        label = Texts.decryptString("", (short) (SeedSource2.getSeed() ^ 0x7dfa));
    }

    public static String getLabel() {
        return label;
    }

    public CustomControlBar(Context context, PlaylistPlayerView controller,
                            StyledLinearLayout layout, Typeface font,
                            Bundle bundle) {
        super(context, controller, layout, PlayerControls2.audioTracksId, font);
        PlaybackToggleListener audioTracksListener = new PlaybackToggleListener(this, null);
        Drawable drawable = layout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_END);
        this.items.add( new MenuItem2(context, PlayerStringIds.audioTracks, PlayerStringIds.audioTracksDesc, drawable, audioTracksListener));
        ParamFormatter paramFormatter = new ParamFormatter(this);
        int firstSeed = IntSource.next();
        this.replaceSubscription(StringDecoder.decryptString("", (short) (~-21814 & firstSeed | ~firstSeed & ~0x5535)), paramFormatter);

        if (bundle != null) {
            String resumedKey = StringDecoder2.decryptString("", (short) (KeyProvider.nextInt2() ^ 0xffffa33e));
            resumed = bundle.containsKey(resumedKey) && bundle.getBoolean(resumedKey);
        } else {
            resumed = false;
        }

        SourceVisitor sourceVisitor = new SourceVisitor(this);
        short shift = (short) (SeedSource2.getSeed() ^ 0x6327);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharShifter shifter = CharShifter.of(c);
            chars[count] = shifter.encode(shifter.decode(c) + (shift + shift + shift + count));
            count++;
        }
        this.replaceSubscription(new String(chars, 0, count), sourceVisitor);

        ListSorter5 listSorter = new ListSorter5(this);
        int lastSeed = ConstantsA.randomInt();
        this.replaceSubscription(EventKeyDecoder.decode("", (short) (~-7969 & lastSeed | ~lastSeed & ~0x1f20)), listSorter);
    }

    @Override
    public int getPosition() {
        return View.VISIBLE;
    }

    @Override
    public int getSize() {
        return resumed ? 0 : 8;
    }

    // the tokens of the listeners that the click leaves waiting for the dialog, and of those they add
    public int activeIndex;
    public int tracksCount;
    public int primaryHandle;
    public int secondaryHandle;
    public int limit;
}
