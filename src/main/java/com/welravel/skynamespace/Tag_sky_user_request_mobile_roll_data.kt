/*
 * Request-by-call node with two children that are each built on first access and then reused, with
 * ids that extend this node's id, so id "r" yields "r.service_instance_identifier" and
 * "r.multiple".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_mobile_roll_data(_id: String) : Tag_sky_user_type_request_by_call(_id) {

    /**
     * An unique identifier for the users account
     */
    val service_instance_identifier: Tag_sky_user_request_mobile_roll_data_serviceInstanceIdentifier by lazy {
        Tag_sky_user_request_mobile_roll_data_serviceInstanceIdentifier(_id + ".service_instance_identifier")
    }

    /**
     * multiple
     */
    val multiple: Tag_sky_user_request_mobile_roll_data_multiple by lazy {
        Tag_sky_user_request_mobile_roll_data_multiple(_id + ".multiple")
    }
}
