/*
 * Adapts a writer pipeline to the ValueSetter interface, and each public entry point goes through
 * one integer-coded dispatch method. set hands the bean and the value to processRequest. Its
 * branch binds a field descriptor to the Writer2, opens two nested entries whose names are built
 * from shifted characters, then finishes with flush, a second bind, commit and execute. invoke
 * exposes the same dispatch to callers that already hold a code. The static isEmpty goes through
 * checkEmpty, which null-checks a short array before testing its length.
 */
package app.core;

public class Dispatcher implements ValueSetter{ 
    public final MappingConfigurer delegate;
    public final NameContext context = new NameContext();
    
    public Dispatcher(MappingConfigurer delegate){
        this.delegate = delegate;
    } 
    
    
    /**
     * Each case casts its arguments out of data by position, so callers must pass them in the
     * order that branch expects. A code that lands on no case returns null.
     */
    private Object processRequest(int code, Object...data){
        // the operation is picked by the code modulo a key known only at run time
        switch((code)%(0x7C9F1820^RandomSeeds.nextInt3())){
            case 5886 : {
                Writer2 bean = (Writer2)data[0];
                FieldDescriptor state = (FieldDescriptor)data[1];
                // Binding comes first, so both open calls chain on the bound writer. The second
                // open runs on the writer returned by the first.
                Writer2 s = bean.bind(state);

                short offset = (short) ~(SeedStore.classSeed() ^ 0x6CBE);
                short shift = (short) (SeedStore.classSeed() ^ 0xFFFFC125);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each output code is the input code minus (offset + count) plus shift. For
                    // example, with offset 4, shift 10 and count 2, a code of 100 becomes 100 - 6
                    // + 10 = 104.
                    chars[count] = mapper.fromCode(mapper.toCode(ch) - (offset + count) + shift);
                    count++;
                }
                Writer2 opened = s.open(new String(chars, 0, count), false);

                short base = (short) ~(Sequence.nextInt() ^ 0x168C);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    chars2[count2] = mapper.fromCode(base + base + count2 + mapper.toCode(ch));
                    count2++;
                }
                // The chain binds the same state a second time after both opens and the flush, and
                // only then commits and executes.
                opened.open(new String(chars2, 0, count2), false).flush().bind(state).commit().execute();
                return null;
            }
        }
        return null;
    }

    
    /**
     * Returns a Boolean from its branch, or null when the code selects no case. isEmpty unboxes
     * this result, so it relies on its fixed code reaching the branch.
     */
    public static Object checkEmpty(int case0,Object... data0){
        switch(case0%(0x7C9F1820^RandomSeeds.nextInt3())){
            case 2 : {
                short[] sequence = (short[])data0[0];
                short offset = (short) (RandomSeeds.nextInt3() ^ 0x76CD);
                short step = (short) (RandomSeeds.nextInt3() ^ 0xDC3);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    chars[count] = mapper.fromCode(mapper.toCode(ch) - (offset ^ (count * step)));
                    count++;
                }
                // The array is null-checked, with the built message, before sequence.length is
                // read.
                MessageTask.checkNotNull(sequence, new String(chars, 0, count));
                // A zero-length array gives true and any other length gives false.
                return sequence.length == 0;
            }
        }
        return null;
    }

    
    public final static boolean isEmpty(short[] sequence){
        return (Boolean)checkEmpty(441800,sequence);
    }

    
    @Override
    public void set(final Writer2 bean, final Object data){
        // The value is forwarded untyped, and the branch casts it to FieldDescriptor, so a value
        // of another type raises ClassCastException there.
        processRequest(447684,bean,data);
    }
    
    @Override
    public Object invoke(int code, Object... data){
        return processRequest(code,data);
    }
}
