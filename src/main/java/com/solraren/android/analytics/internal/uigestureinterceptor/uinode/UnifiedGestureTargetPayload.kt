/*
 * Wraps the chosen UiNode so the position resolver can read it back from the event source.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventSource.GestureTargetPayload
import com.solraren.android.core.communication.analytics.model.UiNode

internal data class UnifiedGestureTargetPayload(val node: UiNode) : GestureTargetPayload
