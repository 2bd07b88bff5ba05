/*
 * Pairs a value with its status, which defaults to NEW_DATA.
 */
package com.welravel.business

data class ResultData<out T>(val data: T, val status: ResultStatus = ResultStatus.NEW_DATA)
