/*
 * Converts the app's product to Adobe's TargetProduct from its id and category id; null maps to
 * null.
 */
package com.sky.experience.android.target.adapters

import com.adobe.marketing.mobile.TargetProduct

internal class TargetProductAdapter {
    fun adapt(product: com.sky.experience.target.TargetProduct?): TargetProduct? {
        return product?.let { TargetProduct(it.id, it.categoryId) }
    }
}
