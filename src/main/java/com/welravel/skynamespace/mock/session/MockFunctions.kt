/*
 * Hands out callables that look up the replaceable response lambda at call time, passing the
 * function name and data, and every call fails until that lambda is set.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.mock.Result
import java.lang.ref.WeakReference

class MockFunctions : SkyFirestore.Functions {

    var response: (path: String, data: Any?) -> Result<Any, Exception> = { _, _ ->
        Result.Failure(IllegalStateException("Response not defined"))
    }

    override fun httpsCallable(name: String): SkyFirestore.HttpsCallable = MockHttpsCallable(
        name,
        functions = WeakReference(this)
    )
}
