/*
 * The count above which the tutorial's page indicator is shown.
 */
@file:JvmName("FragmentTutorialKt")

package com.welravel.android.toolkit.tutorial

const val ONE_ITEM: Int = 1
