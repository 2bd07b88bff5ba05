/*
 * Callback for a fetch result. It stores the Result in the shared FetchedData, then hands that
 * data to garden.handleRequest; any exception from either step is posted through the
 * GardenProtocol instead.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.session.handleRequest
import com.welravel.skynamespace.tag.TagInfo

class GardenRequestsFetched(
  private val thisFetch: GardenProtocol,
  private val fetched: FetchedData<TagInfo>,
  private val garden: Garden<*, *>
) : (Result<TagInfo>) -> Unit {
  override fun invoke(data: Result<TagInfo>) {
    try {
      fetched.result = data
      garden.handleRequest(fetched)
    }
    catch (error: Exception) {
      thisFetch.post(error)
    }
  }
}
