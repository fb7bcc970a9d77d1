/*
 * Joins IndexLookup and SubscriptionHandle2 into one type without adding members.
 */
package app.core;

public interface ConnectableSource<T> extends IndexLookup<T>, SubscriptionHandle2 {
}
