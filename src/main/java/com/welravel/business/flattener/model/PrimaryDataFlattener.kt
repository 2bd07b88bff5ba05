/*
 * Models a primary tile inside a task paragraph as a flattener that carries its Primary object
 * directly. It reports the PRIMARY component type and the shared manifest name. Its validity rests
 * wholly on PrimaryDtoAdapter's check of that object.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.PrimaryDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.Primary
import com.welravel.skynamespace.tag.sky

/**
 * primaryDto defaults to an empty Primary(), so an instance built without arguments still has an
 * object for isDataValid to check.
 */
class PrimaryDataFlattener(
  var primaryDto: Primary = Primary(),
  override var isRecyclable: Boolean = true,
  override var isTagged: Boolean = false,
  override var parentTag: TagAndIndices = TagAndIndices(null),
  override var componentId: ComponentId = ComponentId(),
  override var jsonPath: String = "",
  override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

  override val uiType: ComponentType get() {
    return ComponentType.PRIMARY
  }

  override val manifestName: String get() {
    return staticManifestName
  }

  /**
   * Only primaryDto is examined; tags, path and event parameters have no effect on the result.
   */
  override fun isDataValid(): Boolean {
    return PrimaryDtoAdapter.isValidData(primaryDto)
  }

  companion object {
    private val staticManifestName = sky.ui.task.paragraph.tile.primary.lastOfTheNames()
  }
}
