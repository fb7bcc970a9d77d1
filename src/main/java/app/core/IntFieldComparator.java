/*
 * Compares two Section objects by the int value of their priority field, through the same dispatch
 * pattern as the other classes here. compare passes a fixed id to handle, which switches on a
 * remainder computed from Random.getRawInt().
 */
package app.core;

import java.util.Comparator;

/** Singleton comparator that orders {@link Section} entries by their
 *  integer priority field. */
public final class IntFieldComparator implements Comparator{

	public static final IntFieldComparator INSTANCE = new IntFieldComparator();

	@Override
	public final int compare(Object a, Object b) {
		// If handle takes its default branch it returns null, and unboxing that null into int
		// throws NullPointerException.
		return (Integer) handle(7199, a, b);
	}

	public Object dispatch(int methodId, Object ... args) {
		return handle(methodId, args);
	}

	private Object handle(int methodId, Object ... args) {
		switch (methodId % (0x7c9f1820 ^ Random.getRawInt())) {
			case 605 :
			{
				Object el1 = args[0];
				Object el2 = args[1];
				// Throws ClassCastException for a non-Section argument and NullPointerException
				// when either priority is null.
				return new Integer(((Section) el1).priority.intValue()).compareTo(new Integer(((Section) el2).priority.intValue()));
			}
			default :
			{
				return null;
			}
		}
	}
}
