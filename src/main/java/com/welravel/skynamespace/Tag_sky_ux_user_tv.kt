/*
 * Builds a tree of tag objects whose ids are dotted paths, in which each child property, on first
 * read, creates a tag whose id is this tag's id plus a dot and a fixed segment. The seven children
 * are held in Kotlin lazy delegates, so each one is built once and later reads return the same
 * instance, with the default synchronized initialization.
 */
package com.welravel.skynamespace

open class Tag_sky_ux_user_tv(_id: String) : com.welravel.skynamespace.Tag_sky_ux_type_story(_id) {


    /**
     * For an id of "x" the child's id is "x.package"; nothing is built until the getter below
     * runs.
     */
    private val package_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_package(_id + ".package")
    }
    /**
     * Backticks are needed because package is a Kotlin keyword.
     */
    val `package`: com.welravel.skynamespace.Tag_sky_ux_user_tv_package
        get() = this.package_by_lazy

    private val settings_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_settings(_id + ".settings")
    }
    val settings: com.welravel.skynamespace.Tag_sky_ux_user_tv_settings
        get() = this.settings_by_lazy

    private val help_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_help(_id + ".help")
    }
    val help: com.welravel.skynamespace.Tag_sky_ux_user_tv_help
        get() = this.help_by_lazy

    private val watch_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_watch(_id + ".watch")
    }
    val watch: com.welravel.skynamespace.Tag_sky_ux_user_tv_watch
        get() = this.watch_by_lazy

    private val prospect_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_prospect(_id + ".prospect")
    }
    val prospect: com.welravel.skynamespace.Tag_sky_ux_user_tv_prospect
        get() = this.prospect_by_lazy

    private val recommendation_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_recommendation(_id + ".recommendation")
    }
    val recommendation: com.welravel.skynamespace.Tag_sky_ux_user_tv_recommendation
        get() = this.recommendation_by_lazy

    private val featured_by_lazy by lazy { 
        com.welravel.skynamespace.Tag_sky_ux_user_tv_featured(_id + ".featured")
    }
    val featured: com.welravel.skynamespace.Tag_sky_ux_user_tv_featured
        get() = this.featured_by_lazy

}
