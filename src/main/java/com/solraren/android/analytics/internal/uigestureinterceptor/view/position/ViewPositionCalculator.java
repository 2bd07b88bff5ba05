package com.solraren.android.analytics.internal.uigestureinterceptor.view.position;

import com.solraren.android.analytics.internal.model.data.TapPosition;
import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventSource;

/**
 * Maps a touch at screen coordinates to a TapPosition for the given event source.
 */
public interface ViewPositionCalculator {
	/**
	 * Calculates the onScreen position of an event
	 *
	 * @param eventSource the source of the event we want to position
	 * @param screenX     touch position on the x axis
	 * @param screenY     touch position on the y axis
	 * @return a TapPosition
	 */
	TapPosition calculatePosition(ActionEventSource eventSource, int screenX, int screenY);
}
