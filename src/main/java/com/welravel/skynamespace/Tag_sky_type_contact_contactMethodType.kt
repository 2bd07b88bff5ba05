/*
 * Extends the enum base with six row tags. Each is built on first access and then reused, and its
 * id is this id plus a dot and the row's suffix.
 */
package com.welravel.skynamespace

open class Tag_sky_type_contact_contactMethodType (_id: String): Tag_sky_db_type_enum(_id) {
    // rows
    val home: Tag_sky_type_contact_contactMethodType_home by lazy { Tag_sky_type_contact_contactMethodType_home("$_id.home") }
    val mobile: Tag_sky_type_contact_contactMethodType_mobile by lazy { Tag_sky_type_contact_contactMethodType_mobile("$_id.mobile") }
    val business: Tag_sky_type_contact_contactMethodType_business by lazy { Tag_sky_type_contact_contactMethodType_business("$_id.business") }
    val other: Tag_sky_type_contact_contactMethodType_other by lazy { Tag_sky_type_contact_contactMethodType_other("$_id.other") }
    /**
     * The suffix here is "cli_service", not the class's cliService spelling.
     */
    val cli_service: Tag_sky_type_contact_contactMethodType_cliService by lazy { Tag_sky_type_contact_contactMethodType_cliService("$_id.cli_service") }
    val mobex: Tag_sky_type_contact_contactMethodType_mobex by lazy { Tag_sky_type_contact_contactMethodType_mobex("$_id.mobex") }
}
