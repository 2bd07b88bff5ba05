/*
 * Builds a navigable node with three children: header, body and footer. Each child's id is this
 * node's id plus a dot and the child's name, and each child is made only when first read.
 */
package com.welravel.skynamespace

open class Tag_sky_ui_type_article_plain(_id: String) : Tag_sky_ui_type_navigable(_id) {
    /**
     * A section that is never read is never constructed, so building this node creates no
     * children.
     */
    val header: Tag_sky_ui_type_article_plain_header by lazy {
        Tag_sky_ui_type_article_plain_header(_id + ".header")
    }
    /**
     * For id "p", this child is "p.body", and it in turn derives "p.body.pages" and
     * "p.body.page_control".
     */
    val body: Tag_sky_ui_type_article_plain_body by lazy {
        Tag_sky_ui_type_article_plain_body(_id + ".body")
    }
    /**
     * The footer type extends Tag_sky_ui_type_article_type_footer, the same base that
     * Tag_sky_ui_type_article_type.footer uses.
     */
    val footer: Tag_sky_ui_type_article_plain_footer by lazy {
        Tag_sky_ui_type_article_plain_footer(_id + ".footer")
    }
}
