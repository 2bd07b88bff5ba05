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
open class Tag_sky_type_cookie(_id:String):Tag_sky_db_field(_id)
{
  /**
   * Each field tag is built only on first access and then reused. Its id is this tag's id plus "."
   * plus the field name, so a parent id "a.b" gives "a.b.comment".
   */
  val comment:Tag_sky_type_cookie_comment by lazy { Tag_sky_type_cookie_comment(_id+".comment") }
  val commentURL:Tag_sky_type_cookie_commentURL by lazy { Tag_sky_type_cookie_commentURL(_id+".commentURL") }
  val discard:Tag_sky_type_cookie_discard by lazy { Tag_sky_type_cookie_discard(_id+".discard") }
  val domain:Tag_sky_type_cookie_domain by lazy { Tag_sky_type_cookie_domain(_id+".domain") }
  val expires:Tag_sky_type_cookie_expires by lazy { Tag_sky_type_cookie_expires(_id+".expires") }
  val maximumAge:Tag_sky_type_cookie_maximumAge by lazy { Tag_sky_type_cookie_maximumAge(_id+".maximumAge") }
  val name:Tag_sky_type_cookie_name by lazy { Tag_sky_type_cookie_name(_id+".name") }
  /**
   * originURL is typed as sky-type-url, so it extends Tag_sky_db_type_url rather than the string
   * type.
   */
  val originURL:Tag_sky_type_cookie_originURL by lazy { Tag_sky_type_cookie_originURL(_id+".originURL") }
  val path:Tag_sky_type_cookie_path by lazy { Tag_sky_type_cookie_path(_id+".path") }
  val port:Tag_sky_type_cookie_port by lazy { Tag_sky_type_cookie_port(_id+".port") }
  val secure:Tag_sky_type_cookie_secure by lazy { Tag_sky_type_cookie_secure(_id+".secure") }
  /**
   * value is mixed in the namespace, so it is the only field built on Tag_sky_db_type_any.
   */
  val value:Tag_sky_type_cookie_value by lazy { Tag_sky_type_cookie_value(_id+".value") }
  val version:Tag_sky_type_cookie_version by lazy { Tag_sky_type_cookie_version(_id+".version") }
}
