package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.brightcove.player.event.ListensFor;

@ListensFor(
        events = {
                "activityResumed",
                "captionsDialogOk",
                "captionsDialogSettings",
                "fragmentResumed",
                "enterTvMode",
                "willChangeVideo",
                "adBreakStarted",
                "adBreakCompleted",
                "adProgress"
        }
)
public class VideoControlView extends AbstractButtonItem {
    public int cursor;
    public int offset;
    public int gravity;
    public int spare;

    public boolean restoreRequested;

    public boolean muted;

    public boolean canShow;

    public DispatchCallback listener;

    public static String label;

    public VideoControlView(Context context, PlaylistPlayerView playerView, StyledLinearLayout layout, Typeface typeface, Bundle savedInstanceState) {
        super(context, playerView, layout, PlayerControls2.captionsId, typeface);

        this.listener = new ClickDispatcher4(this);
        VideoPauseClickListener visibilityListener = new VideoPauseClickListener(this, null);
        Drawable bottomDrawable = layout.getDrawable(StyledLinearLayout.ATTR_DRAWABLE_BOTTOM);
        this.items.add(new MenuItem2(context, PlayerStringIds.captionsControl, PlayerStringIds.captions, bottomDrawable, visibilityListener));
        ConfigLoader5 configLoader = new ConfigLoader5(this, null);
        this.replaceSubscription(OnFetchCallback.decryptString("", (short)(SeedStore.classSeed() ^ 0xffff85a6), (short)(SeedStore.classSeed() ^ 0xffffada1)), configLoader);
        RequestHandler2 requestHandler = new RequestHandler2(this);
        // Event name is decoded from its encoded form at runtime
        short requestKey = (short)(IntSource.next() ^ 0xffff8277);
        int[] requestChars = new int["".length()];
        CodePointReader requestReader = new CodePointReader("");
        int requestLength = 0;
        while (requestReader.hasNext()) {
            int codePoint = requestReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            requestChars[requestLength] = mapper.fromOffset((requestKey ^ requestLength) + mapper.toOffset(codePoint));
            requestLength++;
        }
        this.replaceSubscription(new String(requestChars, 0, requestLength), requestHandler);
        LongParser longParser = new LongParser(this);
        this.replaceSubscription(BackupStore.forwardDecode("", (short)(SeedGenerator.getSeed() ^ 0x64bd)), longParser);
        SignatureStateHandler eventListener = new SignatureStateHandler(this, null);
        this.replaceSubscription(Tag1.getDecodedString("", (short)(Sequence.nextInt() ^ 0xffffa083)), eventListener);
        this.replaceSubscription(StringEncoder31.convertString("", (short)(IntSource.next() ^ 0xffffa7c9)), eventListener);
        short eventKey = (short)(SeedStore.classSeed() ^ 0xffffa5b0);
        int[] eventChars = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventLength = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            short shift = ShiftTable.VALUES[eventLength % ShiftTable.VALUES.length];
            eventChars[eventLength] = mapper.fromOffset((shift ^ (eventKey + eventKey + eventLength)) + mapper.toOffset(codePoint));
            eventLength++;
        }
        this.replaceSubscription(new String(eventChars, 0, eventLength), eventListener);
        boolean createdFromSaved = false;
        if(savedInstanceState != null) {
            short restoreKeySeed = (short)(Sequence.nextInt() ^ 0xffffb74c);
            int[] keyChars = new int["".length()];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                keyChars[keyLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (restoreKeySeed + keyLength));
                keyLength++;
            }
            String restoreKey = new String(keyChars, 0, keyLength);
            if(savedInstanceState.containsKey(restoreKey) && savedInstanceState.getBoolean(restoreKey)) {
                createdFromSaved = true;
            }
        }
        this.restoreRequested = createdFromSaved;
        this.canShow = !playerView.isInEditMode() && TourOverlay.isTelevision(playerView.getContext());
    }

    @Override
    public int getPosition() {
        return (Integer)this.resolveFlagValue(176842, new Object[0]);
    }

    @Override
    public int getSize() {
        return (Integer)this.resolveFlagValue(606344, new Object[0]);
    }
    private Object resolveFlagValue(int opcode, Object... params) {
        int key = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5398:
                return 0;
            case 6290:
                return (!this.muted && this.restoreRequested) ? 0 : 8;
            default:
                return super.dispatch(key, params);
        }
    }
    public static Object dispatchStatic(int opcode, Object... params) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return label;
        }
        return null;
    }
    public static String getLabel() {
        return (String)dispatchStatic(270357, new Object[0]);
    }

    public Object dispatch(int opcode, Object... params) {
        return this.resolveFlagValue(opcode, params);
    }

    static {
        label="";
        label = StringCodec.decode("", (short)(SeedCounter.next() ^ 0xffffc1f9), (short)(SeedCounter.next() ^ 0xffffc6c0));
    }

    // the token of the listener that the captions dialog's OK leaves waiting; -1 while there is none
    public int limit = -1;

    // the limit the pause listener reports to the tracker
    public int limit;
}
