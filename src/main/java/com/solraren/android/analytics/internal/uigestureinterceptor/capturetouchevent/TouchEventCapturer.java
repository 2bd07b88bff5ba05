package com.solraren.android.analytics.internal.uigestureinterceptor.capturetouchevent;

import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Receives touch events together with the root view they occurred on.
 */
public interface TouchEventCapturer {

	/**
	 * capture is use to capture touch event fire by user on a specific root view.
	 *
	 * @param event     Motion event fire by a touch.
	 * @param rootView Current root view of the touch event.
	 */
	void capture(MotionEvent event, ViewGroup rootView);

}
