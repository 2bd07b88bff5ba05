/*
 * Maps the app's order to Adobe's TargetOrder field by field; a null order maps to null.
 */
package com.sky.experience.android.target.adapters

import com.adobe.marketing.mobile.TargetOrder

internal class TargetOrderAdapter {
    fun adapt(order: com.sky.experience.target.TargetOrder?): TargetOrder? {
        return order?.let { TargetOrder(it.id, it.total, it.purchasedProductIds) }
    }
}
