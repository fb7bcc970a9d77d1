/*
 * Reference to a Java class whose equality, hash and string form all come from the wrapped Class.
 * Two tokens are equal when both are TypeToken2 instances holding equal Class objects, and
 * hashCode uses the same Class, so equal tokens hash alike. toString puts decoded text before the
 * class's fully qualified name. One case returns getReflected2(), which re-enters the dispatcher
 * with its own opcode, and another case throws UnsupportedOperationException with a decoded
 * message. Unmatched opcodes go to ReflectiveCallableRef.dispatch.
 */
package app.core;

import java.io.Serializable;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.7")
public class TypeToken2 extends ReflectiveCallableRef implements Serializable {
    /**
     * The only field that equals, hashCode and toString read. If it is null, hashCode, toString
     * and equals against a distinct token throw NullPointerException.
     */
    public final Class type;

    private Object dispatchType(int _opCode, Object... _args) {
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        Object result;
        switch (op) {
            case 4:
                result = getReflected2();
                break;
            case 5: {
                int key = IntSource.nextInt();
                short shift = (short) ((key | 0xffffdb02) & (~key | ~-9470));
                // decodes the encoded text one code point at a time
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    codePoints[count] = table.fromOffset(table.toOffset(codePoint) - ((shift & shift) + (shift | shift) + count));
                    count++;
                }
                String message = new String(codePoints, 0, count);
                // Any opcode that lands in this case fails, with a message decoded the same way as
                // the other texts.
                throw new UnsupportedOperationException(message);
            }
            case 836: {
                Object other = _args[0];
                boolean same;
                // Identity is checked first and the type second. Subclasses pass the instanceof
                // test, so a subclass instance wrapping the same Class compares equal.
                if (this == other) {
                    same = true;
                } else if (!(other instanceof TypeToken2)) {
                    same = false;
                } else {
                    TypeToken2 token = (TypeToken2) other;
                    same = this.type.equals(token.type);
                }
                result = same;
                break;
            }
            case 2754:
                // Consistent with equals: tokens over the same Class give the same hash, which
                // keeps them usable as HashMap keys.
                result = this.type.hashCode();
                break;
            case 4716: {
                StringBuilder builder = new StringBuilder();
                int key = IntSource.nextInt();
                short shift = (short) ((key | 0xffffe498) & (~key | ~-7016));
                // decodes the encoded text one code point at a time
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    codePoints[count] = table.fromOffset(shift + count + table.toOffset(codePoint));
                    // count += 1, done with bit operations
                    int carry = 1;
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                // Example: a token wrapping String.class appends java.lang.String after the
                // decoded prefix.
                result = builder.append(new String(codePoints, 0, count)).append(this.type.getName()).toString();
                break;
            }
            default:
                return super.dispatch(op, _args);
        }
        return result;
    }

    public TypeToken2(Class type2) {
        super(1);
        this.type = type2;
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchType(501980, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchType(279702);
    }

    @Override
    public String toString() {
        return (String) dispatchType(288258);
    }

    @Override
    public NamedBase2 getReflected() {
        return (NamedBase2) dispatchType(85726);
    }

    @Override
    public FastMatcher getReflected2() {
        return (FastMatcher) dispatchType(6599);
    }

    @Override
    public Object dispatch(int _opCode, Object... _args) {
        return dispatchType(_opCode, _args);
    }
}
