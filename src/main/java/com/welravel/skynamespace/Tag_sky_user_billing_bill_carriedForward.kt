/*
 * Groups two price-typed children, each created on first access. For id "b" they get ids
 * "b.to_next" and "b.from_previous".
 */
package com.welravel.skynamespace

open class Tag_sky_user_billing_bill_carriedForward(_id: String):Tag_sky_db_field(_id) {

                /**
                 * The id suffix uses the snake_case property name, not the camelCase class name.
                 */
                val to_next: Tag_sky_user_billing_bill_carriedForward_toNext by lazy { Tag_sky_user_billing_bill_carriedForward_toNext( _id + ".to_next") }

                val from_previous: Tag_sky_user_billing_bill_carriedForward_fromPrevious by lazy { Tag_sky_user_billing_bill_carriedForward_fromPrevious( _id + ".from_previous") }


    }
