/*
 * Models an accessibility-trait tag whose child tags each get an id made by appending a dot and
 * the child's name to this tag's id. Children are built lazily, so a child object exists only
 * after its property is first read, and later reads return that same instance.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_assistive_accessibility_trait(_id: String) :
  com.welravel.skynamespace.Tag_sky_db_type_enum(_id + "")
{
  /**
   * For a parent id of "a", this yields a child with id "a.adjustable"; the lambda captures the
   * constructor parameter, so the id is fixed when the parent is built.
   */
  val adjustable: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_adjustable by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_adjustable("${_id}.adjustable")
  }

  val button: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_button by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_button("${_id}.button")
  }

  val header: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_header by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_header("${_id}.header")
  }

  val image: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_image by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_image("${_id}.image")
  }

  val link: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_link by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_link("${_id}.link")
  }

  val none: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_none by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_none("${_id}.none")
  }

  val staticText: com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_staticText by lazy {
    com.welravel.skynamespace.Tag_sky_ui_type_assistive_accessibility_trait_staticText("${_id}.staticText")
  }
}
