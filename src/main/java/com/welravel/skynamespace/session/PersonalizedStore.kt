/*
 * Provides one shared persistence, plus a separate persistence for each id through for_.
 */
package com.welravel.skynamespace.session

import com.welravel.storage.DataPersistence

interface PersonalizedStore {
    val shared: DataPersistence

    fun for_(id: String): DataPersistence
}
