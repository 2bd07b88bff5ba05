/*
 * Groups four child tags under one id; each child is built on first read and then reused.
 */
package com.welravel.skynamespace

open class Tag_sky_user_portfolio(_id: String): Tag_sky_db_field(_id) {

    /**
     * For parent id "p", this child gets the id "p.tv"; the other three follow the same pattern.
     */
    val tv: Tag_sky_user_portfolio_tv by lazy {Tag_sky_user_portfolio_tv(_id + ".tv")}

    val talk: Tag_sky_user_portfolio_talk by lazy {Tag_sky_user_portfolio_talk(_id + ".talk")}

    val mobile: Tag_sky_user_portfolio_mobile by lazy {Tag_sky_user_portfolio_mobile(_id + ".mobile")}

    val broadband: Tag_sky_user_portfolio_broadband by lazy {Tag_sky_user_portfolio_broadband(_id + ".broadband")}
}
