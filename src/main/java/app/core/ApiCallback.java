/*
 * Adapts a Retrofit callback so that results reach a Receiver2. On success, the response body is
 * tagged with the origin code and registered with the receiver. On failure, an ErrorInfo is filled
 * from the error body and the HTTP status, EventBus events are posted for some cases, and the info
 * is attached to the receiver. The constructor sets origin and receiver, and showErrors controls
 * whether the generic error event is posted.
 */
package app.core;

import es.velriria.caixabanksign.common.communication.RestError;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ApiCallback<T> implements Callback<T> {
    public Receiver2<T> receiver;
    public ResultCode origin;

    public boolean showErrors = true;
    public boolean cancelled = false;
    /**
     * Assigned once in the static initializer by stepping through the code points of the encoded
     * text. Each value is shifted back by a table entry XOR the key plus the position, and new
     * String(chars, 0, n) keeps only the n filled entries.
     */
    public static final String label; static {
        // Decodes the label with the shared key table.
        int mask = 0x23927846 ^ 0x758b0ec3 ^ 0xa9e6b165;
        // Casting to short keeps only the low 16 bits of the seed XOR mask.
        short key = (short) (SeedStore.classSeed() ^ mask);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        CharCursor cursor = new CharCursor(encoded);
        int n = 0;
        while (cursor.hasMore()) {
            int code = cursor.nextCode();
            GlyphCodec codec = GlyphCodec.forCode(code);
            int value = codec.toValue(code);
            short[] table = KeyTable.values;
            // The index wraps with n % table.length, so longer text reuses the table: with a table
            // of length 4, position 5 uses entry 1.
            short tableKey = table[n % table.length];
            chars[n] = codec.fromValue(value - (tableKey ^ (key + n)));
            n++;
        }
        label = new String(chars, 0, n);
    }
    public long timestamp = 0L;

    public ApiCallback() {

    }
    public ApiCallback(ResultCode origin, Receiver2<T> receiver) {
        this.receiver = receiver;
        this.origin = origin;
    }
    @Override
    public void success(T t, Response response) {
        // With no receiver the result is dropped without any notification.
        if (receiver != null) {
            TaggedValue<T> em = new TaggedValue<T>(origin, t);
            receiver.register(em);
        }
    }


    @Override
    public void failure(RetrofitError error) {
        // dataState carries the caller's origin, while connectionState starts at GENERIC and keeps
        // that value when there is no HTTP response to inspect.
        ErrorInfo information = new ErrorInfo();
        information.dataState = origin;
        information.connectionState = ResultCode.GENERIC;

        if (error != null) {
            // Reading the body as RestError can throw; catching it lets the failure still be
            // reported, with name and message left unset.
            try {
                RestError re = (RestError) error.getBodyAs(RestError.class);
                if (re != null) {
                    information.name = re.getCodigo();
                    information.message = re.getMensaje();
                }
            } catch (Exception ex) {
                ex.toString();
                TrailDecoder.decode("", (short) (SeedStore.classSeed() ^ -10422));
            }


        }

        if (receiver != null) {
            // Only runs with a receiver; the generic ErrorEvent goes out when there is no origin
            // or when showErrors has been turned off.
            if (origin == null || !showErrors) {
                 EventBus.getDefault().post(new ErrorEvent());
            }
            // Without a response, for example when the connection failed, the status switch is
            // skipped and GENERIC stands.
            if (error != null && error.getResponse() != null)
                switch (error.getResponse().getStatus()) {
                    case 401:
                        information.connectionState = ResultCode.UNAUTHORIZED;
                        break;
                    case 403:
                        information.connectionState = ResultCode.FORBIDDEN;
                        // A 403 also posts SessionFactory2, unless origin is null or NO_DIALOG.
                        if (origin != null && !origin.equals(ResultCode.NO_DIALOG))
                            EventBus.getDefault().post(new SessionFactory2());
                        break;
                    case 409:
                        information.connectionState = ResultCode.CONFLICT;
                        break;
                    case 410:
                        information.connectionState = ResultCode.GONE;
                        break;
                    case 500:
                        information.connectionState = ResultCode.SERVER_ERROR;
                        break;
                    // Any unlisted status, such as 404, maps to GENERIC.
                    default:
                        information.connectionState = ResultCode.GENERIC;
                }

            // Attached only after the status mapping, so the receiver sees the final
            // connectionState.
            receiver.attach(information);
        }

    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
