/*
 * Wraps whatever data a mock callable response succeeded with.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.skynamespace.db.firestore.SkyFirestore

class MockHttpsCallableResult(override val data: Any?) : SkyFirestore.HttpsCallableResult
