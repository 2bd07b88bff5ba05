/*
 * Exposes three child tags under an enum-typed parent, each created only when first read and then
 * reused.
 */
package com.welravel.skynamespace

open class Tag_sky_catalogue_type_bns_item_modalCtas_type(_id:String) : Tag_sky_db_type_enum(_id) {
    /**
     * Child id is this id plus a dot and the name, so id "x" gives "x.customer".
     */
    val customer by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_type_customer("${_id}.customer")  }
    val prospect by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_type_prospect("${_id}.prospect")  }
    val everyone by lazy { Tag_sky_catalogue_type_bns_item_modalCtas_type_everyone("${_id}.everyone")  }
}
