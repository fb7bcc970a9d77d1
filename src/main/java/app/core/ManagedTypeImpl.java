/*
 * Builds a type descriptor by copying properties from a Descriptor2, then registering each of its
 * attributes and type parameters. Attributes keep their insertion order: all of them go into one
 * read-only set and the synthetic ones into another. A lone synthetic attribute is also stored on
 * its own. Registration goes through the instance dispatcher, whose handled case subscribes this
 * descriptor to a Source3 and rejects anything else, while unhandled keys pass to the superclass.
 * A static asList null-checks a boolean array and wraps it as a list.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ManagedTypeImpl<X> extends BeanDescriptor<X> {
    public ManagedTypeImpl(final Descriptor2<X> xClass) {
        this.type = xClass.getValueType();
        this.superType = xClass.getElementType();
        this.label = xClass.getName();
        this.visible = xClass.isVersioned();
        this.deprecated = xClass.isReadOnly();
        this.hidden = xClass.isHidden();
        this.nullable = xClass.isNullable();
        this.immutable = xClass.isImmutable();
        this.builder = xClass.getTable();
        this.factory = xClass.getReferences();
        this.aliases = xClass.getAliases();
        this.names = xClass.getNames();
        this.target = xClass.getTypeMapping();
        this.enclosing = xClass.getBackReference();
        // LinkedHashSet keeps the attribute order of the source and collapses duplicates.
        final Set<FieldDescriptor> attributeSet = new LinkedHashSet<FieldDescriptor>();
        final Set<FieldDescriptor> member = new LinkedHashSet<FieldDescriptor>();
        for (final FieldDescriptor fdf : (Set<FieldDescriptor>) xClass.getAttributes()) {
            // Each attribute is registered before it is added to the sets, so registration sees
            // them in source order.
            this.register(fdf);
            attributeSet.add(fdf);
            if (fdf.isSynthetic()) {
                member.add(fdf);
            }
        }
        // members receives the full attribute set and attributeSet receives only the synthetic
        // subset, each as an unmodifiable view.
        this.members = (Set) Collections.unmodifiableSet(attributeSet);
        this.attributeSet = (Set) Collections.unmodifiableSet(member);
        // member is assigned only when exactly one synthetic attribute exists; with none, or with
        // two or more, it keeps whatever value it already had.
        if (member.size() == 1) {
            this.member = member.iterator().next();
        }
        // Type parameters are registered after all attributes, through the same register path.
        for (final ValueSource2<?> lfds : xClass.typeParams) {
            this.register(lfds);
        }
        // A default InstanceFactory is created only when the descriptor supplies no table. It
        // receives this instance, so it is made last, once every field is set.
        if (this.builder == null) {
            this.builder = new InstanceFactory(this);
        }
    }
    
    private void register(final Object listener) {
        this.dispatch(46160, listener);
    }
    
    public static Object dispatchSts(int messageKey,Object... args){
        switch (messageKey % (0x7c9f1820 ^ DispatchSeed.value()))
        {
            case 3: {
                boolean[] rtarel = (boolean[])args[0];
                short offset = (short) (StringSeed.value() ^ 0xffffd908);
                short step = (short) (StringSeed.value() ^ 0xfffffbad);
                // Decodes the null-check message.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int cp = iterator.next();
                    CharMapper mapper = CharMapper.of(cp);
                    codes[count] = mapper.fromCode(mapper.toCode(cp) - (count * step ^ offset));
                    count++;
                }
                MessageTask.checkNotNull(rtarel, new String(codes, 0, count));
                return (List) new BooleanArrayAsList(rtarel);
            }
        }
        return null;
    }
    public static final List asList(boolean[] rtarel) {
        return (List) dispatchSts(26379, new Object[]{rtarel});
    }

    public Object dispatch(int code, Object... args) {
        int key = code % (0x7c9f1820 ^ DispatchSeed.value());
        switch (key)
        {
            case 2:
                Object listener = args[0];
                // Only Source3 arguments can be subscribed; anything else, null included, throws
                // UnsupportedOperationException.
                if (!(listener instanceof Source3)) {
                    throw new UnsupportedOperationException();
                }
                ((Source3)listener).subscribe(this);
                return null;
        }

        // Unhandled keys are passed to the superclass already reduced, not as the original code.
        return super.dispatch2(key, args);
    }

    public Object dispatch2(int opcode, Object... args){
        return dispatch(opcode, args);
    }
}
