package app.core;

import es.velriria.caixabanksign.R;

import java.util.HashMap;

public class LayoutRegistry {

    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
        Integer layoutId = R.layout.activity_brightcove_full_screen;
        short s = (short) (SeedStore.classSeed() ^ 0xffffdd81);
        int seed = SeedStore.classSeed();
        layoutIds.put(ClassNameDecoder.decrypt("", s, (short) ~(seed ^ 0x264d)), layoutId);
    }
}
