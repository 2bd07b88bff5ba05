package com.solraren.internal

/**
 * Interface that contains functions sending the captured data outside of the app.
 */
interface HttpRequestHandler {

    /**
     * Method used to send GET requests
     * [options] an object with the different parameters of the request :
     * - headers
     * - endpoint
     * - timeouts : connection and read
     *
     * @return the [HttpResponse] of the request.
     */
    fun handleGet(options: RequestOptions): HttpResponse

    /**
     * Method used to send POST requests
     * [options] an object with the different parameters of the request :
     * - headers
     * - endpoint
     * - timeouts : connection and read
     *
     * [data] bytes of data to be sent in the request body
     *
     * @return the [HttpResponse] of the request.
     */
    fun handlePost(
        options: RequestOptions,
        data: ByteArray,
    ): HttpResponse
}
