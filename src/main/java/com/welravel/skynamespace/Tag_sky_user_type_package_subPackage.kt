/*
 * Nests recursively, since each sub-package again exposes status, sub_package and id children.
 */
package com.welravel.skynamespace

open class Tag_sky_user_type_package_subPackage(_id: String) : Tag_sky_user_type_package_MIXSky_db_collection(_id) {
}
