package com.welravel.android.toolkitData.accountItems

import com.welravel.android.toolkitData.interfaces.ComponentData

/**
 * This class provides the ability to hold all the information that is being used in the Account Profile
 *
 * @param headerText (var) holds header values
 * @param phoneNumberText (var) holds phone number in the User Banner
 * @param emailAddressText (var) holds email address in the User Banner
 * @param supportingText (var) holds supporting information
 */
data class AccountUserBannerData(
    var headerText: String = "",
    var phoneNumberText: String = "",
    var emailAddressText: String = "",
    var supportingText: String = ""
) : ComponentData
