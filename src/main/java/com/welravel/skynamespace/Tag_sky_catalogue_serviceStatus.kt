package com.welravel.skynamespace

/**
 * Service Status message
 */
open class Tag_sky_catalogue_serviceStatus(_id: String) : Tag_sky_db_collection(_id) {

    // children
    /**
     * [ public ] @tag([headline])
     */
    val headline: Tag_sky_catalogue_serviceStatus_headline by lazy { Tag_sky_catalogue_serviceStatus_headline(_id + '.' + "headline") }

    /**
     * [ public ] @tag([major_incident])
     */
    val major_incident: Tag_sky_catalogue_serviceStatus_majorIncident by lazy { Tag_sky_catalogue_serviceStatus_majorIncident(_id + '.' + "major_incident") }

    /**
     * [ public ] @tag([resolution_date])
     */
    val resolution_date: Tag_sky_catalogue_serviceStatus_resolutionDate by lazy { Tag_sky_catalogue_serviceStatus_resolutionDate(_id + '.' + "resolution_date") }

    /**
     * [ public ] @tag([affected_product])
     */
    val affected_product: Tag_sky_catalogue_serviceStatus_affectedProduct by lazy { Tag_sky_catalogue_serviceStatus_affectedProduct(_id + '.' + "affected_product") }

    /**
     * [ public ] @tag([created_at])
     */
    val created_at: Tag_sky_catalogue_serviceStatus_createdAt by lazy { Tag_sky_catalogue_serviceStatus_createdAt(_id + '.' + "created_at") }

    /**
     * [ public ] @tag([updated_at])
     */
    val updated_at: Tag_sky_catalogue_serviceStatus_updatedAt by lazy { Tag_sky_catalogue_serviceStatus_updatedAt(_id + '.' + "updated_at") }

    /**
     * [ public ] @tag([started_date])
     */
    val started_date: Tag_sky_catalogue_serviceStatus_startedDate by lazy { Tag_sky_catalogue_serviceStatus_startedDate(_id + '.' + "started_date") }

    /**
     * [ public ] @tag([title])
     */
    val title: Tag_sky_catalogue_serviceStatus_title by lazy { Tag_sky_catalogue_serviceStatus_title(_id + '.' + "title") }

    /**
     * [ public ] @tag([summary])
     */
    val summary: Tag_sky_catalogue_serviceStatus_summary by lazy { Tag_sky_catalogue_serviceStatus_summary(_id + '.' + "summary") }

    /**
     * [ public ] @tag([issue_updates])
     */
    val issue_updates: Tag_sky_catalogue_serviceStatus_issueUpdates by lazy { Tag_sky_catalogue_serviceStatus_issueUpdates(_id + '.' + "issue_updates") }

    // inherits
    // nothing

}
