package com.welravel.skynamespace.tag.manifest

import java.util.concurrent.ConcurrentHashMap

internal object ManifestRootLoader {

    /**
     * Loads properties for each Manifest entry.
     */
    private fun configureProperties(memoized: Memoized) {
        // Supertypes are set for all entries first, because setChildrensParent resolves children
        // through find and child, which walk the supertype chain.
        memoized.manifest.values.forEach { manifest ->
            setSupertype(manifest, memoized)
        }
        memoized.manifest.values.forEach { manifest ->
            setChildrensParent(manifest, memoized)
        }
        // Protonyms come last because setProtonym needs each synonym's parent, which the previous
        // pass sets.
        memoized.manifest.values.forEach { manifest ->
            setProtonym(manifest, memoized)
        }
    }

    private fun setChildrensParent(manifest: Manifest, memoized: Memoized) {
        // Mixin types do not become parents; their children keep the parent set by a concrete
        // owner.
        if (manifest.own.isMixinType) {
            return
        }

        manifest.own.children.forEach {
            manifest.find(it, memoized).parent = manifest
        }
    }

    private fun setProtonym(manifest: Manifest, memoized: Memoized) {
        val synonymOf = manifest.own.synonymOf
        if (synonymOf != null) {
            val parent = manifest.parent
                ?: throw IllegalStateException("❗️Synonyms of the root tag are not currently supported. Found `${manifest.id}`, which claims to be a synonym of `$synonymOf`")

            // The synonym target is resolved relative to the synonym's parent, so it names a
            // sibling path, not an absolute id.
            manifest.protonym = parent.find(synonymOf, memoized)
        }
    }

    private fun setSupertype(manifest: Manifest, memoized: Memoized?) {
        val supertype = manifest.own.supertype
        if (supertype != null) {
            manifest.supertype = memoized?.manifest?.get(supertype)

            // Fails when the named supertype is not among the loaded entries.
            manifest.supertype ?: error("❗️Missing `$supertype`, a supertype of ${manifest.id}")
        }
    }

    /**
     * Creates a root [Manifest] containing all other entries and child entries.
     *
     * @param ofJson the [JSONManifest] to load which contains the data for the [Manifest]
     * @return The root instance of the [Manifest]
     * @throws IllegalStateException If the data to save cannot be mapped into the root or a value that the root depends on does not exist.
     */
    @Throws(IllegalStateException::class)
    fun createRoot(ofJson: JSONManifest): Manifest {
        val classes = ofJson.classes
        val oldManifestCache = Manifest.memoized?.manifest
        var root: Manifest? = null
        try {
            val map = HashMap<String, Manifest>(Memoized.INITIAL_MANIFEST_CACHE_SIZE)

            classes.forEach { classEntry ->
                val entry = Manifest(classEntry)
                map[entry.id] = entry

                if (classEntry.isRoot) {
                    // Exactly one entry may be marked as root; a second one aborts loading.
                    check(root == null) { "❗Found two roots: $root & $classEntry" }
                    root = entry
                }
            }

            val threadSafeManifestMap = ConcurrentHashMap<String, Manifest>(map.size)
                .also { it.putAll(map) }

            Memoized(manifest = threadSafeManifestMap).let { memoized ->
                val root = checkNotNull(root) { "❗Missing root" }
                // Must be published before configureProperties, since find and child default to
                // Manifest.memoized.
                Manifest.memoized = memoized

                configureProperties(memoized = memoized)
                Manifest.prefixedDomains = Manifest.findPrefixDomains()

                return root
            }
        } catch (exception: IllegalStateException) {
            // On failure the previous manifest map is put back into the current memoized instance.
            oldManifestCache?.let { Manifest.memoized?.manifest = oldManifestCache }
            throw exception
        }
    }

    /**
     * Loads a single [JSONManifest] or uses the transitively available json via [Manifest.grammar]
     */
    fun loadManifest(json: JSONManifest?): Manifest {
        val data = when {
            json != null -> json
            else -> {
                // Falls back to the grammar already held by Manifest only when no JSON is passed.
                Manifest.grammar
                    ?: error("Attempted to load manifest with null data [json ${json == null} | grammar ${Manifest.grammar == null}]")
            }
        }

        return createRoot(ofJson = data)
    }
}
