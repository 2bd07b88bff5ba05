/*
 * Tags a result as ungrouped, inside a transaction, or ending one.
 */
package com.welravel.skynamespace.db

enum class Grouping {
    UNGROUPED,
    IN_TRANSACTION,
    END_TRANSACTION
}
