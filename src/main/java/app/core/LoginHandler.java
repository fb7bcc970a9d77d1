/*
 * Sends a user-data request and routes its failure outcomes to events. register builds an
 * EntradaDatosUsuario from seven rebuilt strings and passes it to the primary service's
 * loadUserData, with this handler wrapped in a HandlerCallback. attach takes an ErrorInfo: GONE
 * posts a ResetEvent on the default EventBus, CONFLICT messages are compared with rebuilt strings
 * to pick an event for the owner's errorBus, and ValueUtils2 is the fallback. State is shared
 * through owner.mAuthenticationService, whose trackSelector keeps the last error. The two static
 * helpers stand apart from this flow.
 */
package app.core;

import es.telsania.app.service.login.DatosUsuario;
import es.telsania.app.service.login.EntradaDatosUsuario;

import org.greenrobot.eventbus.EventBus;

public class LoginHandler implements Receiver2<DatosUsuario> {

	/**
	 * Gives access to mAuthenticationService, which supplies the error bus, the service client and
	 * the trackSelector slot.
	 */
	public final PinLoginHandler owner;

	public LoginHandler(final PinLoginHandler owner) {
		super();
		this.owner = owner;
	}

    @Override
    public void attach(final ErrorInfo error) {
        // ApiCallback names these states by their HTTP status: the reset is 410 (GONE), the refusal with a code 409 (CONFLICT)
        if (error.connectionState == ResultCode.GONE) {
            // GONE returns at once, so trackSelector is not updated and no errorBus event is
            // posted.
            EventBus.getDefault().post(new ResetEvent());
            return;
        }
        if (error.connectionState == ResultCode.CONFLICT) {
            String message = error.getMessage();
            // The casts keep only the low 16 bits of each XOR, so both keys lie between -32768 and
            // 32767.
            short keyA = (short) (SeedSource.value() ^ 0x62EF);
            short keyB = (short) (SeedSource.value() ^ 0x2498);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each rebuilt character is its code minus the position-dependent key A and the
                // fixed key B; a code of 100 at position 2, with keys 5 and 3, gives 100 - 7 - 3 =
                // 90.
                codes[length] = codec.fromCode(codec.toCode(ch) - (keyA + length) - keyB);
                length++;
            }
            if (new String(codes, 0, length).equals(message)) {
                // There is no return here, so the checks below still run and one of them also
                // posts a second event for the same error.
                owner.mAuthenticationService.errorBus.post(new ShortFinder());
            }
        }
        // Set for every error except GONE, and before the remaining checks, so it holds the error
        // even when a later branch returns.
        owner.mAuthenticationService.trackSelector = error;
        if (error.connectionState == ResultCode.CONFLICT) {
            String message = error.getMessage();
            short key = (short) (PepperSource.value() ^ -31090);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Adds the position XORed with the key, so the shift changes from one character to
                // the next.
                codes[length] = codec.fromCode((length ^ key) + codec.toCode(ch));
                length++;
            }
            boolean matches = new String(codes, 0, length).equals(message);
            // The message is tried against three rebuilt strings in turn, each made a different
            // way, and a match with any one of them is enough.
            if (!matches) {
                String secondMessage = error.getMessage();
                short secondKey = (short) (OffsetSource.value() ^ 0x5E56);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int ch = secondCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts three times the key plus the position.
                    secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondKey + secondKey + secondLength));
                    secondLength++;
                }
                matches = new String(secondCodes, 0, secondLength).equals(secondMessage);
                if (!matches) {
                    String thirdMessage = error.getMessage();
                    matches = StringUnwrapper.unwrap("", (short) (MaskSource.value() ^ 0xffff8ebc)).equals(thirdMessage);
                }
            }
            if (matches) {
                // Returning here keeps the CharTypes check and the ValueUtils2 fallback from also
                // posting.
                owner.mAuthenticationService.errorBus.post(new ByteMath());
                return;
            }
        }
        if (error.connectionState == ResultCode.CONFLICT) {
            String message = error.getMessage();
            short key = (short) (NonceSource.value() ^ 0xffffd38a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[length] = codec.fromCode(key + key + key + length + codec.toCode(ch));
                length++;
            }
            if (new String(codes, 0, length).equals(message)) {
                owner.mAuthenticationService.errorBus.post(new CharTypes());
                return;
            }
        }
        // Reached for CONFLICT messages that matched none of the returning checks and for every
        // other state except GONE.
        owner.mAuthenticationService.errorBus.post(new ValueUtils2());
    }

    @Override
    public void register(final TaggedValue<DatosUsuario> usuarioLogin) {
        EntradaDatosUsuario entradaDatosUsuario = new EntradaDatosUsuario();
        // Seven entries are added in this order, and their order in the list follows these calls.
        entradaDatosUsuario.getDatosUsuario().add(StringExpander.expand("", (short) (BiasSource.value() ^ 0xffffec88)));

        short secondKey = (short) (ShiftSource.value() ^ -21276);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondLength));
            secondLength++;
        }
        entradaDatosUsuario.getDatosUsuario().add(new String(secondCodes, 0, secondLength));

        short thirdKey = (short) (SaltSource.value() ^ 0x4FA9);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            thirdCodes[thirdLength] = codec.fromCode(codec.toCode(ch) - (thirdKey + thirdKey + thirdLength));
            thirdLength++;
        }
        entradaDatosUsuario.getDatosUsuario().add(new String(thirdCodes, 0, thirdLength));

        short fourthKey = (short) (SaltSource.value() ^ 0x4B1E);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            fourthCodes[fourthLength] = codec.fromCode(fourthKey + fourthLength + codec.toCode(ch));
            fourthLength++;
        }
        entradaDatosUsuario.getDatosUsuario().add(new String(fourthCodes, 0, fourthLength));

        entradaDatosUsuario.getDatosUsuario().add(StringTranslator.translate("",
                (short) (NonceSource.value() ^ -29886), (short) (NonceSource.value() ^ -15112)));
        entradaDatosUsuario.getDatosUsuario().add(StringUnpacker.unpack("",
                (short) (ShiftSource.value() ^ 0xffff8727), (short) (ShiftSource.value() ^ -22066)));

        short lastKey = (short) (OffsetSource.value() ^ 0x7f48);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastLength = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.of(ch);
            lastCodes[lastLength] = codec.fromCode(codec.toCode(ch) - (lastLength ^ lastKey));
            lastLength++;
        }
        entradaDatosUsuario.getDatosUsuario().add(new String(lastCodes, 0, lastLength));

        // PENDING is the state the callback starts in, and this handler is passed so the callback
        // has a receiver for the outcome.
        owner.mAuthenticationService.serviceClient.getPrimaryService().loadUserData(entradaDatosUsuario, new ApiCallback<>(ResultCode.PENDING, new HandlerCallback(this)));
    }

    public static final void writeShorts(short[] buffer, KeyExtractor keyExtractor) {
        // The buffer is checked before the extractor, so a null buffer is reported first.
        ParameterChecks.checkNotNull(buffer, StringRebuilder.rebuild("", (short) (MaskSource.value() ^ 0xffffcd9f)));
        short keyA = (short) (SeedSource.value() ^ 0x3658);
        short keyB = (short) (SeedSource.value() ^ 0x3F47);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Multiplication binds before XOR, so each character is shifted by keyA ^ (position *
            // keyB).
            codes[length] = codec.fromCode((keyA ^ length * keyB) + codec.toCode(ch));
            length++;
        }
        ParameterChecks.checkNotNull(keyExtractor, new String(codes, 0, length));
        // Calls extractKey once per element in index order, with each short read as unsigned and
        // boxed; an empty buffer makes no calls.
        for (int i = 0; i < buffer.length; i++) {
            keyExtractor.extractKey(UnsignedShorts.box(UnsignedShorts.fromShort(buffer[i])));
        }
    }

    public static final int sumBytes(Iterable $this$sumOf) {
        ParameterChecks.checkNotNull($this$sumOf, StringRevealer.reveal("",
                (short) (ShiftSource.value() ^ -28432), (short) (ShiftSource.value() ^ -4442)));
        int sum = 0;
        // The raw Iterable is cast without a check, so an element that is not a Number throws
        // ClassCastException while looping.
        for (Number number : (Iterable<Number>) $this$sumOf) {
            // Each value is cut to a byte from -128 to 127 before adding: 200 adds -56 and 300
            // adds 44. An empty iterable gives 0.
            sum += number.byteValue();
        }
        return sum;
    }

}
