/*
 * Models a user record as nested immutable data classes: a profile with a name and primary contact
 * details, plus a tracking id. Every parameter has a default, so each class gets a no-argument
 * constructor and absent values become empty strings.
 */
package com.welravel.myskyapp.dataTransferObjects

data class FirestoreUserDto(
    val profile: Profile = Profile(),
    val tracking: Tracking = Tracking()
) {
    data class Profile(
        val name: Name = Name(),
        val primary: Primary = Primary()
    ) {
        data class Name(
            val first: String = "",
            val last: String = "",
            val title: String = ""
        )

        data class Address(
            val house_number: String = "",
            val house_name: String = "",
            val postcode: String = "",
            val street: String = "",
            val town: String = "",
            val locality: String = ""
        )

        data class Phone(
            val number: String = ""
        )

        data class Email(
            val address: String = ""
        )

        data class TriplePlay(val account: Account = Account()) {
            data class Account(val number: String = "")
        }

        /**
         * Only email is nullable. It defaults to an empty Email, but an explicit null is kept, so
         * readers must null-check it, unlike phone, address and triple_play.
         */
        data class Primary(
            val email: Email? = Email(),
            val phone: Phone = Phone(),
            val address: Address = Address(),
            val triple_play: TriplePlay = TriplePlay(),
        )
    }

    data class Tracking(
        val trackingId: String = ""
    )
}
