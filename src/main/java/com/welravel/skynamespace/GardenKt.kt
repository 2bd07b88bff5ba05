/*
 * A global GardenProtocol reference, null until set, writable only within this module.
 */
@file:JvmName("GardenKt")

package com.welravel.skynamespace

var LastGarden: GardenProtocol? = null
    internal set
