package com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy;

/**
 * Listener receiving an element of a view hierarchy.
 **/
public interface ViewHierarchyListener<T> {
	/**
	 * Called once for each element handed out by the hierarchy walk.
	 */
	void accept(T view);
}
