/*
 * Extends Menu with a helper that appends one item built from MenuItemData and loads its icon
 * asynchronously through Glide.
 */
@file:JvmName("SkyBottomNavBarKt")

package com.welravel.android.toolkit.bottomnavbar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuItem

import com.welravel.android.toolkitData.bottomNavView.MenuItemData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

fun Menu.setItemAndIcon(menuItemData: MenuItemData, context: Context) {
    // Flags every item already present as always shown; the item appended below only gets the flag
    // on a later call.
    for (i in 0 until this.size()) {
        val actionItem = getItem(i)
        actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }
    val menuItem: MenuItem = this.add(
        menuItemData.groupId,
        menuItemData.itemId,
        menuItemData.order,
        menuItemData.itemText
    )
    // The icon is set after this returns; until onResourceReady runs the item has no icon, and a
    // cleared load keeps the last one.
    Glide.with(context).asBitmap()
        .load(menuItemData.icon)
        .into(object : CustomTarget<Bitmap?>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                menuItem.icon = BitmapDrawable(context.resources, bitmap)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}
