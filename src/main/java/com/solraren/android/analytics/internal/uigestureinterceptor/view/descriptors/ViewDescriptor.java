package com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors;

/**
 * An interface used for describing the name of a view.
 **/
public interface ViewDescriptor {

	/**
	 * Describe the view to which this ViewDescriptor is associated.
	 *
	 * @return simple String describing the view.
	 */
	String describe();
}
