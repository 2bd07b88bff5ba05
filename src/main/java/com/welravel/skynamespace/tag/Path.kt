/*
 * Builds a concrete storage path from a PathTemplate by filling the template's "%s" slots with
 * index values taken from the context map, then splits the result into document and field parts.
 * The constructor does all of this once and stores the pieces. prefix can be set internally after
 * construction and is prepended to document and string on every read. Equality and hashing use
 * only that prefixed string.
 */
package com.welravel.skynamespace.tag

import com.welravel.skynamespace.extensions.documentAndField
import com.welravel.skynamespace.extensions.inspect
import java.io.Serializable

class Path(
    val template: PathTemplate,
    val context: Map<TagInfo, String>,
    val returns: Map<String, Any>? = null,
    toCollection: Boolean = false
) : Serializable {

    val tag: TagInfo by lazy { template.tag }
    val isToField by lazy { template.isField }

    /**
     * A non-field path is either a document or a document collection, depending on the
     * toCollection flag passed to the constructor.
     */
    val isToDocument by lazy { !template.isField && !isToCollection }
    val isToDocumentCollection by lazy { !template.isField && isToCollection }
    val isToCollection: Boolean = toCollection

    /**
     * A field counts as a leaf only when its tag's manifest says so; every other field is a branch
     * value.
     */
    val isToLeafValue by lazy { isToField && tag.manifest.isLeaf }

    val isToBranchValue by lazy { isToField && !isToLeafValue }

    var prefix: String = ""
        internal set

    private fun getCollectionIds(localContext: Map<TagInfo, String>): List<String> {
        val collection = template.collection
            ?: error("❗️Requested a collection path to ${template.tag.id} which is not a collection")

        return template.indices(localContext, true).take(collection.indices.size)
            .also {
                require(it.size == collection.indices.size) {
                    "❗️Insufficient number of indices at the " +
                        "path to ${template.tag.id}. " +
                        "Expected [${template.indices.asList().inspect()}]. " +
                        "Got instead $it"
                }
            }
    }

    /**
     * Keeps the first template.indices.size values resolved from the context and requires exactly
     * that many, so a missing context entry throws IllegalArgumentException naming the expected
     * indices.
     */
    private fun getPathIds(localContext: Map<TagInfo, String>): List<String> =
        template.indices(localContext)
            .take(template.indices.size)
            .also {
                require(it.size == template.indices.size) {
                    "❗️Insufficient number of indices at the " +
                        "path to ${template.tag.id}. " +
                        "Expected [${template.indices.asList().inspect()}]. " +
                        "Got instead $it"
                }
            }

    private val _string: String
    private val _document: String

    val field: String
    val subField: String

    val indices: Map<TagInfo, String>

    init {
        if (!toCollection) {
            require(template.tag.id != "sky.db.type.tag.none") {
                "Cannot create a path to sky.db.type.tag.none."
            }
            val context = context.toMutableMap()
            // If this is a collection, make sure that the last element is unknown but
            // a valid tag in the context for the substitutor to work
            if (template.tag isOf sky.db.collection.id)
                context[template.tag] = "ø"
            val (path, indices) =
                if (toCollection) {
                    val collectionTemplate = template.collection?.string!!
                    collectionTemplate to getCollectionIds(context)
                } else {
                    val pathTemplate = template.string
                    pathTemplate to getPathIds(context)
                }
            // Worked example: pieces "a/%s/b/%s" split into ["a/","/b/",""], and indices ["1","2"]
            // plus "" gives ["1","2",""]. Interleaving and joining them yields "a/1/b/2". The
            // extra "" makes both lists the same length, so zipFlat's cut to the shorter list
            // keeps the last piece.
            _string = zipFlat(
                listOf(
                    path.split("%s"),
                    indices + ""
                )
            )
                .joinToString("")

            val (doc, field) = _string.documentAndField()
            _document = doc
            this.field = field

            // The collection's remainder, or empty when the template has no collection.
            subField = template.collection?.reminder ?: ""
            // Pairs each template index tag with the value at the same position; zip stops at the
            // shorter list.
            this.indices = template.indices.map {
                TagInfo.init(it)
            }.zip(indices).toMap()
        } else {
            // The collection branch uses the collection's own template and only as many indices as
            // the collection declares.
            val collection = template.collection ?: error(
                "Requested a collection path to ${template.tag.id} which is not a collection"
            )
            val indices = template.indices(context, true).take(collection.indices.size)
            require(indices.size == collection.indices.size) {
                "Insufficient number of indices for the path to ${template.tag.id}. " +
                    "Expected ${collection.indices}. " +
                    "Got instead $indices"
            }
            _string = zipFlat(
                listOf(
                    collection.string.split("%s"),
                    indices + ""
                )
            )
                .joinToString("")
            val (doc, field) = _string.documentAndField()
            _document = doc
            this.field = field
            subField = collection.reminder
            this.indices = template.indices.map {
                TagInfo.init(it)
            }.zip(indices).toMap()
        }
    }

    /**
     * Compares the prefixed strings, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Path) {
            other.string == string
        } else {
            false
        }
    }

    /**
     * Returns the unprefixed document part, unlike document below.
     */
    val collection: String get() {
        return _document
    }

    override fun hashCode() = string.hashCode()

    val document get() = "$prefix$_document"

    val string: String
        get() = "$prefix$_string"

    override fun toString() = string

    companion object {
        /**
         * Built when the companion object is initialised, with an empty context, so the "sky"
         * template must need no indices or construction throws.
         */
        val MISSING = Path(
            PathTemplate.init(TagInfo.init("sky")),
            emptyMap()
        )
    }
}
