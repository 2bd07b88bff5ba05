/*
 * Exposes an item tag's fields as child tags, each built lazily from the item's id plus a dot and
 * the field key, so item "x" yields "x.cta" for its call to action.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

/**
 * Item type tag with its media, text and call to action fields
 */
 
 
open class Tag_sky_catalogue_type_bns_item(_id: String): Tag(_id) {
    /**
     * Built on first read and then cached, so later reads return the same child tag.
     */
    final val background_asset by lazy { Tag_sky_catalogue_type_bns_item_backgroundAsset(_id + ".background_asset") }
    final val channel_logo by lazy { Tag_sky_catalogue_type_bns_item_channelLogo(_id + ".channel_logo") }
    final val cta by lazy { Tag_sky_catalogue_type_bns_item_cta(_id + ".cta") }
    final val description by lazy { Tag_sky_catalogue_type_bns_item_description(_id + ".description") }
    final val headline by lazy { Tag_sky_catalogue_type_bns_item_headline(_id + ".headline") }
    final val main_asset by lazy { Tag_sky_catalogue_type_bns_item_mainAsset(_id + ".main_asset") }
    /**
     * Id nests further: its own children become "x.modal_ctas.text" and similar.
     */
    final val modal_ctas by lazy { Tag_sky_catalogue_type_bns_item_modalCtas(_id + ".modal_ctas") }
    final val short_description by lazy { Tag_sky_catalogue_type_bns_item_shortDescription(_id + ".short_description") }
    final val show_logo by lazy { Tag_sky_catalogue_type_bns_item_showLogo(_id + ".show_logo") }
    /**
     * The id key is snake case ("video_trailer"), not the class name's camel case.
     */
    final val video_trailer by lazy { Tag_sky_catalogue_type_bns_item_videoTrailer(_id + ".video_trailer") }
}
