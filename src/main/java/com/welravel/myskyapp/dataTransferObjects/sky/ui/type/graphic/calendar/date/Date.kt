/*
 * Declares an empty open type with no members, which others may extend.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.graphic.calendar.date

open class Date
