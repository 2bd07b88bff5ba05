/*
 * Turns each space into an underscore, so "a b  c" becomes "a_b__c".
 */
@file:JvmName("StringExtensionsKt")

package com.welravel.kotlinextensions

fun String.replaceSpacesWithUnderScores() = this.replace(oldValue = " ", newValue = "_")
