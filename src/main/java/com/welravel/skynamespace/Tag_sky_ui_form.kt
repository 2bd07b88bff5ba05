/*
 * Exposes six child tags: fields, captcha, legal, submit, error and progress. Each child is
 * created on first access and then reused. Each child's id is this form's id, a dot, and the
 * child's name, so a form with id "f" gives "f.submit" and "f.progress". Grandchildren repeat the
 * same rule, so "f.progress" leads to "f.progress.state".
 */
package com.welravel.skynamespace

open class Tag_sky_ui_form(_id: String) : Tag_sky_ui_type_navigable_MIXSky_ux_type_ui(_id) {
    val fields: Tag_sky_ui_form_fields by lazy { Tag_sky_ui_form_fields("$_id.fields") }
    val captcha: Tag_sky_ui_form_captcha by lazy { Tag_sky_ui_form_captcha("$_id.captcha") }
    val legal: Tag_sky_ui_form_legal by lazy { Tag_sky_ui_form_legal("$_id.legal") }
    val submit: Tag_sky_ui_form_submit by lazy { Tag_sky_ui_form_submit("$_id.submit") }
    val error: Tag_sky_ui_form_error by lazy { Tag_sky_ui_form_error("$_id.error") }
    val progress: Tag_sky_ui_form_progress by lazy { Tag_sky_ui_form_progress("$_id.progress") }
}
