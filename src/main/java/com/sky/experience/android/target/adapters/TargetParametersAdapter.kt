/*
 * Builds Adobe TargetParameters from the app's parameters, copying both parameter maps and handing
 * order and product to their own adapters.
 */
package com.sky.experience.android.target.adapters

import com.adobe.marketing.mobile.TargetParameters

internal class TargetParametersAdapter(
    private val orderAdapter: TargetOrderAdapter = TargetOrderAdapter(),
    private val productAdapter: TargetProductAdapter = TargetProductAdapter()
) {
    fun adapt(targetParameters: com.sky.experience.target.TargetParameters?): TargetParameters? {
        // A null input returns null without building; a null order or product goes to the builder
        // as null.
        return targetParameters?.let {
            TargetParameters.Builder()
                .parameters(it.parameters)
                .profileParameters(it.profileParameters)
                .order(orderAdapter.adapt(it.order))
                .product(productAdapter.adapt(it.product))
                .build()
        }
    }
}
