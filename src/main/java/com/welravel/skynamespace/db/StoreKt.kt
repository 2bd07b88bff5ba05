/*
 * Shortcut for getEach that uses the collection path's own tag as the item.
 */
@file:JvmName("StoreKt")

package com.welravel.skynamespace.db

import com.welravel.skynamespace.tag.Path

fun Store.getEach(collection: Path) = getEach(collection.tag, collection)
