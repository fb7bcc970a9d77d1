/*
 * Turns an incoming tagged payload into a PIN-change result through
 * AuthenticationService.buildPinChangeResult, using the user, device and session values fixed at
 * construction. The shared AuthenticationService picks the next step by its delimiter: '1' sends
 * the result to the primary service at once, '2' stores it on the service and starts
 * fetchPinChangeData, and any other value posts an ErrorEvent. attach records a failure context on
 * the same service and posts the same event. A static helper returns the trailing n floats of an
 * array, and integer-coded dispatch methods route to these members.
 */
package app.core;

import es.telsania.app.service.login.DatosUsuarioCambioPinInicio;
import es.telsania.app.service.login.DatosUsuarioCambioPinResultado;

import java.util.ArrayList;
import java.util.List;

public class DeviceRegistrationCallback implements Receiver2<DatosUsuarioCambioPinInicio> {

    /**
     * Shared service object: register reads its delimiter and may write pinChangeResult, and
     * attach writes trackSelector.
     */
    public final AuthenticationService configStore;
    public final String userId;
    public final String deviceId;
    public final String sessionKey;

    public DeviceRegistrationCallback(AuthenticationService configStore,
                                      String userId,
                                      String deviceId,
                                      String sessionKey) {
        this.configStore = configStore;
        this.userId = userId;
        this.deviceId = deviceId;
        this.sessionKey = sessionKey;
    }

    @Override
    public void register(TaggedValue<DatosUsuarioCambioPinInicio> response) {
        // Mode '1' sends the result directly, and a PinResultCallback handles the reply under
        // ResultCode.PIN_CHANGE; a null result sends nothing.
        if (configStore.delimiter == '1') {
            DatosUsuarioCambioPinResultado result = AuthenticationService.buildPinChangeResult(
                    configStore,
                    response.value,
                    userId,
                    deviceId,
                    sessionKey);
            if (result != null) {
                configStore.serviceClient.getPrimaryService()
                        .getPinChangeResult(result, new ApiCallback<>(ResultCode.PIN_CHANGE, new PinResultCallback(configStore)));
            }
        } else if (configStore.delimiter == '2') {
            // Mode '2' keeps the result on the shared service instead of sending it; a null result
            // is still stored, overwriting any earlier one, and the fetch is then skipped.
            configStore.pinChangeResult = AuthenticationService.buildPinChangeResult(
                    configStore,
                    response.value,
                    userId,
                    deviceId,
                    sessionKey);
            if (configStore.pinChangeResult != null) {
                configStore.fetchPinChangeData();
            }
        } else {
            configStore.errorBus.post(new ErrorEvent());
        }
    }

    @Override
    public void attach(ErrorInfo context) {
        // The context is stored before the event is posted, so it is already set when the event
        // goes out.
        configStore.trackSelector = context;
        configStore.errorBus.post(new ErrorEvent());
    }

    /**
     * Returns the last n values as boxed Floats in array order. Example: {1,2,3,4,5} with n = 2
     * copies indices 3 and 4 and gives [4.0, 5.0]; n = 0 gives the shared empty list, and n of 5
     * or more copies the whole array.
     */
    public static final List lastValues(float[] $this$lastValues, int n) {
        int nameSeed = OffsetSeed.current();
        NullChecks.checkParameter($this$lastValues,
                NameDecoder.decode("", (short) (~-29417 & nameSeed | ~nameSeed & ~0x72e8)));
        // A negative n throws IllegalArgumentException whose message puts n between a decoded
        // prefix and a decoded suffix.
        if (!(n >= 0)) {
            StringBuilder builder = new StringBuilder();
            int prefixSeed = OffsetSeed.current();
            int prefixMask = OffsetSeed.current();
            StringBuilder message = builder.append(MessageDecoder.decode("",
                    (short) ((prefixSeed | 0xffff9de0) & (~prefixSeed | ~-25120)),
                    (short) ((prefixMask | 0xffff9de8) & (~prefixMask | ~-25112)))).append(n);
            int shiftSeed = ShiftSeed.current();
            short shiftKey = (short) ((shiftSeed | 0xffff9112) & (~shiftSeed | ~-28398));
            int offsetSeed = ShiftSeed.current();
            short offsetKey = (short) ((offsetSeed | 0xffffa3ff) & (~offsetSeed | ~-23553));
            // Decodes the message suffix.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                int index = codec.toIndex(cp);
                // (shift & index) + (shift | index) equals shift + index, so each code becomes
                // index + shiftKey + pos + offsetKey.
                int shift = shiftKey + pos;
                codes[pos] = codec.fromIndex((shift & index) + (shift | index) + offsetKey);
                pos++;
            }
            String text = message.append(new String(codes, 0, pos)).toString();
            throw new IllegalArgumentException(text.toString());
        }
        List list;
        if (n == 0) {
            list = (List)java.util.Collections.EMPTY_LIST;
        }
        else {
            final int size = $this$lastValues.length;
            if (n >= size) {
                list = ClickHandler30.toFloatList($this$lastValues);
            }
            else if (n == 1) {
                list = ListFactory3.ofSingle($this$lastValues[size - 1]);
            }
            else {
                // Sized to n and filled from index size - n, so it ends with exactly n elements in
                // their original order.
                final ArrayList destination = new ArrayList(n);
                for (int i = size - n; i < size; ++i) {
                    destination.add(Float.valueOf($this$lastValues[i]));
                }
                list = destination;
            }
        }
        return list;
    }

    /**
     * Selects by the remainder of i modulo a KeyProvider-derived value; remainder 2 runs
     * lastValues, and any other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... params) {
        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 2:
                return lastValues((float[]) params[0], (Integer) params[1]);
            default:
                return null;
        }
    }

    /**
     * Remainder 5323 runs attach and 5351 runs register; result is never assigned, so this returns
     * null in every case.
     */
    public Object dispatch(int i, Object... params) {
        Object result = null;

        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 5323:
                attach((ErrorInfo) params[0]);
                break;
            case 5351:
                register((TaggedValue<DatosUsuarioCambioPinInicio>) params[0]);
                break;
        }

        return result;
    }
}
