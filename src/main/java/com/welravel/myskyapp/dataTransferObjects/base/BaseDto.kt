/*
 * Marks DTOs as BaseJson, so each one carries a mutable jsonPath.
 */
package com.welravel.myskyapp.dataTransferObjects.base

interface BaseDto : BaseJson
