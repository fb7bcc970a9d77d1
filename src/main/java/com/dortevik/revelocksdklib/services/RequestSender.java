/*
 * Serializes a JsonConvertible model to JSON, encodes it with the Hasher and sends the bytes
 * through HttpClient with the caller's listener. Before sending it adds a decoded header and, if
 * configured, an extra header from ConfigService. Exceptions while encoding or sending are
 * discarded, so callers never see an error. sendWithDefaults starts from empty headers. route lets
 * dispatch reach all three methods by key.
 */
package com.dortevik.revelocksdklib.services;

import java.util.Map;

import app.core.CodecBase;
import app.core.MersenneTwisterRandom;
import app.core.RandomSeeds;
import app.core.ScheduledTaskPool;
import app.core.SeedState;
import app.core.StringCharReader;

import com.dortevik.revelocksdklib.models.JsonConvertible;
import com.dortevik.revelocksdklib.utils.injection.Component2;
import com.dortevik.revelocksdklib.utils.injection.Inject2;

/**
 * RequestSender - Serializes a model, adds headers and sends it
 */
@Component2
public class RequestSender {

    public final HttpClient transport;
    public final Hasher encryptor;
    public final ConfigService keyStore;

    @Inject2
    public RequestSender(HttpClient transport, Hasher encryptor, ConfigService keyStore) {
        this.transport = transport;
        this.encryptor = encryptor;
        this.keyStore = keyStore;
    }

    public void sendRequest(String url, JsonConvertible entity,
            HttpClient.RequestHeaders additionalHeaders, HttpClient.ResponseListener listener) {
        byte[] data;
        Map<String, String> entries;
        // The caller's headers object is changed in place; a null one is replaced with a new
        // instance.
        HttpClient.RequestHeaders headers = additionalHeaders;
        try {
            String json = entity.toJson().toString();
            data = encryptor.encode(json);
            if (headers == null) {
                headers = new HttpClient.RequestHeaders();
            }
            entries = headers.entries;
        } catch (Exception ignored) {
            // Any exception from toJson, toString or encode ends the call quietly: send is never
            // reached, so the listener is not notified.
            return;
        }

        int seed1 = SeedState.value();
        int seed2 = SeedState.value();
        String headerName = ScheduledTaskPool.decodeText("", (short) ((seed1 | 0x118c) & (~seed1 | ~4492)),
                (short) (~21510 & seed2 | ~seed2 & 0x5406));
        int seed3 = MersenneTwisterRandom.value();
        short base = (short) (~-9087 & seed3 | ~seed3 & ~0x237e);
        int seed4 = MersenneTwisterRandom.value();
        short offset = (short) (~-1362 & seed4 | ~seed4 & ~0x551);
        int[] codePoints = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CodecBase codec = CodecBase.forChar(ch);
            int value = codec.toValue(ch);
            // The loop adds index to base with XOR and carry. For base 5 and index 3 it goes
            // (6,2), (4,4), (0,8), (8,0), which gives 8.
            int sum = base;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codePoints[index] = codec.fromValue(value - sum - offset);
            // (index & 1) + (index | 1) equals index + 1. For index 2 this is 0 + 3 = 3, and for
            // index 3 it is 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        String headerValue = new String(codePoints, 0, index);

        try {
            // put replaces any caller header with the same name. addDefaultHeaders runs
            // afterwards, so a configured header with a matching name would replace this one.
            entries.put(headerName, headerValue);
            addDefaultHeaders(headers);
            // Exceptions from the transport are discarded as well.
            transport.send(url, data, headers, listener);
        } catch (Exception ignored) {
        }
    }

    public void sendWithDefaults(String url, JsonConvertible entity, HttpClient.ResponseListener listener) {
        sendRequest(url, entity, new HttpClient.RequestHeaders(), listener);
    }

    private void addDefaultHeaders(HttpClient.RequestHeaders headers) {
        String headerKey = keyStore.getExtraHeaderName();
        String headerValue = keyStore.getExtraHeaderValue();
        // Both the name and the value must be non-null; otherwise no extra header is added.
        if (headerKey != null && headerValue != null) {
            headers.entries.put(headerKey, headerValue);
        }
    }

    private Object route(int key, Object... args) {

        // A reduced key that matches no case does nothing and returns null.
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                String a0 = (String) args[0];
                JsonConvertible a1 = (JsonConvertible) args[1];
                HttpClient.RequestHeaders a2 = (HttpClient.RequestHeaders) args[2];
                HttpClient.ResponseListener a3 = (HttpClient.ResponseListener) args[3];
                sendRequest(a0, a1, a2, a3);
                break;
            }
            case 2: {
                String a0 = (String) args[0];
                JsonConvertible a1 = (JsonConvertible) args[1];
                HttpClient.ResponseListener a2 = (HttpClient.ResponseListener) args[2];
                sendWithDefaults(a0, a1, a2);
                break;
            }
            case 4: {
                addDefaultHeaders((HttpClient.RequestHeaders) args[0]);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
