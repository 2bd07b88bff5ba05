/*
 * Answers a call by asking its owning functions object for a response to this name and data. It
 * then passes the success data, wrapped in a result, or the failure's error to the completion.
 */
package com.welravel.skynamespace.mock.session

import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.mock.Result
import java.lang.ref.WeakReference

class MockHttpsCallable(
    val name: String,
    private val functions: WeakReference<MockFunctions>
) : SkyFirestore.HttpsCallable {

    override fun call(completion: (result: SkyFirestore.HttpsCallableResult?, exception: Exception?) -> Unit) {
        call(null, completion)
    }

    override fun call(
        data: Any?,
        completion: (result: SkyFirestore.HttpsCallableResult?, exception: Exception?) -> Unit
    ) {
        println("🚀 data $data")

        // The reference is weak, so this callable does not keep its functions object alive.
        val response = functions.get()?.response?.invoke(name, data)

        when (response) {
            is Result.Success -> {
                completion(MockHttpsCallableResult(response.data), null)
            }
            is Result.Failure -> {
                completion(null, response.error)
            }
        }
    }
}
