/*
 * Returns a lambda whose string embeds computeStack as it stands when the lambda is invoked.
 */
package com.welravel.skynamespace.compute

internal fun toKeyPath() = {
    "STACK $computeStack"
}
