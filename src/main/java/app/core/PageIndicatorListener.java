/*
 * Responds to ViewPager page changes in an AtmReenrollmentActivity. When a page is selected, it
 * stores the position as the current page and toggles the footer, the dot indicator and the
 * header: the footer shows only on page 1, and the other two show on every other page. It then
 * gives the dot at that position the selected drawable and every other dot the unselected one. The
 * scroll and scroll-state callbacks only unbox their arguments. Two static helpers pack bytes into
 * a long and copy map entries through a transform.
 */
package app.core;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Map;

public class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    public final AtmReenrollmentActivity activity;

    public PageIndicatorListener(AtmReenrollmentActivity pinSetupActivity) {
        this.activity = pinSetupActivity;
    }

    // Packs bytes from offset into a long; the byte count and the shift width come from a runtime value.
    public static long bytesToLong(byte[] b, int offset) {
        long r = 0;
        // The same runtime value sets both how many bytes are read and how far r is shifted each
        // time. With 8, it reads b[offset] to b[offset + 7] and puts the first byte in the top 8
        // bits. A long shift uses only the low 6 bits of the width.
        for (int i = 0, width; i < (width = SeedGenerator.getSeed() ^ 0x97942c08); i++) {
            r = (r << width) | (b[offset + i] & 0xFF);
        }
        return r;
    }

    public static final Map copyMapValues(Map map, Map destination, KeyExtractor transform) {
        return (Map) dispatchMap(534117, new Object[]{map, destination, transform});
    }

    private Object dispatchPageEvent(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            // The scroll-state and scroll callbacks read their boxed arguments and change nothing.
            case 3456:
                ((Integer) args[0]).intValue();
                return null;
            case 3457:
                ((Integer) args[0]).intValue();
                ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                return null;
            case 3458:
                int position = (Integer) args[0];
                // The position is stored on the activity before the visibility check, so the check
                // reads the new page.
                this.activity.currentPage = position;
                if (this.activity.currentPage == 1) {
                    // The arguments 0 and 8 are View.VISIBLE and View.GONE. Page 1 shows the
                    // footer and removes the dots and the header from the layout.
                    this.activity.footerView.setVisibility(0);
                    this.activity.dotsIndicator.setVisibility(8);
                    this.activity.headerView.setVisibility(8);
                } else {
                    this.activity.footerView.setVisibility(8);
                    this.activity.dotsIndicator.setVisibility(0);
                    this.activity.headerView.setVisibility(0);
                }
                PageIndicatorView pageIndicatorView = this.activity.dotsIndicator;
                List<View> list = pageIndicatorView.dots;
                // A missing or empty dot list, or a position past its end, leaves every dot as it
                // was.
                if (list != null && !list.isEmpty() && position < pageIndicatorView.dots.size()) {
                    for (int i = 0; i < pageIndicatorView.dots.size(); i++) {
                        // Only the dot at the selected position gets selectedDrawable. Every other
                        // dot is reset to unselectedDrawable, so an earlier selection is cleared.
                        pageIndicatorView.dots.get(i).setBackgroundResource(i == position ? pageIndicatorView.selectedDrawable : pageIndicatorView.unselectedDrawable);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchMap(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Map map = (Map) args[0];
                Map destination = (Map) args[1];
                KeyExtractor transform = (KeyExtractor) args[2];
                int mapSeed = SeedStore.classSeed();
                int mapSeed2 = SeedStore.classSeed();
                NullChecks.checkNotNull(map,
                        ProxyBuilder.decode("", (short) ((mapSeed | 0xfffffdc8) & (~mapSeed | ~-568)),
                        (short) ((mapSeed2 | 0xffffd798) & (~mapSeed2 | ~-10344))));
                // Each argument is checked for null before the loop, so a null destination fails
                // before anything is copied.
                NullChecks.checkNotNull(destination, LabelDecoder.decode("", (short) (BaseMap2.nextInt() ^ 0xffffb87a)));
                int transformSeed = SeedState.getSeedIndex();
                NullChecks.checkNotNull(transform, NameDecoder.decode("", (short) (~24792 & transformSeed | ~transformSeed & 0x60d8)));
                // The transform receives the whole entry, not only its value.
                for (Object entry : map.entrySet()) {
                    // Keys are copied unchanged. A key that is already in destination gets its
                    // value overwritten, and the same destination is returned.
                    destination.put(((Map.Entry) entry).getKey(), transform.extractKey(entry));
                }
                return destination;
            default:
                return null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPageEvent(563946, new Object[]{Integer.valueOf(state)});
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        dispatchPageEvent(326563, new Object[]{Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels)});
    }

    @Override
    public void onPageSelected(int position) {
        dispatchPageEvent(293594, new Object[]{Integer.valueOf(position)});
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPageEvent(code, args);
    }
}
