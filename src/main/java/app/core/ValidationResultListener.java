/*
 * Receives the outcome of a validation request for a MotpAuthManager and writes it into that
 * owner. An error is stored in the owner's errorInfo and an event is posted through its context
 * holder; a success copies four values from the ValidacionSalida into a fresh SegmentText and
 * passes its mechanism list to showUnsupportedScreen. Static helpers read an int field of the
 * application's ApplicationInfo by reflection to choose between two computed strings, and fold a
 * boolean array with a Folder. Instance and static calls alike select their case from a code taken
 * modulo a seed-derived divisor.
 */
package app.core;

import android.content.pm.ApplicationInfo;

import es.telsania.app.service.motp.ValidacionSalida;

import java.lang.reflect.Field;

public class ValidationResultListener implements Receiver2<ValidacionSalida> {

    /**
     * Every callback writes into this owner; the listener keeps no other state.
     */
    public final MotpAuthManager owner;

    public ValidationResultListener(MotpAuthManager owner) {
        this.owner = owner;
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    // Routes a call code to the matching case.
    private Object handleEvent(int i, Object... args) {
        // The case depends on the code and on RandomSeeds.nextInt3 at call time; an unmatched code
        // changes nothing and returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo info = (ErrorInfo) args[0];
                // The error is stored before the event is posted, so handlers of that event can
                // read it from the owner.
                this.owner.errorInfo = info;
                this.owner.contextHolder.postEvent(new PlayerDrawables());
                break;
            }
            case 5351: {
                TaggedValue result = (TaggedValue) args[0];
                // A new SegmentText replaces the old one each time, so no values from an earlier
                // result carry over.
                this.owner.segments = new SegmentText();
                // result.value is cast to ValidacionSalida for every getter, so any other payload
                // type throws ClassCastException.
                this.owner.segments.first = ((ValidacionSalida) result.value).getCodValidacion();
                this.owner.segments.fourth = ((ValidacionSalida) result.value).getDescripcion();
                this.owner.segments.third = ((ValidacionSalida) result.value).getTextoFirma();
                this.owner.segments.second = ((ValidacionSalida) result.value).getTipoMecanismo();
                // Runs after all four segment fields are filled, so the screen it opens can read
                // them from the owner.
                MotpAuthManager.showUnsupportedScreen(this.owner, ((ValidacionSalida) result.value).getListaMecanismos());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void register(TaggedValue<ValidacionSalida> result) {
        handleEvent(460337, result);
    }

    @Override
    public void attach(ErrorInfo info) {
        handleEvent(381181, info);
    }

    public static String resolveString() {
        return (String) invokeStatic(85724);
    }

    public static Object invokeStatic(int i, Object... args) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // Without an application there is no ApplicationInfo to inspect, so a string
                // computed from seeds is returned instead.
                if (ShaderResources.getApplication() == null) {
                    int seedA = Sequence.nextInt();
                    short key = (short) (~-29266 & seedA | ~seedA & ~0x7251);
                    int seedB = Sequence.nextInt();
                    short step = (short) (~-16684 & seedB | ~seedB & ~0x412b);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int encoded = codec.encodeStep(nextChar);
                        short[] table = JsonMapAccessor.decodeTable;
                        short tableKey = table[index % table.length];
                        int offset = index * step;
                        // Since + binds tighter than ^, this subtracts tableKey ^ (offset + key),
                        // because (offset & key) + (offset | key) equals offset + key.
                        codes[index] = codec.decodeStep(encoded - (tableKey ^ (offset & key) + (offset | key)));
                        index++;
                    }
                    result = new String(codes, 0, index);
                    break;
                }
                ApplicationInfo applicationInfo = ShaderResources.getApplication().getApplicationInfo();
                // Both the class name and the field name are computed from seeds and then resolved
                // by reflection against the application's ApplicationInfo.
                String className = TextDecoder.decode("",
                        (short) (SeedGenerator.getSeed() ^ 0x48c2));
                int seedC = Sequence.nextInt();
                short base = (short) (~-1641 & seedC | ~seedC & ~0x668);
                int seedD = Sequence.nextInt();
                short step = (short) (~-6756 & seedD | ~seedD & ~0x1a63);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int encoded = codec.encodeStep(nextChar);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[index % table.length];
                    // (base & base) + (base | base) is 2 * base, and the carry loop adds index *
                    // step, so sum = 2 * base + index * step.
                    int sum = (base & base) + (base | base);
                    int carry = index * step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    // (m & e) + (m | e) equals m + e, so the decode step receives the mixed key
                    // plus the encoded value.
                    codes[index] = codec.decodeStep((mixed & encoded) + (mixed | encoded));
                    index++;
                }
                String fieldName = new String(codes, 0, index);
                Object fieldValue = null;
                try {
                    Class<?> type = Class.forName(className);
                    Field field;
                    // The condition is constant, so getField is always the lookup used and only
                    // public fields, inherited ones included, can be found.
                    if (1 != 0) {
                        field = type.getField(fieldName);
                    } else {
                        field = type.getDeclaredField(fieldName);
                    }
                    field.setAccessible(true);
                    fieldValue = field.get(applicationInfo);
                } catch (Throwable e) {}
                // Unboxing requires the field to have held an Integer.
                int intValue = (Integer) fieldValue;
                // Tests bit 2 of the value read above.
                if ((intValue + 2 - (intValue | 2) != 0 ? 1 : 0) != 0) {
                    // When the tested bit is set this string is returned, otherwise the one built
                    // below; a value of 6 takes this branch, 4 does not.
                    int seedE = Sequence.nextInt();
                    int seedF = Sequence.nextInt();
                    result = StringComparator.decodeString("", (short) ((seedE | 0xffffbeb2) & (~seedE | ~-16718)),
                            (short) (~-955 & seedF | ~seedF & ~0x3ba));
                    break;
                }
                short first = (short) (RandomSeeds.nextInt3() ^ 0x38a8);
                int seedG = RandomSeeds.nextInt3();
                result = UuidTypeHandler.decodeString("", first, (short) ((seedG | 0x6cfa) & (~seedG | ~27898)));
                break;
            }
            case 3: {
                boolean[] flags = (boolean[]) args[0];
                // result starts as the initial accumulator and is replaced by the output of each
                // fold step.
                result = (Object) args[1];
                Folder folder = (Folder) args[2];
                int seedA = SeedState.getSeedIndex();
                short key = (short) (~31246 & seedA | ~seedA & 0x7a0e);
                int seedB = SeedState.getSeedIndex();
                short addend = (short) (~30699 & seedB | ~seedB & 0x77eb);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int nextChar = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(nextChar);
                    int value = codec.encodeStep(nextChar) - ((key & index) + (key | index));
                    int carry = addend;
                    while (carry != 0) {
                        int partial = value ^ carry;
                        carry = (value & carry) << 1;
                        value = partial;
                    }
                    codes[index] = codec.decodeStep(value);
                    int one = 1;
                    while (one != 0) {
                        int partial = index ^ one;
                        one = (index & one) << 1;
                        index = partial;
                    }
                }
                // flags and folder are null-checked before folding; the initial value itself may
                // be null.
                MessageTask.checkNotNull(flags, new String(codes, 0, index));
                int seedC = SeedGenerator.getSeed();
                MessageTask.checkNotNull(folder,
                        MessageDecoder.decode("", (short) (~32016 & seedC | ~seedC & 0x7d10)));
                int position = 0;
                // An empty array leaves result equal to the initial value.
                for (boolean flag : flags) {
                    result = folder.apply(position, result, flag);
                    // (position & 1) + (1 | position) equals position + 1, so for {true, false}
                    // the calls are folder.apply(0, initial, true) and then folder.apply(1, r0,
                    // false).
                    position = (position & 1) + (1 | position);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static final Object foldWithFlags(boolean[] flags, Object initial, Folder folder) {
        return (Object) invokeStatic(422019, flags, initial, folder);
    }
}
