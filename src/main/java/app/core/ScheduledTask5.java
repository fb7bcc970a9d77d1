/*
 * Holds a runnable with a time and a priority, and orders instances by time, breaking ties by
 * ascending priority.
 */
package app.core;

/**
 * A task with a time and priority.
 */
public final class ScheduledTask5 implements Comparable {

	public final Runnable task;
	public final long time;
	public final int priority;
	public volatile boolean cancelled;

	public ScheduledTask5(final Runnable task, final Long time, final int priority) {
		this.task = task;
		// Unboxing the Long throws NullPointerException when time is null.
		this.time = (long) time;
		this.priority = priority;
	}

	@Override
	public int compareTo(final Object other) {
		// Comparing with any object that is not a ScheduledTask5 throws ClassCastException.
		return compareByTimeThenPriority((ScheduledTask5) other);
	}

	public int compareByTimeThenPriority(final ScheduledTask5 other) {
		final int cmp = Comparisons.compare(time, other.time);
		if (0 == cmp) {
			return Integer.compare(priority, other.priority);
		}
		return cmp;
	}

	public static final double minOfThree(final double a, final double b, final double c) {
		return Math.min(a, Math.min(b, c));
	}
}
