package com.sky.experience.target

/**
 * Responsible for the capturing the data between target product details and target itself.
 *
 * @param id: Product ID of the data being used.
 * @param categoryId: Category ID of the data being used.
 */
data class TargetProduct(
    val id: String,
    val categoryId: String
)
