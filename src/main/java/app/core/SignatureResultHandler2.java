/*
 * Receives the outcome of a signing operation for a MotpOperationManager and turns it into events
 * posted on that manager's eventBusHelper. register passes a TaggedValue wrapping
 * FirmaOperacionSalida, and attach passes an ErrorInfo; both go to dispatchEvent with fixed
 * selectors. A result is compared with an expected value to choose between two events. An error is
 * stored on the manager and sorted by connection state and message into one of three events, each
 * preceded by a mapping saved through EnumConverter. The static styleOf and copyEntries helpers
 * are also reachable through dispatchStatic.
 */
package app.core;

import es.telsania.app.service.motp.FirmaOperacionSalida;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SignatureResultHandler2 implements Receiver2<FirmaOperacionSalida>
{

    /**
     * Keeps the manager whose flags are read, whose trackSelector is written and whose event bus
     * is used.
     */
    public SignatureResultHandler2(MotpOperationManager motpoperationmanager)
    {
        screen = motpoperationmanager;
    }

    /**
     * The selector is reduced modulo a run-time divisor. The case bodies cast aobj[0] to the types
     * register and attach supply. Any remainder other than 5351 or 5323 does nothing. Every path
     * returns null.
     */
    private Object dispatchEvent(int i, Object...aobj)
    {
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3()))
        {
        default:
            return null;

        case 5351:
        {
            // Unwraps the TaggedValue to read the result string. A null value or result would
            // throw before any event is posted.
            String resultado = ((FirmaOperacionSalida)((TaggedValue)aobj[0]).value).getResultado();
            int seed = SeedSource2.getSeed();
            short offset = (short) (seed ^ 0x7eaf);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext())
            {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                chars[length] = codec.fromCode(codec.toCode(ch) - (offset + offset + length));
                length++;
            }
            // Compared without case, against a string built by the loop just above.
            if (resultado.equalsIgnoreCase(new String(chars, 0, length)))
            {
                // A match posts a CharFolder carrying whether an operation is selected and whether
                // the manager was cancelled, both read at this moment.
                CharFolder folder = new CharFolder();
                folder.initialized = screen.hasSelectedOperation();
                folder.finished = screen.cancelled;
                screen.eventBusHelper.postEvent(folder);
                return null;
            } else
            {
                // Any other result, including an empty one, posts a ZipUtils event instead.
                screen.eventBusHelper.postEvent(new ZipUtils());
                return null;
            }
        }

        case 5323:
        {
            // The error is stored on screen.trackSelector before it is classified, so it is kept
            // whichever event follows.
            ErrorInfo context = (ErrorInfo)aobj[0];
            screen.trackSelector = context;
            ResultCode state = context.connectionState;
            // The value and both keys are computed before branching. detailKey is used by all
            // three branches, while detailValue and statusKey are used only by the two failure
            // branches.
            ResultCode sign = ResultCode.CONFLICT;
            String detailValue = StringDecoder3.decodeString("", (short)(SeedSource2.getSeed() ^ 0x44a6), (short)(SeedSource2.getSeed() ^ 0x6f39));
            String statusKey = KeyDecoder.decode("", (short)(SeedSource.getSeedIndex() ^ 0x2d99));
            int seed = SeedSource2.getSeed();
            short offset = (short) (seed ^ 0x56a8);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext())
            {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                chars[length] = codec.fromCode(code - (offset + offset + offset + length));
                length++;
            }
            String detailKey = new String(chars, 0, length);
            // First branch: CONFLICT state and a message equal to either of two expected strings.
            // Calling equals on those strings means a null message does not throw here.
            if (state == sign && (StringDecrypter.decryptString("", (short)(SeedSource.getSeedIndex() ^ 0x6ca2)).equals(context.getMessage()) || StringDecoder5.decodeString("", (short)(SeedSource3.next() ^ 0xffffa033)).equals(context.getMessage())))
            {
                HashMap map = new HashMap();
                map.put(detailKey, detailValue);
                map.put(statusKey, ErrorListener.failure);
                EnumConverter.storeMapping(RouteTarget.route.value, map);
                screen.eventBusHelper.postEvent(new SecurityWarningEvent());
                return null;
            }
            // Reached only if the first test failed. A CONFLICT with a third expected message is
            // also recorded as a failure but posts a different event.
            if (context.connectionState == ResultCode.CONFLICT && StringDecoder.decodeString("", (short)(OffsetSource.classSeed() ^ 0xfffffb75)).equals(context.getMessage()))
            {
                HashMap map = new HashMap();
                map.put(detailKey, detailValue);
                map.put(statusKey, ErrorListener.failure);
                EnumConverter.storeMapping(RouteTarget.route.value, map);
                screen.eventBusHelper.postEvent(new OperationUnavailableEvent());
                return null;
            } else
            {
                // Every other error, including any non-CONFLICT state, is recorded with a
                // different detail value and a success status.
                HashMap map = new HashMap();
                int valueSeed = IntProvider.nextInt();
                short valueOffset = (short) (valueSeed ^ 0xffff89f5);
                int[] valueChars = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext())
                {
                    int ch = valueCursor.nextChar();
                    CharCodec codec = CharCodec.of(ch);
                    valueChars[valueLength] = codec.fromCode(codec.toCode(ch) - (valueOffset + valueLength));
                    valueLength++;
                }
                map.put(detailKey, new String(valueChars, 0, valueLength));
                // The mapping is stored under the route key before the event is posted, in all
                // three branches.
                map.put(statusKey, ErrorListener.success);
                EnumConverter.storeMapping(RouteTarget.route.value, map);
                screen.eventBusHelper.postEvent(new AccountSelectedEvent());
                return null;
            }
        }
        }
    }

    /**
     * Builds a Spec through RecordBuilder. i is passed as the limit and also chooses the batch and
     * offset values.
     */
    public static Spec styleOf(String s, int i)
    {
        int k = 0xffffff00;
		int k2;
        // Traced values: i=1 gives batch 0xff000000 and offset 0xffffffff; i=2 gives 0xffffff00
        // and 0xff000000; i=3 gives 0xffffff00 and 0xff0000ff; any other i gives 0xffffffff and
        // 0xff000000.
        switch (i)
        {
        case 1: // '\001'
            k2 = 0xffffffff;
			k = 0xff000000;
            break;

        case 2: // '\002'
            k2 = 0xff000000;
            break;

        case 3: // '\003'
            k2 = 0xff0000ff;
            break;
		default:
			k2 = 0xff000000;
			k = 0xffffffff;
        }
        // The remaining builder values are fixed; -16777216 is 0xff000000.
        return (new RecordBuilder()).withLimit(i).withName(s).withLabel(LabelDecoder.decode("", (short)(OffsetSource.classSeed() ^ 0xffffb650), (short)(OffsetSource.classSeed() ^ 0xffffa653))).withBatch(k).withDelay(-1).withRetries(0).withFlags(-16777216).withOffset(k2).withSize(-1).withPadding(0).withShadow(0).build();
    }

    /**
     * Copies into map1 each entry of map for which predicate2 returns false, and returns map1
     * itself. Existing keys in map1 are overwritten. Example: map {a=1, b=2} with a predicate true
     * only for a puts b=2 into map1.
     */
    public static final Map copyEntries(Map map, Map map1, Predicate2 predicate2)
    {
        Preconditions2.checkNotNull(map, ClassNameLookup.decodeString("", (short)(IntSource.next() ^ 0xfffff9e9), (short)(IntSource.next() ^ 0xffffc037)));
        Preconditions2.checkNotNull(map1, AppSettingsWriter.decode("", (short)(IntProvider.nextInt() ^ 0xffffcee6)));
        int seed = IntProvider.nextInt();
        short offset = (short) (seed ^ 0xffff9fa5);
        int stepSeed = IntProvider.nextInt();
        short step = (short) (stepSeed ^ 0xffffe42f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext())
        {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            chars[length] = codec.fromCode(((length * step) ^ offset) + code);
            length++;
        }
        Preconditions2.checkNotNull(predicate2, new String(chars, 0, length));
        // All three arguments have been checked as non-null above, so map is non-null here. The
        // entry set is iterated raw, with keys and values put unchanged.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
        {
            // The predicate's result is unboxed as Boolean, so it must return a Boolean.
            if (!((Boolean)predicate2.extractKey(entry)).booleanValue())
                map1.put(entry.getKey(), entry.getValue());
        }

        return map1;
    }

    // Routes an obfuscated selector to the matching static member.
    public static Object dispatchStatic(int selector, Object... args)
    {
        // Remainder 2 builds a Spec from a String and an Integer that is unboxed. Remainder 3
        // filters maps. Any other remainder returns null.
        switch (selector % (0x7c9f1820 ^ KeyProvider2.nextInt3()))
        {
        case 2:
            return styleOf((String) args[0], (Integer) args[1]);
        case 3:
            return copyEntries((Map) args[0], (Map) args[1], (Predicate2) args[2]);
        default:
            return null;
        }
    }

    /**
     * Manager shared with every branch of dispatchEvent as the source of flags and the target of
     * events.
     */
    public final MotpOperationManager screen;

    @Override
	public void attach(ErrorInfo requestcontext)
    {
        // Forwards the error to dispatchEvent; the branch taken is the one for this selector's
        // remainder.
        dispatchEvent(486685, requestcontext);
    }

    @Override
	public void register(TaggedValue<FirmaOperacionSalida> wServiceResultWrapperResult)
    {
        // Forwards the wrapped signing result to dispatchEvent under its own selector.
        dispatchEvent(0x1B107, wServiceResultWrapperResult);
    }

    @Override
	public Object dispatchCall(int arg0, Object... args) {
		// Lets callers pick a dispatchEvent branch directly; the result is null for every case
		// shown.
		return dispatchEvent(arg0,args);
	}
}
