/*
 * Turns a message whose obj is a Map into a named PropertyMap and delivers it through the owning
 * EventBusImpl. Keys that match a computed prefix are copied in without their first five
 * characters. The payload is always delivered once under a computed name. It is then either handed
 * to one subscriber found by id, or delivered a second time under its own name. A static helper
 * opens a buffered writer on a file. Work goes through switches on the remainder of an operation
 * code.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogHandler extends Handler {

    public final EventBusImpl owner;

    public LogHandler(EventBusImpl owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        // The message is passed as the only argument, which handleOp reads as arguments[0].
        handleOp(309921, message);
    }

    public static final BufferedWriter openBufferedWriter(File f, Charset charset, int size) throws FileNotFoundException {
        return (BufferedWriter)LogHandler.openWriterOp(534116, f, charset, size);
    }

    public static Object openWriterOp(int opCode, Object ... arguments) throws FileNotFoundException {
        switch (opCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                File f = (File)arguments[0];
                Charset charset = (Charset)arguments[1];
                int size = (Integer)arguments[2];
                // Opening the FileOutputStream throws FileNotFoundException if the file cannot be
                // opened for writing. The writer is then wrapped in a BufferedWriter with the
                // given buffer size.
                Writer writer = new OutputStreamWriter((OutputStream) new FileOutputStream(f), charset);
                return writer instanceof BufferedWriter ? (BufferedWriter) writer
                        : new BufferedWriter(writer, size);
            }
            default: {
                return null;
            }
        }
    }

    private Object handleOp(int opCode, Object... arguments) {
        switch (opCode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                Message message = (Message) arguments[0];
                // message.obj must be a Map, or the cast throws ClassCastException.
                Map payloads = (Map)message.obj;
                Object nameValue = payloads.get(CipherUtils.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffa5fc)));
                // the name's key and the property keys are stripped literals: all share "", so a property of another type may sit there; the name (stripped too) reads as ""
                String eventName = nameValue instanceof String ? (String) nameValue : "";
                PropertyMap eventPayload = new PropertyMap(eventName);

                EventBusImpl target = owner;
                for (String payloadKey : (Set<String>) payloads.keySet()) {
                    int keySeed = RandomSource.nextInt2();
                    // The key mask comes from a fresh RandomSource value on each pass, so the
                    // prefix is rebuilt for every key.
                    short keyMask = (short) (keySeed ^ 0xffff8cd3);
                    String encodedPrefix = "";
                    int[] prefixChars = new int[encodedPrefix.length()];
                    StringCharReader reader = new StringCharReader(encodedPrefix);
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int step = codec.encodeStep(codePoint);
                        short[] masks = MaskTable.masks;
                        short mask = masks[count % masks.length];
                        // Each character goes through its codec's encodeStep. The sum of the key
                        // mask and the position, XORed with a MaskTable entry chosen cyclically by
                        // position, is subtracted. decodeStep then gives the output character.
                        prefixChars[count] = codec.decodeStep(step - ((keyMask + count) ^ mask));
                        count++;
                    }
                    // the prefix literal was stripped: an empty prefix marks no key
                    if (count > 0 && payloadKey.startsWith(new String(prefixChars, 0, count))) {
                        // The first five characters of a matching key are dropped to form the
                        // property name, and the value is copied unchanged.
                        eventPayload.properties.put(payloadKey.substring(5), payloads.get(payloadKey));
                    }
                }

                // This first delivery happens for every message, before the branch below.
                EventBusImpl.deliver(owner, eventPayload, Pair4.decodeString("", (short) (SeedStore.classSeed() ^ 0xffffe1c0)));
                if (eventName.equals(ToggleState.decodeString("", (short) (RandomSource.nextInt2() ^ 0xfffff813)))) {
                    List<EventSubscriber> subscribers = EventBusImpl.subscribersFor(target, eventPayload.getName());
                    int idSeed = MersenneTwisterRandom.randomInt();
                    String idKey = BlockingFuture.decodeString("", (short) (~-28622 & idSeed | ~idSeed & ~0x6fcd));
                    // the id's key is a stripped literal shared by every value: a value of another type is no id (-1)
                    int subscriberId = eventPayload.getValue(idKey) instanceof Integer ? eventPayload.getInt(idKey) : -1;
                    // indexOfId returns a negative index when no subscriber has this id, and that
                    // leaves subscriber null.
                    int index = target.indexOfId(subscribers, subscriberId);
                    EventSubscriber subscriber = index >= 0 ? subscribers.get(index) : null;
                    if (subscriber != null) {
                        try {
                            subscriber.target.setListener(eventPayload);
                        }
                        catch (Throwable throwable) {
                            String tag = target.name;
                            int reportSeed = SeedState.getSeedIndex();
                            UserCheckboxListener.report("", (short) (~701 & reportSeed | ~reportSeed & 0x2bd));
                        }
                        target.setLimit(eventPayload.getName(), subscriberId);
                    }
                } else {
                    // In this branch the payload is delivered a second time, now under the event's
                    // own name.
                    EventBusImpl.deliver(owner, eventPayload, eventPayload.getName());
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object invokeOp(int opCode, Object ... arguments) {
        return this.handleOp(opCode, arguments);
    }
}
