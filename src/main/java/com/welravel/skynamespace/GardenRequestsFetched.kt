package com.welravel.skynamespace

import com.welravel.skynamespace.session.handleRequest

class GardenRequestsFetched(
  private val thisFetch: GardenProtocol,
  private val fetched: FetchedData,
  private val garden: Garden
) : (Result<Any?>) -> Unit {
  /**
   * Stores the result before handling so handleRequest reads the new data.
   */
  override fun invoke(data: Result<Any?>) {
    try {
      fetched.result = data
      handleRequest(garden, fetched)
    }
    catch (error: Exception) {
      // Handling failures are posted to the fetch rather than thrown back to the caller.
      thisFetch.post(error)
    }
  }
}
