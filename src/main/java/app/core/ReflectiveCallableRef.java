/*
 * Describes a callable by its receiver, owner, name, signature, arity and flags, keeping arity and
 * the upper flag bits here and passing the rest to CallableBase. Every public member forwards a
 * fixed id to handle, which switches on the id modulo a value derived from Random.getRawInt().
 * Remainders handle does not recognize go to super.dispatch. Equality, hashing and toString are
 * computed from name, signature and container, while the isX queries read the object returned by
 * getReflected2.
 */
package app.core;

import kotlin.SinceKotlin;

/**
 * Callable reference that records its arity and flags; its members are
 * served by a dispatcher keyed on method ids.
 */
public class ReflectiveCallableRef extends CallableBase implements Lambda, ValueSource6 {

	/**
	 * Holds the constructor's flags shifted right by one bit. The lowest bit is consumed
	 * separately by the super call.
	 */
	@SinceKotlin(version="1.4")
	public final int flags;
	public final int arity;

	public ReflectiveCallableRef(int arity) {
		// Uses CallableBase.NO_RECEIVER, no owner, name or signature, and flags 0, so the boolean
		// passed to super is false.
		this(arity, CallableBase.NO_RECEIVER, null, null, null, 0);
	}

	@SinceKotlin(version="1.1")
	public ReflectiveCallableRef(int arity, Object receiver) {
		this(arity, receiver, null, null, null, 0);
	}

	@SinceKotlin(version="1.4")
	public ReflectiveCallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		// flags + 1 - (1 | flags) is 1 only when the lowest bit of flags is set. For example,
		// flags 5 gives 6 - 5 = 1 and true, while flags 4 gives 5 - 5 = 0 and false.
		super(receiver, owner, name, signature, (flags + 1 - (1 | flags)) == 1);
		this.arity = arity;
		// For example, flags 5 is stored as 2.
		this.flags = flags >> 1;
	}

	@Override
	public NamedBase2 getReflected() {
		return (NamedBase2) handle(415426);
	}

	@Override
	@SinceKotlin(version="1.1")
	public boolean isClosed() {
		return ((Boolean) handle(308732)).booleanValue();
	}

	@SinceKotlin(version="1.1")
	public ValueSource6 getReflected2() {
		return (ValueSource6) handle(204419);
	}

	@Override
	@SinceKotlin(version="1.1")
	public boolean isValid() {
		return ((Boolean) handle(658370)).booleanValue();
	}

	@Override
	@SinceKotlin(version="1.1")
	public boolean isOpen() {
		return ((Boolean) handle(45438)).booleanValue();
	}

	@Override
	@SinceKotlin(version="1.1")
	public NamedBase2 createReflected() {
		return (NamedBase2) handle(171446);
	}

	@Override
	public boolean equals(Object other) {
		return ((Boolean) handle(350318, other)).booleanValue();
	}

	@Override
	public int getArity() {
		return ((Integer) handle(559801)).intValue();
	}

	@Override
	@SinceKotlin(version="1.1")
	public boolean isReadable() {
		return ((Boolean) handle(586384)).booleanValue();
	}

	@Override
	public int hashCode() {
		return ((Integer) handle(378612)).intValue();
	}

	@Override
	@SinceKotlin(version="1.1")
	public boolean isFull() {
		return ((Boolean) handle(184545)).booleanValue();
	}

	@Override
	public String toString() {
		return (String) handle(162972);
	}

	private Object handle(int methodId, Object ... args) {
		// This remainder, not the original methodId, is also what reaches super.dispatch in the
		// default branch.
		int caseId = methodId % (0x7c9f1820 ^ Random.getRawInt());
		Object result;
		switch (caseId) {
			case 2 :
				result = ReflectionLookup.functionOf(this);
				break;
			case 4 :
				result = getReflected2();
				break;
			case 5 :
				result = (ValueSource6) super.getReflected();
				break;
			case 836 :
			{
				Object other = args[0];
				boolean same = true;
				// Another ReflectiveCallableRef is equal only when name, signature, flags, arity,
				// receiver and container all match. Receiver and container use a null-tolerant
				// comparison.
				if (other != this) {
					if (other instanceof ReflectiveCallableRef) {
						ReflectiveCallableRef otherRef = (ReflectiveCallableRef) other;
						if (!getName().equals(otherRef.getName()) || !signature.equals(otherRef.signature) || flags != otherRef.flags
								|| arity != otherRef.arity || !EventHandler2.safeEquals(receiver, otherRef.receiver)
								|| !EventHandler2.safeEquals(getContainer(), otherRef.getContainer())) {
							same = false;
						}
					} else {
						// For any other object, equality holds only if it is a ValueSource6 that
						// equals this object's reflected form.
						same = other instanceof ValueSource6 ? other.equals(super.getReflected()) : false;
					}
				}
				result = same;
				break;
			}
			case 2754 :
			{
				int containerHash;
				if (getContainer() == null) {
					containerHash = 0;
				} else {
					// The non-null branch multiplies by 31 here, before the combined value is
					// multiplied by 31 again.
					containerHash = getContainer().hashCode() * 31;
				}
				int nameHash = getName().hashCode();
				// (a & b) + (a | b) equals a + b, so this step is (containerHash + nameHash) * 31,
				// and the result below is combined + signatureHash. For example, a null container
				// with name hash 2 and signature hash 3 gives 62, then 65.
				int combined = ((containerHash & nameHash) + (containerHash | nameHash)) * 31;
				int signatureHash = signature.hashCode();
				result = (combined & signatureHash) + (combined | signatureHash);
				break;
			}
			case 4716 :
			{
				NamedBase2 reflected = super.getReflected();
				// When the reflected object is a different instance, its own toString is used. The
				// decoded text below is built only when it is this object.
				if (reflected != this) {
					result = reflected.toString();
					break;
				}
				String name = getName();
				int firstKey = ShiftSeed.getRawInt();
				int secondKey = ShiftSeed.getRawInt();
				// A name equal to the decoded text gets a fixed decoded string. Every other name
				// is wrapped between a decoded prefix and suffix.
				if (PhraseDecoder.decode("", (short) ((firstKey | 0x747e) & (~firstKey | ~29822)),
						(short) ((secondKey | 0x2ad8) & (~secondKey | ~10968))).equals(name)) {
					result = StringDecoder.decode("",
							(short) (XorSeed.getRawInt() ^ 0xffffc81b), (short) (XorSeed.getRawInt() ^ 0xffffbda4));
					break;
				}
				int prefixKey = Random.getRawInt();
				String prefix = WordDecoder.decode("", (short) (~14610 & prefixKey | ~prefixKey & 0x3912),
						(short) (Random.getRawInt() ^ 0x68ff));
				String currentName = getName();
				int suffixKey = OffsetSeed.getRawInt();
				int suffixMask = OffsetSeed.getRawInt();
				result = prefix + currentName + MessageDecoder.decode("",
						(short) ((suffixKey | 0x4926) & (~suffixKey | ~18726)), (short) ((suffixMask | 0x6412) & (~suffixMask | ~25618)));
				break;
			}
			// This case and the other query cases below return the answer of the object obtained
			// from getReflected2, not state held in this class.
			case 5408 :
				result = getReflected2().isClosed();
				break;
			case 5564 :
				result = getReflected2().isValid();
				break;
			case 5874 :
				result = getReflected2().isOpen();
				break;
			case 5905 :
				result = arity;
				break;
			case 6112 :
				result = getReflected2().isReadable();
				break;
			case 6507 :
				result = getReflected2().isFull();
				break;
			default :
				// Unmatched remainders go to CallableBase's dispatcher with the already reduced
				// value.
				return super.dispatch(caseId, args);
		}
		return result;
	}

	@Override
	public Object dispatch(int methodId, Object ... args) {
		return handle(methodId, args);
	}

}
