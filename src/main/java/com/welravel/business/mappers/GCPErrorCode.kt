/*
 * Enumerates the known GCP error codes, with UNKNOWN as the fallback value.
 */
package com.welravel.business.mappers

enum class GCPErrorCode {
    R001,
    R002,
    R004,
    G001,
    UNKNOWN
}
