/*
 * Handles the outcome of a ValidacionNuevoIdSalida request for a MotpAuthManager. A success copies
 * the code, description and mechanism type into a new Tuple3 on the manager and opens the
 * mechanism screen. An error stores the ErrorInfo on the manager and posts one of two events to
 * its contextHolder, depending on the result code and message. Two static helpers, a character
 * lookup and an int-array-to-list conversion, use the same numbered dispatch scheme, whose case is
 * chosen by the number modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import es.telsania.app.service.motp.ValidacionNuevoIdSalida;

import java.util.List;

public class ValidationResultHandler implements Receiver2<ValidacionNuevoIdSalida> {
    public static long hashSeedA = 4109457741734051389L;

    public static long hashSeedB = 8443155186132538303L;

    /**
     * Shared with the request flow: both dispatch cases write fields on this manager and post
     * through its contextHolder.
     */
    public final MotpAuthManager authManager;

    public ValidationResultHandler(MotpAuthManager motpAuthManager) {
        this.authManager = motpAuthManager;
    }

    @Override
    public Object dispatchCall(int i, final Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void register(TaggedValue<ValidacionNuevoIdSalida> responseMessage) {
        dispatch(38321, responseMessage);
    }

    @Override
    public void attach(ErrorInfo state) {
        dispatch(84451, state);
    }

    public static Object dispatchStatic(int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2: {
                CharSequence $receiver = (CharSequence) args[0];
                int i2 = (Integer) args[1];
                int seed = PadState.getSeedIndex();
                NullChecks.checkNotNull($receiver,
                        UserCheckboxListener.decode("", (short) ((seed | 0xffffcbf1) & (~seed | ~-13327))));
                // Index bounds are not checked here, so charAt's IndexOutOfBoundsException applies
                // for a negative or too-large index.
                return Character.valueOf($receiver.charAt(i2));
            }
            case 3: {
                int[] iArr = (int[]) args[0];
                int seed = OffsetState.getSeedIndex();
                NullChecks.checkNotNull(iArr,
                        ResourceStrings.decodeText("", (short) ((seed | 0xffffaf93) & (~seed | ~-20589))));
                if (LongParser.isEmpty(iArr)) {
                    // An empty array returns the shared EmptyCollections.LIST instead of a new
                    // list.
                    return (List) EmptyCollections.LIST;
                }
                List flatMapIterable = CollectionUtils5.toList(new ArrayIterable(iArr));
                // The same list object given to ErrorNotifier.reverse is the one returned.
                ErrorNotifier.reverse(flatMapIterable);
                return flatMapIterable;
            }
            default:
                return null;
        }
    }

    public Object dispatch(final int i, final Object... args) {
        switch (i % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 5323: {
                ErrorInfo state = (ErrorInfo) args[0];
                // Stored before the result code is inspected, so the manager holds the error
                // whichever event is posted.
                this.authManager.errorInfo = state;
                if (state.connectionState == ResultCode.CONFLICT) {
                    String message = state.getMessage();
                    int seed = MaskState.getSeedIndex();
                    short base = (short) ((seed | 0xffffdb22) & (~seed | ~-9438));
                    int seed2 = MaskState.getSeedIndex();
                    short step = (short) ((seed2 | 0xffff9fdd) & (~seed2 | ~-24611));
                    // decodes the message that selects the first screen
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        // sum starts at base plus the position, and the loop adds the character
                        // code to it with XOR and carry.
                        int sum = base + index;
                        while (code != 0) {
                            int t = sum ^ code;
                            code = (sum & code) << 1;
                            sum = t;
                        }
                        chars[index] = mapper.fromCode(sum - step);
                        int carry = 1;
                        while (carry != 0) {
                            int t = index ^ carry;
                            carry = (index & carry) << 1;
                            index = t;
                        }
                    }
                    // IntFilter is posted only when the result code is CONFLICT and the message
                    // equals the decoded text; every other error falls through to PlayerDrawables.
                    if (new String(chars, 0, index).equals(message)) {
                        this.authManager.contextHolder.postEvent(new IntFilter());
                        return null;
                    }
                }
                this.authManager.contextHolder.postEvent(new PlayerDrawables());
                return null;
            }
            case 5351: {
                TaggedValue<ValidacionNuevoIdSalida> responseMessage = (TaggedValue) args[0];
                // A fresh Tuple3 replaces any earlier userState on each success, so values from an
                // earlier response are not kept.
                this.authManager.userState = new Tuple3();
                this.authManager.userState.first = responseMessage.value.getCodValidacion();
                this.authManager.userState.third = responseMessage.value.getDescripcion();
                this.authManager.userState.second = responseMessage.value.getTipoMecanismo();
                // Called after userState is filled, so the screen shown sees the new validation
                // values together with listaMecanismos.
                MotpAuthManager.showUnsupportedScreen(this.authManager, responseMessage.value.getListaMecanismos());
                return null;
            }
            default:
                return null;
        }
    }

    public static final char charAt(CharSequence charSequence, int i) {
        // The index is boxed for the Object array, and the case unboxes it back to int.
        return ((Character) dispatchStatic(428612, charSequence, Integer.valueOf(i))).charValue();
    }

    public static final List listIterator(int[] iArr) {
        return (List) dispatchStatic(204417, iArr);
    }
}
