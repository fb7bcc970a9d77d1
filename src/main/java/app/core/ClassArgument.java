/*
 * Holds either a target class or an array of field descriptors for an Integer-typed property, and
 * answers its accessors through one private dispatcher keyed by an int code. getItems and
 * getParameters pass fixed codes, invoke passes any code, and codes this class does not handle go
 * to the superclass dispatch along with the extra arguments.
 */
package app.core;

public class ClassArgument extends TypedValueProperty<Integer> {

    public Class<?> targetClass;

    public FieldDescriptor<?, ?>[] arguments;

    public ClassArgument(Class<?> targetClass) {
        super(StringDecoderB.decode("^infk", (short) ~(IntSource.next() ^ 0x7098)), Integer.class);
        this.targetClass = targetClass;
    }

    public ClassArgument(FieldDescriptor<?, ?>[] arguments) {
        super(StringCharReader.decode("", (short) (SeedGenerator.getSeed() ^ 0x2FA6),
                (short) (SeedGenerator.getSeed() ^ 0x5FEA)), Integer.class);
        this.arguments = arguments;
    }

    @Override
    public Object[] getItems() {
        return (Object[]) invokeOrDefault(527546);
    }

    public Object invoke(int a, Object... b) {
        return invokeOrDefault(a, b);
    }

    /**
     * The code is reduced modulo a divisor computed at runtime before the switch, so the case
     * labels match remainders and not the codes callers pass in.
     */
    private Object invokeOrDefault(int a, Object... b) {
        int targetInt = a % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (targetInt) {
            case 26:
                if (targetClass != null) {
                    return new Object[]{targetClass};
                }
                // no class given: fall through to the descriptors
            case 29:
                return arguments;
            default:
                break;
        }
        return super.dispatch(targetInt, b);
    }

    public FieldDescriptor<?, ?>[] getParameters() {
        return (FieldDescriptor<?, ?>[]) invokeOrDefault(0xce2d);
    }
}
