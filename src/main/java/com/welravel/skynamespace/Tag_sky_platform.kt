/*
 * Builds a tree of tag objects below one id. Each property creates its child tag on first access
 * and then reuses it. The child's id is this tag's id, then a dot, then the property's own name,
 * so the full dotted path names each node.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.tag.Tag

open class Tag_sky_platform(_id: String) : Tag(_id) {
    val login: Tag_sky_platform_login by lazy { Tag_sky_platform_login("${_id}.login") }
    val logout: Tag_sky_platform_logout by lazy { Tag_sky_platform_logout("${_id}.logout") }
    val cms: Tag_sky_platform_cms by lazy { Tag_sky_platform_cms("${_id}.cms") }
    val vip: Tag_sky_platform_vip by lazy { Tag_sky_platform_vip("${_id}.vip") }
    /**
     * The id segment keeps the underscore form while the class name is camelCase. For example, an
     * id of p gives p.remote_config.
     */
    val remote_config: Tag_sky_platform_remoteConfig by lazy { Tag_sky_platform_remoteConfig("${_id}.remote_config") }
    val maintenance_mode: Tag_sky_platform_maintenanceMode by lazy { Tag_sky_platform_maintenanceMode("${_id}.maintenance_mode") }
    val incident: Tag_sky_platform_incident by lazy { Tag_sky_platform_incident("${_id}.incident") }
    val high_traffic: Tag_sky_platform_highTraffic by lazy { Tag_sky_platform_highTraffic("${_id}.high_traffic") }
    val use_task_queue: Tag_sky_platform_useTaskQueue by lazy { Tag_sky_platform_useTaskQueue("${_id}.use_task_queue") }
    val cmp: Tag_sky_platform_cmp by lazy { Tag_sky_platform_cmp("${_id}.cmp") }
}
