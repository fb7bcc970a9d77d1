/*
 * Supplies onboarding pages to a ViewPager through FragmentStatePagerAdapter, with getCount and
 * getItem both routed through dispatchPage. dispatchPage picks a branch from the code modulo a
 * RandomSeeds value. For a position it chooses a title and an info string resource. It fills the
 * argument Bundle of an EnrollmentOverviewFragment factory with those ids, an icon drawable and
 * the position itself, and then creates the fragment. The Bundle keys are built at run time from
 * seed values.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import es.velriria.caixabanksign.R;

public class ReenrollmentPagerAdapter extends FragmentStatePagerAdapter {
    public ReenrollmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private Object dispatchPage(int i, Object... objArr) {
        Object obj = null;
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 5:
                // The page count is fixed at 2, matching the two resource pairs that the fragment
                // branch chooses between.
                obj = Integer.valueOf(2);
                break;
            case 22: {
                int intValue = ((Integer) objArr[0]).intValue();
                int titleRes;
                int infoRes;
                // Position 1 uses the second screen's texts; every other value, 0 included, falls
                // back to the first screen's texts.
                if (intValue == 1) {
                    titleRes = R.string.reenrollment_atm_screen_02_title;
                    infoRes = R.string.reenrollment_atm_screen_02_info;
                } else {
                    titleRes = R.string.reenrollment_atm_screen_01_title;
                    infoRes = R.string.reenrollment_atm_screen_01_info;
                }
                // Each call gets a fresh factory. args is fetched again before each put, and the
                // fragment is built only after all four values are set.
                FragmentFactory newInstance = EnrollmentOverviewFragment.newInstance();
                Bundle bundle = newInstance.args();
                int titleSeed = LogIdSource.getLogId();
                int titleSeed2 = LogIdSource.getLogId();
                bundle.putInt(StringDecoderC.decrypt("", (short) (~-20970 & titleSeed | ~titleSeed & ~0x51e9),
                        (short) ((titleSeed2 | 0xffffe7bc) & (~titleSeed2 | ~-6212))), titleRes);
                Bundle bundle2 = newInstance.args();
                int infoSeed = SeedStore.classSeed();
                int infoSeed2 = SeedStore.classSeed();
                bundle2.putInt(StringDecoderD.decrypt("", (short) ((infoSeed | 0xffffb2da) & (~infoSeed | ~-19750)),
                        (short) (~-20237 & infoSeed2 | ~infoSeed2 & ~0x4f0c)), infoRes);
                Bundle bundle3 = newInstance.args();
                int iconSeed = RandomSource.nextInt2();
                short iconKey = (short) ((iconSeed | 0xffffbe84) & (~iconSeed | ~-16764));
                int[] codePoints = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int length = 0;
                while (stringCharReader.hasNext()) {
                    int codePoint = stringCharReader.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int offset = iconKey;
                    int carry = iconKey;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codePoints[length] = codec.decodeStep((offset & length) + (offset | length) + code);
                    length = (length & 1) + (length | 1);
                }
                // The same first-screen drawable is stored for both positions; only the texts
                // differ from page to page.
                bundle3.putInt(new String(codePoints, 0, length), R.drawable.ic_atm_enrollment_first);
                Bundle bundle4 = newInstance.args();
                int positionSeed = SeedTable.next();
                short positionKey = (short) (~-24769 & positionSeed | ~positionSeed & ~0x60c0);
                int positionSeed2 = SeedTable.next();
                short positionStep = (short) (~-13680 & positionSeed2 | ~positionSeed2 & ~0x356f);
                int[] codePoints2 = new int["".length()];
                StringCharReader stringCharReader2 = new StringCharReader("");
                int length2 = 0;
                while (stringCharReader2.hasNext()) {
                    int codePoint = stringCharReader2.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int code = codec.encodeStep(codePoint);
                    int mask = length2 * positionStep ^ positionKey;
                    codePoints2[length2] = codec.decodeStep((mask & code) + (mask | code));
                    length2 = (length2 & 1) + (length2 | 1);
                }
                String str = new String(codePoints2, 0, length2);
                // The raw position is stored as well, under its own key built at run time.
                bundle4.putInt(str, intValue);
                obj = newInstance.createFragment();
                break;
            }
            default:
                // Codes that match no case yield null, so getItem would return no fragment.
                obj = null;
                break;
        }
        return obj;
    }

    @Override
    public int getCount() {
        return ((Integer) dispatchPage(441803)).intValue();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) dispatchPage(501166, Integer.valueOf(i));
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchPage(i, objArr);
    }
}
