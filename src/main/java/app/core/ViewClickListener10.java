/*
 * Click listener that records a tracking event through its owner, with the clicked view as the
 * only parameter. It also hosts buildList, a static running fold over a double array that lists
 * the starting value and then every intermediate result. Both the fold and the click handling run
 * through numeric-code switches.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ViewClickListener10 implements View.OnClickListener {
    public final ActionView owner;

    // Runs the static member selected by methodCode.
    public static Object invokeStatic(int methodCode, Object... input) {
        // The case comes from the code's remainder against a divisor derived from
        // RandomSeeds.nextInt3(). Unmatched remainders return null.
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) input[0];
                Object obj = input[1];
                Folder folder = (Folder) input[2];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x394e);
                short step = (short) (RandomSeeds.nextInt3() ^ 0x3d0d);
                int[] codes = new int["".length()];
                CodeUnitReader reader = new CodeUnitReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int unit = reader.next();
                    CharMapper mapper = CharMapper.forChar(unit);
                    int code = mapper.toCode(unit);
                    // Each unit loses key XORed with position times step.
                    codes[count] = mapper.fromCode(code - (key ^ (count * step)));
                    count++;
                }
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                int firstSeed = Sequence.nextInt();
                int secondSeed = Sequence.nextInt();
                MessageTask.checkNotNull(folder, ObservableWrapper6.decodeString("", (short) (firstSeed ^ -3540), (short) (secondSeed ^ -4182)));
                int length = values.length;
                boolean z2 = length == 0;
                if (z2) {
                    // An empty array yields a one-element list holding just the starting value.
                    return ListFactory.of(obj);
                }
                // Capacity is values.length+1: one slot for the seed plus one per folded value.
                ArrayList arrayList = new ArrayList(values.length + 1);
                arrayList.add(obj);
                int length2 = values.length;
                int index = 0;
                while (index < length2) {
                    // Each fold result becomes the accumulator for the next index. For example,
                    // with values {1.5, 2.0} the list is [obj, r1=fold(0,obj,1.5),
                    // fold(1,r1,2.0)].
                    obj = folder.fold(index, obj, values[index]);
                    arrayList.add(obj);
                    index++;
                }
                return arrayList;
            }
            default:
                return null;
        }
    }

    public static final List buildList(double[] values, Object obj, Folder folder) {
        return (List) invokeStatic(336296, values, obj, folder);
    }

    // Runs the instance member selected by methodCode.
    private Object invoke(int methodCode, Object... input) {
        switch (methodCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) input[0];
                // The owner is viewed as a SubscriptionRegistry to reach its tracker field.
                SubscriptionRegistry registry = this.owner;
                HashMap hashMap = new HashMap();
                short key = (short) (SeedGenerator.getSeed() ^ 0x3f57);
                int[] codes = new int["".length()];
                CodeUnitReader reader = new CodeUnitReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int unit = reader.next();
                    CharMapper mapper = CharMapper.forChar(unit);
                    int code = mapper.toCode(unit);
                    // Each unit gains twice the key plus its position.
                    codes[count] = mapper.fromCode(key + key + count + code);
                    count++;
                }
                hashMap.put(new String(codes, 0, count), view);
                // The event name is decoded with two keys, each from a separate
                // RandomSource.nextInt2() call, and sent with the one-entry parameter map.
                registry.tracker.trackWithParams(ScheduledTaskPool.decodeString("", (short) (RandomSource.nextInt2() ^ -29975), (short) (RandomSource.nextInt2() ^ -31242)), hashMap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        // Every click forwards the view to invoke under a fixed code, and any return value is
        // dropped.
        invoke(148304, view);
    }

    public ViewClickListener10(ActionView owner) {
        this.owner = owner;
    }

    /**
     * This exposes the private instance switch to callers holding an arbitrary code.
     */
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
