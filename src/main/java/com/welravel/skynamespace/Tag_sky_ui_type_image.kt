package com.welravel.skynamespace

/**
 * sky.ui.type.image
 *
 * type - {
 *   "id": "sky.ui.type.image",
 *   "fields": {
 *     "url": {
 *       "id": "url",
 *       "description": "The full url to the image",
 *       "required": true,
 *       "extends": "sky.db.type.string"
 *     },
 *     "focal_point": {
 *       "extends": "sky.ui.type.image.focalPoint",
 *       "description": "x & y coordinates for the centre of the image focus, stored as a percentage value",
 *       "required": true
 *     },
 *     "blur_hash": {
 *       "id": "blur_hash",
 *       "description": "Encoded string to generate an ambient background color to be shown while the image is loading",
 *       "required": false,
 *       "extends": "sky.db.type.string"
 *     }
 *   },
 *   "extends": "sky.ui.type.element"
 * }
 */
open class Tag_sky_ui_type_image(
            _id: String
    ) : Tag_sky_ui_type_element_MIXSky_db_field(_id) {

    /**
     * The url id is "<parent id>.url". Like the other children, it is built once on first use.
     */
    val url : Tag_sky_ui_type_image_url by lazy { Tag_sky_ui_type_image_url(_id + ".url") }
    /**
     * The property name and id suffix use "focal_point" while the class uses focalPoint, so the id
     * comes from the suffix string, not the class name.
     */
    val focal_point : Tag_sky_ui_type_image_focalPoint by lazy { Tag_sky_ui_type_image_focalPoint(_id + ".focal_point") }
    /**
     * The id suffix is "blur_hash", taken from the schema field name rather than the class name.
     */
    val blur_hash : Tag_sky_ui_type_image_blurHash by lazy { Tag_sky_ui_type_image_blurHash(_id + ".blur_hash") }
}
