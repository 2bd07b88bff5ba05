package com.welravel.myskyauthlibrary.models

enum class ResponseStatus(val statusCode: Int = 200) {

    OK(200),
    CREATED(201),

    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    CONFLICT(409),
    UNPROCESSABLE_ENTITY(422),

    INTERNAL_SERVER_ERROR(500),
    SERVICE_UNAVAILABLE(503),

    /**
     * Takes the default statusCode 200, so it never wins a lookup over OK.
     */
    NONE();

    companion object {

        /**
         * Returns the first status whose code matches (NONE's default of 200 matches OK first);
         * any unmatched code falls back to NONE.
         */
        fun getReason(code: Int): ResponseStatus {

            for (status in ResponseStatus.values()) {

                if (code == status.statusCode) {
                    return status
                }

            }

            return NONE
        }

    }

}
