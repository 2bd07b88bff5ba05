/*
 * Turns a mutation request into a single write batch. It reads the ByMutation from the
 * notification context, adds one write for each path and value in its arguments, commits once, and
 * lets GardenMutationCommitResult report the outcome. A request without a ByMutation gets an
 * IllegalStateException posted to the center, and exceptions thrown while building go to
 * garden.err.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.session.ByMutation
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus

internal class GardenMutations(
  val garden: Garden<*, *>
) : (Notification) -> Unit {
  override fun invoke(request: Notification) {
    garden.info(GardenMutationsHandle(request))

    try {
      // This is a safe cast, so a missing or different value gives null and takes the else branch
      // instead of throwing.
      val byMutation = request.context[-sky.user.type.request.function] as? ByMutation

      if (byMutation != null) {
        val batch = garden.firestore.batch()
        for ((path, content) in byMutation.arguments) {
          garden.info(GardenMutationArgs(path, content))

          // The document reference is looked up by the prefixed path, not the raw one.
          val documentPath = path.prefixed(garden.pathPrefix)

          val document = garden.firestore.document(documentPath.document)

          // With no field, the content must be a map; it is written as the document data, and any
          // other type throws into the catch below.
          if (path.field.isEmpty()) {
            val dif = content as Map<String, Any>

            garden.info(GardenMutationEmptyField(dif))

            batch.setData(dif, document)
          }
          else {
            // Builds nested maps from the dotted field path, with the value at the leaf
            val dif = mutableMapOf<String, Any>()
            val breadcrumb = path.field.split(".")
            var crumb = dif

            garden.info(GardenMutationBreadcrumb(breadcrumb))

            // Example: field a.b.c with value 5 builds {a={b={c=5}}}. Each segment except the last
            // gets a fresh map, and crumb moves down into it.
            breadcrumb.forEachIndexed { index, it ->
              if (index == breadcrumb.lastIndex) {
                crumb[it] = content
              }
              else {
                val node = mutableMapOf<String,Any>()
                crumb[it] = node
                crumb = node
              }
            }

            garden.info(GardenMutationDif(dif))

            batch.setData(dif, document, mergeFields = listOf(path.field))
          }
        }

        garden.info(GardenMutationCommit(batch))

        // The commit comes after the loop, so all argument writes share one batch; an empty
        // argument map still commits an empty batch.
        batch.commit(GardenMutationCommitResult(this, byMutation))
      }
      else {
        garden.center.post(IllegalStateException("Request by mutation does not carry data: $request" ))
      }
    } catch (e: Exception) {
      garden.err(e) { GardenMutationCallError(e)() }
    }
  }
}
