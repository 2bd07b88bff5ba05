package com.welravel.core

/**
 * Groups the string keys used to look up Adobe, Firebase and sign-in settings, and one fixed URL
 * value.
 */
object Config {
    object Endpoints {

        /**
         * Each key is the lowercase form of its constant name, so renaming a constant need not
         * change the lookup string.
         */
        object Keys {
            const val ADOBE_APP_ID = "adobe_app_id"
            const val SERVICE_URL = "service_url"
            const val FIREBASE_APPLICATION_ID = "firebase_application_id"
            const val FIREBASE_API_KEY = "firebase_api_key"
            const val FIREBASE_PROJECT_ID = "firebase_project_id"
            const val FIREBASE_DATABASE_URL = "firebase_database_url"
            const val FIREBASE_STORAGE_BUCKET = "firebase_storage_bucket"
            const val SKY_ID_URL = "sky_id_url"
            const val SKY_ID_FORGOT_PASSWORD_LINK = "sky_id_forgot_password_link"
            const val SKY_ID_FORGOT_USERNAME_LINK = "sky_id_forgot_username_link"
            const val SKY_ID_SIGN_IN_URL = "sky_id_sign_in_url"
            const val SKY_ID_SIGN_UP_URL = "sky_id_sign_up_url"
            const val SKY_ID_LINK_ACCOUNT_URL = "sky_id_link_account_url"
            const val SKY_ID_LINK_ACCOUNT_CONFIRMATION_URL = "sky_id_link_account_confirmation_url"
        }

        /**
         * Unlike Keys, this holds a literal value rather than a lookup name.
         */
        object Values {
            const val TERMS_AND_CONS_URL = "https://assets.example/resources/v2-html/android/terms_and_conditions.html"
        }
    }
}
