/*
 * Handles the outcome of a Retrofit request for a ConfigurationManager passed in at construction.
 * A success persists the received bean as Gson JSON through PreferenceStore, records it on the
 * owner, refreshes the owner's version config and posts two events. A failure submits an operation
 * through the owner's storageHelper and posts the same two events. Both callbacks, and the static
 * state-to-text lookup in messageFor, route through dispatch methods keyed by call code.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;

import es.velriria.caixabanksign.common.configuration.model.ConfigurationBean;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the result of the configuration request.
 */
public class ConfigurationCallback implements Callback {

    @Override
    public void success(final Object configurationBean,
            final Response response) {
        // The event branch casts the first argument to ConfigurationBean, so a response body of
        // any other type fails with ClassCastException.
        event(611218, configurationBean, response);
    }

    @Override
    public void failure(final RetrofitError retrofitError) {
        event(429486, retrofitError);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    private Object event(int call, Object... args) {
        switch (call % (INDEX ^ RandomSeeds.nextInt3())) {
        // Success branch, with args holding the bean and the Retrofit response.
        case 4570: {
            ConfigurationBean bean = (ConfigurationBean) args[0];
            Response response = (Response) args[1];
            StringBuilder builder = new StringBuilder();
            int seed = OffsetSeeds.next();
            short key = (short) (~-25949 & seed | ~seed & ~0x655c);
            int[] chars = new int["".length()];
            StringCharIterator reader = new StringCharIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CharMapper mapper = CharMapper.forChar(current);
                int code = mapper.toCode(current);
                // The offset starts at twice the key, and the inner loop adds the index to it
                // without using +. XOR gives the bitwise sum without carries, and AND shifted left
                // gives the carries. This repeats until no carry is left; for example, 6 and 3
                // give 5 with carry 4, then 1 with carry 8, then 9.
                int offset = key + key;
                int carry = length;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                chars[length] = mapper.fromCode(code - offset);
                // (a & b) + (a | b) equals a + b, so this advances the index by one; for example,
                // length 2 gives 0 + 3 = 3.
                length = (length & 1) + (length | 1);
            }
            builder.append(new String(chars, 0, length)).append(new Gson().toJson(bean)).toString();
            int seed2 = ShiftSeeds.next();
            LogDecoder.decode("",
                    (short) ((seed2 | 0xffff9317) & (~seed2 | ~-27881)));
            final ConfigurationManager owner = this.owner;
            // With a null bean nothing is saved and owner.configuration keeps its old value, but
            // the version update and both events below still run.
            if (bean != null) {
                String json = new Gson().toJson(bean);
                StringBuilder jsonBuilder = new StringBuilder();
                short base = (short) (MaskSeeds.next() ^ 0xd9f);
                short shift = (short) (MaskSeeds.next() ^ 0x7271);
                int[] jsonChars = new int["".length()];
                StringCharIterator jsonReader = new StringCharIterator("");
                int jsonLength = 0;
                while (jsonReader.hasNext()) {
                    int current = jsonReader.nextChar();
                    CharMapper mapper = CharMapper.forChar(current);
                    int code = mapper.toCode(current);
                    int offset = base;
                    int carry = jsonLength;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Adds the character code onto the offset, which already holds base plus
                    // index, so the written code is base + index + code - shift.
                    while (code != 0) {
                        int sum = offset ^ code;
                        code = (offset & code) << 1;
                        offset = sum;
                    }
                    jsonChars[jsonLength] = mapper.fromCode(offset - shift);
                    jsonLength++;
                }
                jsonBuilder.append(new String(jsonChars, 0, jsonLength)).append(json).toString();
                int seed3 = StepSeeds.next();
                int seed4 = StepSeeds.next();
                MessageDecoder.decode("",
                        (short) ((seed3 | 0xffffdc30) & (~seed3 | ~-9168)),
                        (short) ((seed4 | 0xffffab5f) & (~seed4 | ~-21665)));
                if (json != null) {
                    Context context = owner.context;
                    StorageMode mode = StorageMode.STANDARD;
                    int seed5 = StepSeeds.next();
                    // Saves the JSON with StorageMode.STANDARD and a true flag. The bean is
                    // recorded on the owner only after this call, so an exception thrown here
                    // leaves owner.configuration unchanged.
                    PreferenceStore.save(context,
                            KeyDecoder.decode("", (short) ((seed5 | 0xffffb763) & (~seed5 | ~-18589))), json,
                            mode, true);
                    owner.configuration = bean;
                }
            }
            // Runs on every success, including a null bean, before any event is posted.
            ConfigurationManager.updateVersionConfig(owner);
            // Both events go out after the store and version update, so code reacting to them runs
            // with owner.configuration already assigned.
            this.owner.eventBusHelper.postEvent(new SerializableHolder());
            EventBus.getDefault().post(new ErrorEvent());
            break;
        }
        case 876: {
            // Failure branch; the RetrofitError itself is not used further here.
            RetrofitError retrofitError = (RetrofitError) args[0];
            final MotpAuthManager storageHelper = owner.storageHelper;
            int seed = SaltSeeds.next();
            short key = (short) (~18834 & seed | ~seed & 0x4992);
            int[] chars = new int["".length()];
            StringCharIterator reader = new StringCharIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int current = reader.nextChar();
                CharMapper mapper = CharMapper.forChar(current);
                int code = mapper.toCode(current);
                short[] masks = ShortKeys.VALUES;
                // The mask cycles through ShortKeys.VALUES by character position.
                short mask = masks[length % masks.length];
                // (k & k) + (k | k) is k + k, so the offset starts at twice the key before the
                // index is added.
                int offset = (key & key) + (key | key);
                int carry = length;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                // (m | o) & (~m | ~o) is m XOR o; for example, mask 5 and offset 3 give 6, which
                // is then added to the character code.
                chars[length] = mapper.fromCode(((mask | offset) & (~mask | ~offset)) + code);
                length = (length & 1) + (length | 1);
            }
            String operation = new String(chars, 0, length);
            int seed2 = RandomSeeds.nextInt3();
            storageHelper.submitOperation(operation,
                    ScanningCacheStrategy.decodeString("",
                    (short) ((seed2 | 0x54be) & (~seed2 | ~21694))), false);
            // Posts the same two events as the success path, so listeners are told about both
            // outcomes the same way.
            owner.eventBusHelper.postEvent(new SerializableHolder());
            EventBus.getDefault().post(new ErrorEvent());
            break;
        }
        default:
            return null;
        }
        return null;
    }

    /**
     * Supplies the context, storage helper and event bus helper used by both branches, and
     * receives the stored configuration.
     */
    public final ConfigurationManager owner;

    public ConfigurationCallback(final ConfigurationManager owner) {
        this.owner = owner;
    }

    /**
     * Looks up the text for a state by routing the state through staticEvent.
     */
    public static String messageFor(int state) {
        return (String) staticEvent(527522, state);
    }

    // Call codes are reduced by a runtime divisor before they are matched.
    public static Object staticEvent(int call, Object... args) {
        switch (call % (INDEX ^ RandomSeeds.nextInt3())) {
        case 2: {
            int state = (Integer) args[0];
            String text;
            // States 0, 1 and 2 each get a text from their own decoder. Any other state gets a
            // built text made of a prefix, the state number itself and a suffix.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        StringBuilder builder = new StringBuilder();
                        int seed = PadSeeds.next();
                        int seed2 = PadSeeds.next();
                        StringBuilder prefixed = builder.append(AndroidStringConverter.convertChars("",
                                (short) (~-26565 & seed | ~seed & ~0x67c4),
                                (short) ((seed2 | 0xffffc984) & (~seed2 | ~-13948)))).append(state);
                        int seed3 = MaskSeeds.next();
                        short key = (short) (~13877 & seed3 | ~seed3 & 0x3635);
                        int[] chars = new int["".length()];
                        StringCharIterator reader = new StringCharIterator("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int current = reader.nextChar();
                            CharMapper mapper = CharMapper.forChar(current);
                            int code = mapper.toCode(current);
                            // ~l & k | ~k & l is l XOR k, so each character position gets its own
                            // offset before the code is added to it.
                            int offset = ~length & key | ~key & length;
                            while (code != 0) {
                                int sum = offset ^ code;
                                code = (offset & code) << 1;
                                offset = sum;
                            }
                            chars[length] = mapper.fromCode(offset);
                            length = (length & 1) + (length | 1);
                        }
                        text = prefixed.append(new String(chars, 0, length)).toString();
                    } else {
                        text = LabelDecoder.decode("", (short) (MaskSeeds.next() ^ 0x4515));
                    }
                } else {
                    int seed = RandomSeeds.nextInt3();
                    text = StringDecoder.decodeChars("", (short) ((seed | 0x42db) & (~seed | ~17115)));
                }
            } else {
                int seed = RandomSeeds.nextInt3();
                text = NameDecoder.decode("", (short) ((seed | 0x4e58) & (~seed | ~20056)));
            }
            return text;
        }
        default:
            return null;
        }
    }

    public Object dispatch(int call, Object... args) {
        return event(call, args);
    }

    private final static int INDEX = 0x7c9f1820;
}
