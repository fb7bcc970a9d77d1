/*
 * Receives results for a signature service. A received wrapper goes straight to the service's
 * validateReto. An ErrorInfo is stored on the service and turned into a bus event: an
 * account-selected event on success, or a failure report and a countdown event otherwise, followed
 * by a write to IntentLauncher. A static helper builds a TimedCall from an observable, a long, a
 * TimeUnit and a scheduler. Each entry point passes a fixed selector to a dispatch method whose
 * switch reduces it modulo a runtime value from KeyProvider2; unmatched selectors return null.
 */
package app.core;

import es.telsania.app.service.autapp.SalidaPedirReto;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class ServiceRequestHandler implements Receiver2<SalidaPedirReto>
{
    public final SignatureService service;
    
    public ServiceRequestHandler(final SignatureService service) {
        this.service = service;
    }
    
    /**
     * The long is boxed on the way in and cast back to Long when TimedCall is built.
     */
    public static Callable createTimedTask(final Observable4 operators, final long n, final TimeUnit timeUnit, final AbstractScheduler2 backend) {
        return (Callable)dispatchCreate(105506, operators, n, timeUnit, backend);
    }
    
    public static Object dispatchCreate(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 2: {
                return new TimedCall((Observable4)array[0], (Long)array[1], (TimeUnit)array[2], (AbstractScheduler2)array[3]);
            }
            default: {
                return null;
            }
        }
    }
    
    private Object dispatchInternal(final int n, final Object... array) {
        switch (n % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 5351: {
                final TaggedValue resultWrapper2 = (TaggedValue)array[0];
                // Hands the wrapper to service.validateReto unchanged.
                this.service.validateReto(resultWrapper2);
                break;
            }
            case 5323: {
                final ErrorInfo serverConfiguration = (ErrorInfo)array[0];
                // The configuration is stored on the service before its connectionState is read,
                // so the check reads the stored value; a null argument throws NullPointerException
                // at that read.
                this.service.trackSelector = serverConfiguration;
                // Only ResultCode.SUCCESS posts AccountSelectedEvent; any other state reports
                // FailureInfo.GENERIC and posts CountdownStateFactory.
                if (this.service.trackSelector.connectionState == ResultCode.SUCCESS) {
                    this.service.eventBusHelper.postEvent(new AccountSelectedEvent());
                }
                else {
                    TelemetryManager.reportFailure(FailureInfo.GENERIC);
                    this.service.eventBusHelper.postEvent(new CountdownStateFactory());
                }
                // The IntentLauncher write below runs on both branches, after the event is posted.
                final RouteTarget target = RouteTarget.DEFAULT;
                final short firstBase = (short)(KeyProvider.nextInt2() ^ 0xffff9eb4);
                final int[] firstCodes = new int["".length()];
                final StringCursor firstCursor = new StringCursor("");
                int firstLength = 0;
                // Each character is decoded, reduced by (firstBase + index) XOR a cyclic KeyTable
                // key, and re-encoded.
                while (firstCursor.hasNext()) {
                    final int ch = firstCursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    final short[] keys = KeyTable.KEYS;
                    final short key = keys[firstLength % keys.length];
                    firstCodes[firstLength] = codec.encode(value - ((firstBase + firstLength) ^ key));
                    firstLength++;
                }
                final String first = new String(firstCodes, 0, firstLength);
                final short secondBase = (short)(SeedSource.getSeedIndex() ^ 0x1ffb);
                final int[] secondCodes = new int["".length()];
                final StringCursor secondCursor = new StringCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    final int ch = secondCursor.next();
                    final CharCodec codec = CharCodec.forChar(ch);
                    final int value = codec.decode(ch);
                    // The shift is 3 * secondBase + index, added to the decoded value.
                    secondCodes[secondLength] = codec.encode(secondBase + secondBase + secondBase + secondLength + value);
                    secondLength++;
                }
                // Writes the two decoded strings to the default route target.
                IntentLauncher.write(target, first, new String(secondCodes, 0, secondLength));
                break;
            }
        }
        return null;
    }
    
    @Override
    public void register(final TaggedValue<SalidaPedirReto> resultWrapper2) {
        this.dispatchInternal(407585, resultWrapper2);
    }
    
    @Override
    public void attach(final ErrorInfo serverConfiguration) {
        this.dispatchInternal(64669, serverConfiguration);
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchInternal(n, array);
    }
}
