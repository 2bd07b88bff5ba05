/*
 * Mutation request tag with one lazy child, whose id is this id plus ".with".
 */
package com.welravel.skynamespace

open class Tag_sky_user_request_example_of_mutation(_id: String) :
    Tag_sky_user_type_request_by_mutation(
        _id = _id
    ) {
    val with by lazy { Tag_sky_user_request_example_of_mutation_with(_id = _id + ".with") }
}
