/*
 * Builds the launch intent for SettingsActivity2 on top of the AndroidAnnotations
 * ActivityIntentBuilder, and starts it from a support fragment, a framework fragment, an Activity
 * or a plain Context, whichever the constructor supplied. startForResult goes through route, where
 * the source of the launch decides whether a result can come back at all. Two static helpers share
 * the dispatch style: one wraps a FileOutput in a GzipSink after a null check, and the other zips
 * two int arrays into a list of Pair3 entries.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class FragmentActivityBuilder extends ActivityIntentBuilder<FragmentActivityBuilder> {
    /**
     * Each constructor sets at most one of these two fields, and the launch code checks the
     * support fragment first.
     */
    public Fragment fragment;
    public androidx.fragment.app.Fragment supportFragment;

    public FragmentActivityBuilder(Context context) {
        super(context, SettingsActivity2.class);
    }

    public FragmentActivityBuilder(Fragment fragment) {
        // The intent's context comes from the fragment's host activity, while the fragment itself
        // is kept so the result is delivered to it.
        super(fragment.getActivity(), SettingsActivity2.class);
        this.fragment = fragment;
    }

    public FragmentActivityBuilder(androidx.fragment.app.Fragment fragment) {
        super(fragment.getActivity(), SettingsActivity2.class);
        this.supportFragment = fragment;
    }

    // Dispatches an opcode to the member it encodes.
    private Object route(int opcode, Object... args) {
        int reduced = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 4527:
                int requestCode = ((Integer) args[0]).intValue();
                if (this.supportFragment != null) {
                    // This call passes no options bundle, unlike the other three branches, so
                    // lastOptions has no effect on this path.
                    this.supportFragment.startActivityForResult(this.intent, requestCode);
                } else if (this.fragment != null) {
                    this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if (this.context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                } else {
                    // Any other Context starts the activity without a request code, so no result
                    // will come back.
                    this.context.startActivity(this.intent, this.lastOptions);
                }
                // A PostActivityStarter is returned whichever branch launched the activity.
                return new PostActivityStarter(this.context);
            default:
                return null;
        }
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
        return (PostActivityStarter) route(116625, Integer.valueOf(requestCode));
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 45: {
                FileOutput backing = (FileOutput) args[0];
                // The GzipSink is created only after the backing output passes the null check.
                NullChecks.checkNotNull(backing, LongArrayFiller.decryptString("", (short) (IntSource.nextInt() ^ 0xffffdad7), (short) (IntSource.nextInt() ^ 0xffff860c)));
                return new GzipSink(backing);
            }
            case 44: {
                int[] ids = (int[]) args[0];
                int[] labels = (int[]) args[1];
                short s = (short) (SeedState.getSeedIndex() ^ 0x747b);
                short s1 = (short) (SeedState.getSeedIndex() ^ 0x1238);
                int[] iArr = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int cp = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(cp);
                    int m = codec.encodeStep(cp);
                    short[] table = JsonMapAccessor.decodeTable;
                    int add = i * s1 + s;
                    iArr[i] = codec.decodeStep(m - (table[i % table.length] ^ add));
                    i++;
                }
                // Both arrays are null-checked before their lengths are read.
                MessageTask.checkNotNull(ids, new String(iArr, 0, i));
                int seed = Sequence.nextInt();
                short s2 = (short) ~(seed ^ 0x2488);
                int[] iArr2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int cp2 = reader2.nextChar();
                    CodecBase codec2 = CodecBase.forCode(cp2);
                    iArr2[i3] = codec2.decodeStep(codec2.encodeStep(cp2) - (s2 ^ i3));
                    i3++;
                }
                MessageTask.checkNotNull(labels, new String(iArr2, 0, i3));
                // Pairs stop at the shorter array. For example, ids {1,2,3} and labels {7,8} give
                // [(1,7), (2,8)], and the extra id 3 is dropped.
                int n = Math.min(ids.length, labels.length);
                // Every pair boxes both of its ints, in the same order as the source arrays.
                List<Pair3> list = new ArrayList<>(n);
                for (int i5 = 0; i5 < n; i5++) {
                    int key = ids[i5];
                    int value = labels[i5];
                    list.add(new Pair3(Integer.valueOf(key), Integer.valueOf(value)));
                }
                return list;
            }
            default:
                return null;
        }
    }

    /**
     * Returns the Pair3 list built by the zipping case above.
     */
    public static final List zipPairs(int[] iArr, int[] iArr2) {
        return (List) FragmentActivityBuilder.dispatchStatic(356120, iArr, iArr2);
    }

    public static final GzipSink createWrapper(FileOutput output) {
        return (GzipSink) FragmentActivityBuilder.dispatchStatic(145113, output);
    }
}
