package com.sky.experience.target

/**
 * Responsible for the capturing the data between order and products for Target.
 */
data class TargetOrder(
    val id: String,
    val total: Double,
    val purchasedProductIds: List<String>
)
