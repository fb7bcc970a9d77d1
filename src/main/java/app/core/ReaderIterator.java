/*
 * Pairs two static helpers with an iterator wrapper, each reached through an integer-coded switch.
 * read buffers a Reader, parses it with TextStreams.readJson and hands the parsed value to a
 * KeyExtractor. charsToList turns a char array into a list of running fold results. The instance
 * dispatch closes iterator when it is closeable and reads hasNext and next from delegate; it also
 * has a branch that throws UnsupportedOperationException. Both apply and dispatch return null for
 * a code that matches no case.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReaderIterator implements CloseableIterator {

    public final ObjectSetWrapper source;
    /**
     * Used only by the close branch, and closed only when it is a CloseableIterator.
     */
    public final Iterator iterator;
    /**
     * Supplies every hasNext and next result, so elements come from here while closing acts on
     * iterator.
     */
    public final Iterator delegate;

    public ReaderIterator(ObjectSetWrapper source, Iterator iterator, Iterator delegate) {
        this.source = source;
        this.iterator = iterator;
        this.delegate = delegate;
    }

    
    public static Object apply(int code, Object...data) throws IOException{
        Object output = null;
        switch((code)%(0x7C9F1820^RandomSeeds.nextInt3())){
            case 2 : {
                Reader r = (Reader)data[0];
                KeyExtractor keyExtractor = (KeyExtractor)data[1];

                short offset = (short) (SeedSource.nextSeed() ^ 0x1DCD);
                short step = (short) (SeedSource.nextSeed() ^ 0x28A7);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // The key table is indexed cyclically by count modulo its length. The shift is
                    // (2·offset + count·step) XOR key; with offset 2, step 3, count 1 and key 5 it
                    // is 7 ^ 5 = 2.
                    short key = KeyTable.KEYS[count % KeyTable.KEYS.length];
                    int mixed = (offset + offset + count * step) ^ key;
                    chars[count] = mapper.fromCode(mixed + mapper.toCode(ch));
                    count++;
                }
                // Both arguments are checked before any reading starts.
                MessageTask.checkNotNull(r, new String(chars, 0, count));

                short base = (short) (SeedState.getSeedIndex() ^ 0x1FFE);
                short shift = (short) (SeedState.getSeedIndex() ^ 0x9C8);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    chars2[count2] = mapper.fromCode(base + count2 + mapper.toCode(ch) + shift);
                    count2++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(chars2, 0, count2));

                // An existing BufferedReader is reused rather than wrapped again; any other Reader
                // gets an 8192-char buffer. try-with-resources closes the wrapper, which also
                // closes r, whether parsing succeeds or throws.
                try (BufferedReader reader = r instanceof BufferedReader ? (BufferedReader) r : new BufferedReader(r, 8192)) {
                    // The extractor receives the whole parsed value, and its result becomes read's
                    // return value.
                    output = keyExtractor.extractKey(TextStreams.readJson(reader));
                }
            } 
                break;
            case 3 : {
                char[] s = (char[])data[0];
                Folder encode = (Folder)data[1];

                short offset = (short) (IntSource.nextInt() ^ 0xFFFF9D81);
                short step = (short) (IntSource.nextInt() ^ 0xFFFFF053);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Here each code is reduced by (count·step) XOR offset. The shift per position
                    // is XORed, not added.
                    chars[count] = mapper.fromCode(mapper.toCode(ch) - ((count * step) ^ offset));
                    count++;
                }
                MessageTask.checkNotNull(s, new String(chars, 0, count));

                short base = (short) (MersenneTwisterRandom.randomInt() ^ 0xFFFF9B0A);
                short shift = (short) ~(MersenneTwisterRandom.randomInt() ^ 0x2E89);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    chars2[count2] = mapper.fromCode(mapper.toCode(ch) - (base + count2) + shift);
                    count2++;
                }
                MessageTask.checkNotNull(encode, new String(chars2, 0, count2));

                // An empty array returns the shared EmptyList.INSTANCE instead of allocating a
                // list.
                if (s.length == 0) {
                    output = (List) EmptyList.INSTANCE;
                }
                else {
                    // The first character is stored unchanged and seeds the accumulator, so the
                    // list has exactly s.length entries.
                    char acc = s[0];
                    List dest = new ArrayList(s.length);

                    dest.add(acc);

                    for (int i = 1, len = s.length; i < len; ++i) {
                        char nextElement = s[i];
                        // Each call receives the index, the previous result and the next char, and
                        // its result is narrowed to char. For {'a','b','c'} the list is 'a',
                        // f(1,'a','b'), then f(2, that result, 'c').
                        acc = (char) encode.fold(i, acc, nextElement);
                        dest.add(acc);
                    }

                    output = dest;
                }
            } 
                break;
        } return output; 
    }

    
    public final static Object read(Reader source, KeyExtractor keyExtractor) throws IOException{
        return apply(362672, source, keyExtractor);
    }  
    
    
    public final static List charsToList(char[] elements, Folder encode) throws IOException{
        // The cast holds for both the shared empty list and the ArrayList.
        return (List) apply(415425, elements, encode);
    } 
    
    
    
    @Override
    public void close() { 
        dispatch(462167); 
    }

    @Override
    public boolean hasNext() { 
        return (boolean)dispatch(510410); 
    }

    @Override
    public Object next() { 
        return dispatch(101996); 
    }

    
    @Override
    public void remove() {
        dispatch(426002);
    }
    
    
    public Object dispatch(int code, Object... data) {
        switch(code%(0x7C9F1820^RandomSeeds.nextInt3())) {
            // Only iterator is closed here; delegate is left as it is.
            case 587: Iterator i = iterator; if (i instanceof CloseableIterator) ((CloseableIterator)i).close(); break;
            case 2672: return delegate.hasNext();
            case 3086: return delegate.next();
            // Any code that lands here throws, so the wrapper offers no removal through this
            // branch.
            case 3986: throw new UnsupportedOperationException();
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public Object invoke(int n, Object...d){
        return dispatch(n,d);
    } 
    
    
}
