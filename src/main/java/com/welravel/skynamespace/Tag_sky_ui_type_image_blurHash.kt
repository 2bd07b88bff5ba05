package com.welravel.skynamespace

/**
 * sky.ui.type.image.blurHash
 *
 * type - {
 *   "id": "blur_hash",
 *   "description": "Encoded string to generate an ambient background color to be shown while the image is loading",
 *   "required": false,
 *   "extends": "sky.db.type.string"
 * }
 */
open class Tag_sky_ui_type_image_blurHash : Tag_sky_db_type_string {
    /**
     * The id ends in ".blur_hash" from the image parent and is forwarded to the string base type
     * unchanged.
     */
    constructor(
            _id: String
    ):super(_id)

}
