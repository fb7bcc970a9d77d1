/*
 * Offers a static helper that appends one boolean to a copy of an array, and a small value holder
 * with a label and an enabled flag. It also has a static lookup of the running app's
 * ApplicationInfo, made entirely through reflection. Static calls go through dispatchStatic and
 * instance calls through dispatch, and both reduce the id by the same seed-based modulus. The
 * lookup first obtains a Context from a static method found by name. It then invokes a
 * package-manager method with the package name and the flag 128.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class PackageInfoHelper {
	/**
	 * Any id whose remainder has no case returns null.
	 */
	public static Object dispatchStatic(int _method_id, Object ... args) {
		switch (_method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 4: /* appendBoolean */
			{
				boolean[] array;
				array = (boolean[]) args[0];
				boolean element;
				element = (Boolean) args[1];
				short key3;
				key3 = (short) (IntSource.nextValue() ^ 0xffff8605);
				int[] checkCodes;
				checkCodes = new int["".length()];
				int index;
				index = 0;
				StringCharReader cs;
				cs = new StringCharReader("");
				while (cs.hasNext()) {
				    int b;
				    b = cs.nextChar();
				    CodecBase codec;
				    codec = CodecBase.forCode(b);
				    int r;
				    r = codec.encodeStep(b);
				    short[] table = JsonMapAccessor.decodeTable;
				    short mask3;
				    mask3 = table[index % table.length];
				    int k1;
				    // k1 is twice key3, k2 adds the index, and datum is the table entry XOR k2.
				    k1 = (key3 & key3) + (key3 | key3);
				    int k2;
				    k2 = (k1 & index) + (k1 | index);
				    int datum;
				    datum = (mask3 | k2) & (~mask3 | ~k2);
				    checkCodes[index] = codec.decodeStep(datum + r);
				    index = (index & 1) + (index | 1);
				}
				String input;
				input = new String(checkCodes, 0, index);
				// The array is handed to NullChecks.checkParameter before array.length is read.
				NullChecks.checkParameter(array, input);
				int newEnd;
				newEnd = array.length + 1;
				boolean[] newValue;
				// Arrays.copyOf fills the new last slot with false, and the next line overwrites
				// it. For example, {true} with false appended gives {true, false}.
				newValue = Arrays.copyOf(array, newEnd);
				newValue[newEnd - 1] = element;
				int resultSeed = RandomSeeds.nextInt3();
				short l_pattern;
				l_pattern = (short) (~25295 & resultSeed | ~resultSeed & 0x62cf);
				int[] pad1;
				pad1 = new int["".length()];
				int pad_index;
				pad_index = 0;
				StringCharReader range;
				range = new StringCharReader("");
				while (range.hasNext()) {
				    int next;
				    next = range.nextChar();
				    CodecBase codec;
				    codec = CodecBase.forCode(next);
				    pad1[pad_index] = codec.decodeStep(codec.encodeStep(next) - ((l_pattern & pad_index) + (l_pattern | pad_index)));
				    pad_index = (pad_index & 1) + (pad_index | 1);
				}
				// The new array is handed to ResultChecks.checkValue with a second decoded string
				// before it is returned.
				ResultChecks.checkValue(newValue, new String(pad1, 0, pad_index));
				return newValue;
			}
		}
		return null;
	}
	public static final boolean[] appendBoolean(boolean[] array, boolean element) {
	    int id_method = 4;
	    return (boolean[])dispatchStatic(id_method, array, element);
	}
	private Object dispatch(int _method_id, Object ... args) {
		switch (_method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 1: /* isEnabled */
				return enabled;
		}
		return null;
	}
	public boolean isEnabled() {
	    int method_id = 586867;
	    // Reads enabled through dispatch; the boolean set in the constructor is what comes back.
	    return ((Boolean) dispatch(method_id));
	}
	public String label;
	public boolean enabled;
	public PackageInfoHelper(String label, boolean enabled) {
		this.label = label;
		this.enabled = enabled;
	}
	public static ApplicationInfo getApplicationInfo() throws Throwable {
		ApplicationInfo result_2;
		result_2= null;
		int classSeed = SeedState.getSeedIndex();
		// (s | c) & (~s | ~c) is s XOR c, and the key is then XORed again with a salt.
		int classFirst = (classSeed | 0xa226950) & (~classSeed | ~170027344);
		int classSecond = SeedState.getSeedIndex() ^ 0xa223bad;
		int firstSalt = SaltSource.next();
		int secondSalt = SaltSource.next();
		Class<?> class_Define_holder;
		class_Define_holder= Class.forName(LookupHelper.convertChars("",
				(short) (~classFirst & firstSalt | ~firstSalt & classFirst),
				(short) (~classSecond & secondSalt | ~secondSalt & classSecond)));
		Class<?>[] args;
		args= new Class[0];
		Object[] params;
		params= new Object[0];
		int getterSeed = SeedStore.classSeed() ^ 0x682a1c6a;
		Method get_app_holder;
		// getDeclaredMethod finds a method declared on that class only, taking no arguments, under
		// a decoded name.
		get_app_holder= class_Define_holder.getDeclaredMethod(
				StringDecoder3.decodeName("", (short) (SeedStore.classSeed() ^ getterSeed)), args);
		Object contextObject;
		try {
			// setAccessible allows a non-public method to be called, and the null receiver means
			// the method must be static. A failure inside it is rethrown as its own cause, which
			// is why this method declares Throwable.
			get_app_holder.setAccessible(true);
			contextObject = get_app_holder.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		// Throws ClassCastException if the returned object is not a Context.
		Context target_context = (Context) contextObject;
		final PackageManager package_mgr = target_context.getPackageManager();
		final String package_name = target_context.getPackageName();
		short classNameMask = (short) (SeedState.getSeedIndex() ^ (~127800880 & 0x79e3abf | ~127810239 & 0x79e1630));
		int[] classNameCodes = new int["".length()];
		StringCharReader classNameReader = new StringCharReader("");
		int classNameLength = 0;
		while (classNameReader.hasNext()) {
			int next = classNameReader.nextChar();
			CodecBase codec = CodecBase.forCode(next);
			int encoded = codec.encodeStep(next);
			// The key is three times the mask plus the index, and it is subtracted from each
			// encoded character.
			int tripled = classNameMask + classNameMask + classNameMask;
			classNameCodes[classNameLength] = codec.decodeStep(encoded - ((tripled & classNameLength) + (tripled | classNameLength)));
			classNameLength++;
		}
		String managerClassName = new String(classNameCodes, 0, classNameLength);
		Class<?> managerClass;
		Class<?>[] parameterTypes;
		PackageManager.NameNotFoundException notFound;
		try {
			if (false) {
				throw (PackageManager.NameNotFoundException) null;
			}
			managerClass = Class.forName(managerClassName);
			// The size expression evaluates to 2: the first term is 0x44 & ~0x46, which is 0, and
			// the second is 0x46 & ~0x44, which is 2.
			parameterTypes = new Class[~2053339718 & 0x7a637a44 | ~2053339716 & 0x7a637a46];
		} catch (PackageManager.NameNotFoundException e) {
			notFound = e;
			return result_2;
		}
		int typeKey = 0x5b652a41 ^ 0x5b654e2e;
		int typeSeed = SeedState.getSeedIndex();
		// typeKey is 0x646f, and it is XORed with a seed to key the decoder for the first
		// parameter type.
		String parameterTypeName = StringDecoder4.decodeName("", (short) (~typeKey & typeSeed | ~typeSeed & typeKey));
		Object[] parameters;
		try {
			if (false) {
				throw (PackageManager.NameNotFoundException) null;
			}
			parameterTypes[0] = Class.forName(parameterTypeName);
			parameterTypes[1] = int.class;
			// (a | b) & (~a | ~b) is a XOR b, here 0xbf ^ 0xbd, which is 2 slots.
			parameters = new Object[(0x4eb1fabf | 0x4eb1fabd) & (~1320286911 | ~1320286909)];
			parameters[0] = package_name;
			// The 128 is boxed to Integer, and reflection unboxes it for the int parameter
			// declared above.
			parameters[1] = 128;
		} catch (PackageManager.NameNotFoundException e) {
			notFound = e;
			return result_2;
		}
		int methodKey = (0x3edec3ed | 0x63d597a) & (~1054786541 | ~104683898) ^ 0xc71c7292;
		int methodSeed = Sequence.nextInt();
		String methodName = StringDecoder5.decodeName("", (short) (~methodKey & methodSeed | ~methodSeed & methodKey));
		try {
			// getMethod finds only public methods, inherited ones included, that match the name
			// and the two parameter types.
			Method method = managerClass.getMethod(methodName, parameterTypes);
			Object returned;
			try {
				method.setAccessible(true);
				returned = method.invoke(package_mgr, parameters);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			// The cast throws ClassCastException if the call returns anything other than an
			// ApplicationInfo; a null result passes through.
			result_2 = (ApplicationInfo) returned;
		} catch (PackageManager.NameNotFoundException e) {
			// A NameNotFoundException thrown here leaves result_2 null, so the method returns null
			// instead of throwing.
			notFound = e;
		}
		return result_2;
	}
	public Object invokeDispatch(int _method_id, Object ... args) {
	    return dispatch(_method_id, args);
	}
}
