/*
 * Posts the fixed sign-in failed tag to garden each time it runs.
 */
package com.welravel.authentication.usecases

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

class FailedSignIn(private val garden: GardenProtocol) {
    fun execute() {
        garden.post(-sky.app.sign.`in`.failed)
    }

}
