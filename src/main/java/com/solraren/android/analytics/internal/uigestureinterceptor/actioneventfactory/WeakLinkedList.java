package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory;

import java.lang.ref.WeakReference;

/**
 * Simple linked list implementation which hold weak references of values.
 */
public final class WeakLinkedList<E> {

	public Node<E> head;
	public Node<E> tail;

	/**
	 * Holds its value only weakly, so get() on the reference returns null once the value is
	 * collected.
	 */
	public static final class Node<T> {

		public final WeakReference<T> reference;
		public Node<T> previous;
		public Node<T> next;

		public Node(final T item) {
			this.reference = new WeakReference<>(item);
		}
	}

}
