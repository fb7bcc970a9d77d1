/*
 * Supplies pages to a ViewPager by turning its count and item requests into coded calls on one
 * dispatch method. Case 5 yields a fixed count of three. Case 22 creates an OverviewFragment
 * through its builder and stores the requested position in the builder's argument Bundle under a
 * key decoded at run time.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

@SuppressWarnings("deprecation")
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set by the constructor; handle never reads it.
     */
    public final OverviewActivity tabs;

    private Object handle(int code, Object... p) {
        // The divisor mixes a constant with RandomSeeds.nextInt3, and remainders other than 5 and
        // 22 return null.
        int op = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 5:
                int TABS_COUNT = 3;
                return TABS_COUNT;
            case 22:
                int position = (int) p[0];
                AuthorizationFragmentBuilder builder = OverviewFragment.newInstance();
                Bundle args = builder.args();
                int seed = RandomSource.nextInt2();
                short key = (short) ((seed | 0xffffd771) & (~seed | ~-10383));
                int shiftSeed = RandomSource.nextInt2();
                short shift = (short) ((shiftSeed | 0xffffbf74) & (~shiftSeed | ~-16524));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int decoded = codec.decode(codePoint);
                    // (key & length) + (key | length) equals key + length, so each character gains
                    // key plus its position and then loses shift; key 10 at position 2 adds 12.
                    int offset = (key & length) + (key | length);
                    codes[length] = codec.encode((offset & decoded) + (offset | decoded) - shift);
                    length++;
                }
                // Stores the position in the builder's Bundle before newFragment runs.
                args.putInt(new String(codes, 0, length), position);
                return builder.newFragment();
            default:
                return null;
        }
    }

    public TabPagerAdapter(OverviewActivity tabs, FragmentManager fm) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return (Integer) handle(619841);
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) handle(619858, position);
    }

    /**
     * Public entry that forwards any code and arguments straight to handle.
     */
    public Object 乎π亭(int code, Object... p) {
        return handle(code, p);
    }
}
