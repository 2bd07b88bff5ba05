/*
 * Stores a ViewHolder's LiveData observer pairs in its itemView tag so cleanTag can detach them
 * all and clear the tag.
 */
package com.welravel.androidextensions

import androidx.recyclerview.widget.RecyclerView.ViewHolder

fun ViewHolder.cleanTag() {
    this.removeTagListObserver()
    this.itemView.tag = null
}

/**
 * The cast throws if the tag holds a non-null value that is not a list.
 */
fun ViewHolder.getTagListObserver(): MutableList<ObserverPair<*>>? = this.itemView.tag as MutableList<ObserverPair<*>>?

fun ViewHolder.removeTagListObserver() {
    this.getTagListObserver().safeRemoveListObserver()
}

fun List<ObserverPair<*>>?.safeRemoveListObserver() {
    this?.map {
        it.safeRemoveObserver()
    }
}

fun <T> ObserverPair<T>?.safeRemoveObserver() {
    if (this?.liveData?.hasObservers() == true)
        this.liveData.removeObserver(observer)
}

fun ViewHolder.setTagListObserver(list: List<ObserverPair<*>>) {
    this.itemView.tag = list
}
