/*
 * Reads the first element of a boolean array after passing it to MessageTask.checkNotNull with a
 * message decoded at runtime. consumeFlag is the public entry and routes through a switch on an
 * integer id.
 */
package app.core;

public class FlagUtil {
	public static Object dispatchStatic(int _dispatchId,Object ... _params){
        // The branch is chosen by the remainder of the id against a value mixed from
        // RandomSeeds.nextInt3(); an id that matches no case returns null.
        switch(_dispatchId % (0x7c9f1820 ^ RandomSeeds.nextInt3()))
        {
            case 2:
            {
                boolean[] flags = (boolean[])_params[0];

                // message, decoded in place
                short messageSeed = (short) (-20253 ^ IntSource.nextValue());
                int[] messageChars = new int["".length()];
                CharIterator messageIterator = new CharIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int ch = messageIterator.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each output code is the input code plus twice the seed plus its position,
                    // mapped back through the same codec.
                    messageChars[messageLength] = codec.fromCode(messageSeed + messageSeed + messageLength + codec.toCode(ch));
                    messageLength++;
                }
                MessageTask.checkNotNull(flags, new String(messageChars, 0, messageLength));
                // An empty array fails here with an index exception even after the null check.
                return flags[0];
            }

        }
        return null;
	}

    public static final boolean consumeFlag(boolean[] flags) {
        return (Boolean)dispatchStatic(316514,new Object[]{flags});
    }


}
