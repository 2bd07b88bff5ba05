// Stand-in for Anko (org.jetbrains.anko is not served): sets a fragment's arguments from pairs.
package org.jetbrains.anko.support.v4

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T {
    arguments = bundleOf(*params)
    return this
}
