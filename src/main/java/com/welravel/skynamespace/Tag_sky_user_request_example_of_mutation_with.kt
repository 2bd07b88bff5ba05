package com.welravel.skynamespace

/**
 * Example of mutation with parameter
 */
open class Tag_sky_user_request_example_of_mutation_with(_id: String) : Tag_sky_db_field(_id) {

    /**
     * Example of mutation with parameter > parameter
     * a parameter
     */
    val parameter: Tag_sky_user_request_example_of_mutation_with_parameter by lazy {
        // The child id is this id plus ".parameter", built once on first access and reused after
        // that.
        Tag_sky_user_request_example_of_mutation_with_parameter(_id + ".parameter")
    }
}
