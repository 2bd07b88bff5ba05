package com.sky.experience.core

/**
 * An error that has occur during an experience SDK.
 */
data class ExperienceError(val name: String, val code: Int)
