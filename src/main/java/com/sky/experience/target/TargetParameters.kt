package com.sky.experience.target

/**
 * Responsible for the capturing the data between target client and target itself.
 *
 * @param parameters: Parameters that would be used for default.
 * @param profileParameters: Parameters that would be profile parameters for target.
 * @param product: Product details for target.
 * @param order: Order details for target.
 */
data class TargetParameters(
    val parameters: Map<String, String>,
    val profileParameters: Map<String, String>,
    val product: TargetProduct? = null,
    val order: TargetOrder? = null
)
