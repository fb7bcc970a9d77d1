/*
 * Builds an intent aimed at BaseActivity and starts it from the host it was created with: a
 * support fragment, a platform fragment, or a plain context. Two unrelated static helpers also
 * live here. filterInto appends to a destination collection the elements a predicate rejects.
 * create wraps a sequence-equality source in an Observable3 through FilterTask.applyHook.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.Collection;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class ActivityStarterBuilder9 extends ActivityIntentBuilder<ActivityStarterBuilder9> {
    /**
     * Set only by the platform-fragment constructor; each constructor fills at most one of the two
     * fragment fields.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public ActivityStarterBuilder9(Context context) {
        super(context, app.core.BaseActivity.class);
    }

    public ActivityStarterBuilder9(Fragment fragment) {
        // The fragment's activity supplies the context for the intent, and the fragment is kept so
        // startForResult can start from it and results reach that fragment.
        super(fragment.getActivity(), app.core.BaseActivity.class);
        this.fragment = fragment;
    }

    public ActivityStarterBuilder9(androidx.fragment.app.Fragment supportFragment) {
        super(supportFragment.getActivity(), app.core.BaseActivity.class);
        this.supportFragment = supportFragment;
    }

    @Override // org.androidannotations.api.builder.ActivityIntentBuilder
    public PostActivityStarter startForResult(int requestCode) {
        // Hosts are tried in a fixed order: support fragment, then platform fragment, then the
        // context.
        androidx.fragment.app.Fragment fragment2 = this.supportFragment;
        if (fragment2 != null) {
            // This overload takes no options bundle, so lastOptions is not applied on this path.
            fragment2.startActivityForResult(this.intent, requestCode);
        } else {
            Fragment fragment3 = this.fragment;
            if (fragment3 != null) {
                fragment3.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                // A context that is not an Activity cannot receive results, so requestCode is
                // dropped and the activity is started plainly.
                this.context.startActivity(this.intent, this.lastOptions);
            }
        }
        // The returned starter is built from the context whichever branch ran.
        return new PostActivityStarter(this.context);
    }

    /**
     * Adds to destination each element for which predicate returns false, in iteration order, and
     * returns that same destination. Example: elements 1, 2, 3 with a predicate that is true for
     * even numbers append 1 and 3 after destination's existing contents. A predicate result that
     * is not a Boolean throws ClassCastException at the cast.
     */
    public static final Collection filterInto(ElementIterable $this$filterInto, Collection destination, KeyExtractor predicate) {
        // Each argument is null-checked first, with a message produced from seed-derived keys by a
        // per-code-point transform.
        short key = (short) (SeedRegister.getSeed() ^ 0x64bf);
        int seed = SeedRegister.getSeed();
        short key2 = (short) (~17479 & seed | ~seed & 0x4447);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int offset = shifter.toOffset(codePoint);
            short[] table = KeyTable.values;
            short mask = table[index % table.length];
            int mixed = (key & key) + (key | key) + index * key2;
            codes[index] = shifter.fromOffset((~mixed & mask | ~mask & mixed) + offset);
            index++;
        }
        HostnameChecker.checkNotNull($this$filterInto, new String(codes, 0, index));
        int seed2 = SeedSource.getSeed();
        int seed3 = SeedSource.getSeed();
        HostnameChecker.checkNotNull(destination, PairKeyDecoder.decode("", (short) (~-18258 & seed2 | ~seed2 & ~0x4751), (short) ((seed3 | 0xffff968e) & (~seed3 | ~-26994))));
        int seed4 = SeedGenerator.getSeed();
        short key3 = (short) (~1000 & seed4 | ~seed4 & 0x3e8);
        int seed5 = SeedGenerator.getSeed();
        short key4 = (short) ((seed5 | 0x4132) & (~seed5 | ~16690));
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int index2 = 0;
        while (reader2.hasMore()) {
            int codePoint = reader2.nextCodePoint();
            CharShifter shifter = CharShifter.of(codePoint);
            int offset = shifter.toOffset(codePoint);
            int step = index2 * key4;
            codes2[index2] = shifter.fromOffset(offset - ((step | key3) & (~step | ~key3)));
            index2++;
        }
        HostnameChecker.checkNotNull(predicate, new String(codes2, 0, index2));
        ElementIterable elementIterable = $this$filterInto;
        // The method reference adapts ElementIterable to a for-each loop through its iterator.
        for (Object element : (Iterable<Object>) elementIterable::iterator) {
            if (!((Boolean) predicate.extractKey(element)).booleanValue()) {
                destination.add(element);
            }
        }
        return destination;
    }

    public static Observable3 create(Subscribable2 source1, Subscribable2 source2, ThrowingBiFunction3 comparer) {
        return FilterTask.applyHook(new SequenceEqualSource<>(source1, source2, comparer));
    }
}
