package app.core;

import android.view.View;

import com.brightcove.player.event.Default;

public class ActivityPresenter implements DispatchCallback {

    public static Object dispatchMath(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            double value = (double) binderValues[0];
            return Math.cosh(value);

        }

        return null;
    }

    public final VideoPlayerController host;

    private Object dispatchPresenter(int id, Object... binderValues) {

        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 6551: {
            PropertyMap propertyMap = (PropertyMap) binderValues[0];
            switch (0) {
            default:
                this.host.mView.setVisibility(View.VISIBLE);
                int seed = SeedState.getSeedIndex();
                PropertyMap treatment = (PropertyMap) propertyMap.properties
                        .get(BlockingFuture.decodeString("", (short) (~17132 & seed | ~seed & 0x42ec)));
                String prop = VideoPlayerController.sLookupKeys;
                int seed2 = RandomSeeds.nextInt3();
                String str = HttpCache.decodeString("", (short) (~15661 & seed2 | ~seed2 & 0x3d2d)) + treatment;
                if (treatment != null) {
                    host.tracker.trackWithParams(treatment.getEventType(), treatment.properties);
                }

                int seed3 = SeedAssembler.lightSeed();
                short shift = (short) (~-21588 & seed3 | ~seed3 & ~0x5453);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int ch = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.of(ch);
                    int code = mapper.toCode(ch);
                    codes[i] = mapper.fromCode(shift + i + code);
                    i++;
                }
                host.tracker.track(new String(codes, 0, i));
                break;

            }

            return null;
        }

        default:
            return null;
        }

    }

    public static final double hyperbolicCosine(double value) {
        return (double) dispatchMath(349485, value);
    }

    @Override
    public Object dispatch80(int id, Object... binderValues) {
        return dispatchPresenter(id, binderValues);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        this.dispatchPresenter(514289, propertyMap);
    }

    public ActivityPresenter(VideoPlayerController vPlayerController, ListConverter controller) {
        this(vPlayerController);
    }

    public ActivityPresenter(VideoPlayerController videoPlayer) {
        super();
        host = videoPlayer;
    }

}
