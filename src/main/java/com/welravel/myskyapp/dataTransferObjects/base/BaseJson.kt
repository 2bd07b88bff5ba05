/*
 * Gives each implementing JSON type a mutable jsonPath string.
 */
package com.welravel.myskyapp.dataTransferObjects.base

interface BaseJson { var jsonPath: String }
