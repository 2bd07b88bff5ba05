/*
 * Enum tag for breakdown categories, exposing four value tags whose ids append the value name,
 * such as "k.talk" for id "k".
 */
package com.welravel.skynamespace

/**
 * Child tags are created on first access; their ids extend this tag's id.
 */
open public class Tag_sky_user_billing_bill_breakdown_types_category(_id: String) : Tag_sky_db_type_enum(_id) {

    /**
     * Each value tag is a plain Tag with no children of its own.
     */
    public val unknown : Tag_sky_user_billing_bill_breakdown_types_category_unknown by lazy { Tag_sky_user_billing_bill_breakdown_types_category_unknown(_id + ".unknown") }



    /**
     * Like the other values, built on first read and then reused.
     */
    public val talk : Tag_sky_user_billing_bill_breakdown_types_category_talk by lazy { Tag_sky_user_billing_bill_breakdown_types_category_talk(_id + ".talk") }



    public val bb : Tag_sky_user_billing_bill_breakdown_types_category_bb by lazy { Tag_sky_user_billing_bill_breakdown_types_category_bb(_id + ".bb") }



    /**
     * Adding a value takes a new Tag subclass plus a property here.
     */
    public val dtv : Tag_sky_user_billing_bill_breakdown_types_category_dtv by lazy { Tag_sky_user_billing_bill_breakdown_types_category_dtv(_id + ".dtv") }


}
