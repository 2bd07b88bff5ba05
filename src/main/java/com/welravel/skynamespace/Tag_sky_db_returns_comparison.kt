/*
 * Comparison tag taking Tag_sky_db_logic_operation_compare's behaviour unchanged, adding no
 * members.
 */
package com.welravel.skynamespace

open class Tag_sky_db_returns_comparison(_id: String) : Tag_sky_db_logic_operation_compare(_id)
