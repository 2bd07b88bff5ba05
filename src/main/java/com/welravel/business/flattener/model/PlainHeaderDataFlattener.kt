/*
 * Models a plain article header as a flattener node with no data of its own, only child task
 * flatteners. The companion adapter turns a Header object into an instance by converting its tasks
 * through TaskDataFlattener.adapter. Callers then walk those tasks through childrenByPriority. The
 * manifest name is one fixed value shared by all instances.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.header.Header
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class PlainHeaderDataFlattener(
  val tasks: List<TaskDataFlattener>? = null,
  override var isTagged: Boolean = false,
  override var isRecyclable: Boolean = false,
  override var parentTag: TagAndIndices = TagAndIndices(null),
  override var componentId: ComponentId = ComponentId(),
  override var jsonPath: String = "",
  override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

  /**
   * A null tasks list yields an empty child list, so callers walking children need no null check;
   * children keep the order the adapter produced.
   */
  override val childrenByPriority: List<BaseDataFlattener> get() {
    return tasks ?: emptyList()
  }

  override val manifestName: String get() {
    return staticManifestName
  }

  companion object {
    /**
     * Evaluated once with the companion object and reused by every instance, so manifestName does
     * no work per call.
     */
    private val staticManifestName: String = sky.ui.type.article.plain.header.lastOfTheNames()

    /**
     * Only tasks is taken from the Header; every other property keeps its constructor default, so
     * adapted headers start untagged, not recyclable and with an empty jsonPath.
     */
    val adapter: BaseDtoAdapter<Header, PlainHeaderDataFlattener> =
      createAdapter(object : TypeToken<Header>() {}) { header ->
        PlainHeaderDataFlattener(
          tasks = mapListOrNull(TaskDataFlattener.adapter, header.tasks)
        )
      }
  }
}
