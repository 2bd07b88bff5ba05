/*
 * Declares an empty marker interface, with no members, for component data types.
 */
package com.welravel.android.toolkitData.interfaces

interface TaggedComponentData
