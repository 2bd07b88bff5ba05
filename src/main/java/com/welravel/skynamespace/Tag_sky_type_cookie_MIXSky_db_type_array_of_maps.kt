package com.welravel.skynamespace

/**
 * WARNING - this class is generated from the the NameSpace!
 * MANUAL EDITS WILL BE LOST!!!
 *
 * cookie : array (
 *  1 => 'This is a builtin type.  It supports cookie-like objects.',
 *  'comment' => 'string',
 *  'commentURL' => 'string',
 *  'discard' => 'boolean',
 *  'domain' => 'string',
 *  'expires' => 'Date',
 *  'maximumAge' => 'number',
 *  'name' => 'string',
 *  'originURL' => 'sky-type-url',
 *  'path' => 'string',
 *  'port' => 'string',
 *  'secure' => 'boolean',
 *  'value' => 'mixed',
 *  'version' => 'number',
 * )
 */
open class Tag_sky_type_cookie_MIXSky_db_type_array_of_maps(_id:String):Tag_sky_type_cookie(_id)
{
}
