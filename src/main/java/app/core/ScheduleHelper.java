/*
 * Offers two static helpers: one wraps an int array as an IntSequence, and the other cuts a
 * CharSequence out of a String. As a Handler6, it reports the stored DrmLicense and
 * EnrollmentState to a listener's onError. Static calls pass through dispatchStatic, and handle
 * passes through dispatchPrivate, which the public dispatch exposes. Each dispatcher reduces its
 * opcode by a modulus computed at run time.
 */
package app.core;

public final class ScheduleHelper implements Handler6 {
    public static long seed = 897683679971470653L;
    public final DrmLicense source;
    public final EnrollmentState enrollment;

    public ScheduleHelper(DrmLicense downloadService, EnrollmentState deviceLicenseInfo) {
        this.source = downloadService;
        this.enrollment = deviceLicenseInfo;
    }

    // Routes an opcode, reduced by the runtime modulus, to the matching static body.
    public static Object dispatchStatic(int _opcode, Object... _opcodeArgs) {
        Object result;
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                int[] values = (int[]) _opcodeArgs[0];
                ParamChecks.checkNotNull(values, LookupHelper.convertChars("", (short) (Sequence.nextInt() ^ 0xffffe21f), (short) (Sequence.nextInt() ^ 0xffffaaaa)));
                // The null-checked array is handed to ArraySequences.of together with the shared
                // IntArrayAdapter instance.
                result = ArraySequences.of(values, (IntArrayAdapter) IntArrayAdapter.INSTANCE);
                break;
            }
            case 3: {
                String text = (String) _opcodeArgs[0];
                int start = (Integer) _opcodeArgs[1];
                int end = (Integer) _opcodeArgs[2];
                short key = (short) (Sequence.nextInt() ^ -1988);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    codes[position] = codec.encode((key ^ position) + decoded);
                    position++;
                }
                // The text is null-checked first, and start and end then follow String.subSequence
                // rules. For example, ("player", 1, 4) gives "lay", while an out-of-range or
                // reversed pair throws IndexOutOfBoundsException.
                ParamChecks.checkNotNull(text, new String(codes, 0, position));
                result = text.subSequence(start, end);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchPrivate(int _opcode, Object... _opcodeArgs) {
        switch (_opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 6163: {
                Object result = _opcodeArgs[0];
                ((ResultListener2) result).onError(this.source, this.enrollment);
                return null;
            }
            default:
                return null;
        }
    }

    public static final IntSequence asSequence(int[] values) {
        return (IntSequence) dispatchStatic(652808, new Object[]{values});
    }

    public static final CharSequence subSequence(String text, int start, int end) {
        return (CharSequence) dispatchStatic(151665, text, start, end);
    }

    @Override // app.core.Handler6
    public final void handle(final Object result) {
        dispatchPrivate(474337, result);
    }

    public Object dispatch(int _opcode, Object... _opcodeArgs) {
        return dispatchPrivate(_opcode, _opcodeArgs);
    }
}
