/*
 * Handles a service's user-list reply and its errors by updating the shared auth manager's device
 * list and posting events to its context holder. register turns each user identifier into an
 * ItemInfo, either replacing or extending deviceList, and then posts events that depend on whether
 * more data is flagged. attach stores the error. On one specific conflict message it posts only
 * IntFilter; in every other case it empties the list, clears the selection and posts TimeoutClamp.
 * The static helpers compare arrays deeply and build strings from byte ranges. Every call goes
 * through a code reduced modulo a key from DispatchSeed.
 */
package app.core;

import es.telsania.app.service.motp.IdentificadorUsuario;
import es.telsania.app.service.motp.ListaUsuariosSalida;

import java.util.ArrayList;
import java.util.Arrays;

public class UserListHandler implements Receiver2<ListaUsuariosSalida> {
    /**
     * Shared state that both handler cases write: errorInfo, deviceList and selected.
     */
    public final MotpAuthManager authManager;
    /**
     * When true, each reply starts a fresh list; when false, entries are appended to the existing
     * one.
     */
    public final boolean resetList;

    public UserListHandler(MotpAuthManager motpAuthManager, boolean z) {
        this.authManager = motpAuthManager;
        this.resetList = z;
    }

    /**
     * Goes through the same dispatch as every other call, including recursive calls for nested
     * arrays.
     */
    public static final boolean deepEquals(Object[] first, Object[] second) {
        return (Boolean) dispatchStatic(349484, first, second);
    }

    /**
     * Decodes the byte range with Encodings.DEFAULT_CHARSET.
     */
    public static final String newString(byte[] bytes, int offset, int length) {
        return (String) dispatchStatic(13191, bytes, offset, length);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Object[] first = (Object[]) objArr[0];
                Object[] second = (Object[]) objArr[1];
                boolean equal = true;
                // The same reference, including two nulls, counts as equal without any further
                // checks.
                if (first != second) {
                    // One null array or different lengths makes the result false straight away.
                    if (first != null && second != null && first.length == second.length) {
                        int length = first.length;
                        for (int index = 0; index < length; index++) {
                            Object left = first[index];
                            Object right = second[index];
                            // Elements that are the same reference are skipped.
                            if (left != right) {
                                if (left == null || right == null) {
                                    equal = false;
                                    break;
                                }
                                if (left instanceof Object[] && right instanceof Object[]) {
                                    // Nested Object arrays are compared by recursing through
                                    // deepEquals.
                                    if (!deepEquals((Object[]) left, (Object[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof byte[] && right instanceof byte[]) {
                                    // Primitive arrays are compared element by element with
                                    // Arrays.equals, but only when both sides have the same array
                                    // type. A mix such as int[] against long[] falls through to
                                    // Equality.areEqual.
                                    if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof short[] && right instanceof short[]) {
                                    if (!Arrays.equals((short[]) left, (short[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof int[] && right instanceof int[]) {
                                    if (!Arrays.equals((int[]) left, (int[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof long[] && right instanceof long[]) {
                                    if (!Arrays.equals((long[]) left, (long[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof float[] && right instanceof float[]) {
                                    if (!Arrays.equals((float[]) left, (float[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof double[] && right instanceof double[]) {
                                    if (!Arrays.equals((double[]) left, (double[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof char[] && right instanceof char[]) {
                                    if (!Arrays.equals((char[]) left, (char[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof boolean[] && right instanceof boolean[]) {
                                    if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof ArrayBox && right instanceof ArrayBox) {
                                    // The four wrapper types are compared by the content of their
                                    // value fields rather than by the wrapper objects.
                                    if (!ArrayBoxes.contentEquals(((ArrayBox) left).value, ((ArrayBox) right).value)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof ArrayHolder && right instanceof ArrayHolder) {
                                    if (!ArrayHolders.contentEquals(((ArrayHolder) left).value, ((ArrayHolder) right).value)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof ArrayWrapper && right instanceof ArrayWrapper) {
                                    if (!ArrayWrappers.contentEquals(((ArrayWrapper) left).value, ((ArrayWrapper) right).value)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (left instanceof PackedArray && right instanceof PackedArray) {
                                    if (!PackedArrays.contentEquals(((PackedArray) left).value, ((PackedArray) right).value)) {
                                        equal = false;
                                        break;
                                    }
                                } else if (!Equality.areEqual(left, right)) {
                                    equal = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 3: {
                byte[] bytes = (byte[]) objArr[0];
                int offset = (Integer) objArr[1];
                int length = (Integer) objArr[2];
                int seed = RandomSeeds.nextInt3();
                short key = (short) (seed ^ 0xfffffe93);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(ch);
                    int code = codec.toIndex(ch);
                    short[] keys = KeyTable.KEYS;
                    short mask = keys[index % keys.length];
                    int shift = key + index;
                    codes[index] = codec.fromIndex(code - (mask ^ shift));
                    index++;
                }
                // The bytes must be non-null. An offset or length outside the array makes the
                // String constructor throw IndexOutOfBoundsException.
                ObjectOps.requireNonNull(bytes, new String(codes, 0, index));
                result = new String(bytes, offset, length, Encodings.DEFAULT_CHARSET);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        dispatch8(308647, errorInfo);
    }

    @Override
    public void register(TaggedValue<ListaUsuariosSalida> taggedValue) {
        dispatch8(64697, taggedValue);
    }

    @Override // app.core.Receiver2
    public Object dispatch80(int i, Object... objArr) {
        return dispatch8(i, objArr);
    }

    private Object dispatch8(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) objArr[0];
                // The error is stored before any other step, so it is kept whichever branch runs
                // below.
                this.authManager.errorInfo = errorInfo;
                // errorInfo must be non-null, since its field is read here.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    short key = (short) (RandomSource.nextInt2() ^ 0xffff8e79);
                    int[] codes = new int[")+,)".length()];
                    CharCursor cursor = new CharCursor(")+,)");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(ch);
                        int code = codec.toIndex(ch);
                        int shift = key * 3 + index;
                        codes[index] = codec.fromIndex(shift + code);
                        index++;
                    }
                    // If getMessage returns null, equals gives false and the code goes on to the
                    // general error path.
                    if (new String(codes, 0, index).equals(message)) {
                        // This break leaves the switch, so the list is kept and TimeoutClamp is
                        // not posted.
                        this.authManager.contextHolder.postEvent(new IntFilter());
                        break;
                    }
                }
                // A null list is left alone, and the selection is only cleared when a list exists.
                if (this.authManager.deviceList != null) {
                    this.authManager.deviceList.clear();
                    this.authManager.selected = null;
                }
                this.authManager.contextHolder.postEvent(new TimeoutClamp());
                break;
            }
            case 5351: {
                TaggedValue taggedValue = (TaggedValue) objArr[0];
                // When resetList is false, deviceList must already exist, or the first add below
                // throws NullPointerException.
                if (this.resetList) {
                    this.authManager.deviceList = new ArrayList<>();
                }
                for (IdentificadorUsuario identificadorUsuario : ((ListaUsuariosSalida) taggedValue.value).getIdentificadorUsuario()) {
                    ItemInfo itemInfo = new ItemInfo();
                    // Null fields become empty strings, so no ItemInfo field is ever null.
                    itemInfo.label = identificadorUsuario.getTipoIdentificador() != null ? identificadorUsuario.getTipoIdentificador() : "";
                    itemInfo.name = identificadorUsuario.getIdentificadorCLO() != null ? identificadorUsuario.getIdentificadorCLO() : "";
                    itemInfo.title = identificadorUsuario.getIdentificador() != null ? identificadorUsuario.getIdentificador() : "";
                    itemInfo.folder = identificadorUsuario.getCarpetaCLO() != null ? identificadorUsuario.getCarpetaCLO() : "";
                    this.authManager.deviceList.add(itemInfo);
                }
                // The event posted next depends on isMasDatos().
                if (((ListaUsuariosSalida) taggedValue.value).isMasDatos()) {
                    this.authManager.contextHolder.postEvent(new CheckUtil());
                } else {
                    this.authManager.contextHolder.postEvent(new ShortArrays3());
                }
                // Posted after every reply, whichever of the two events came before it.
                this.authManager.contextHolder.postEvent(new NumberUtil());
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
