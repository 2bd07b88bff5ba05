/*
 * Signals that a parent has no child with the given name, and the message also reports
 * Manifest.root through getIdentityHashCode.
 */
package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.getIdentityHashCode

internal class UnableToFindChildManifestException(parent: String, child: String) :
    IllegalStateException("❗There is no child of `$parent` named `$child` Manifest is [${Manifest.root.getIdentityHashCode()}]")
