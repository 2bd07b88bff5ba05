/*
 * Holds one global Dimensions; reading instance before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.welravel.myskyapp.dataTransferObjects.dimens

object DimensionsHolder {

    lateinit var instance: Dimensions
}
