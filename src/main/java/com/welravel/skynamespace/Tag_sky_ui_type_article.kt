/*
 * Builds a field tag with three lazy children, plain, hero and type, each named by appending a dot
 * and its suffix to this id, so "x" gives "x.hero".
 */
package com.welravel.skynamespace

/*
 * sky.ui.type.article}.
 *
 */
public open class Tag_sky_ui_type_article(_id: String) : Tag_sky_db_field(_id) {

    public val plain: Tag_sky_ui_type_article_plain by lazy { Tag_sky_ui_type_article_plain(_id+".plain") }
    public val hero: Tag_sky_ui_type_article_hero by lazy { Tag_sky_ui_type_article_hero(_id+".hero") }
    /**
     * article type.
     */
    public val type: Tag_sky_ui_type_article_type by lazy { Tag_sky_ui_type_article_type(_id+".type") }

}
