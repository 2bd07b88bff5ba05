/*
 * Defines top-level string keys for order statuses and types; @file:JvmName fixes the Java-visible
 * class name as OrderDtoKt.
 */
@file:JvmName("OrderDtoKt")

package com.welravel.myskyapp.dataTransferObjects

const val FIREBASE_ORDER_COMPLETED_STATUS = "sky.user.order_tracking.order.status.done"
const val FIREBASE_ORDER_ERROR_STATUS = "sky.user.order_tracking.order.status.error"
const val FIREBASE_ORDER_CONFIRMED_STATUS = "sky.user.order_tracking.order.status.in_progress"
const val FIREBASE_ORDER_RESCHEDULE_STATUS = "sky.user.order_tracking.order.status.reschedule"
/**
 * These two type keys repeat the OrderTrackingType status strings, so editing one side alone makes
 * them disagree.
 */
const val FIREBASE_ORDER_TYPE_SKY_Q = "sky.user.order_tracking.order.type.sky_q"
const val FIREBASE_ORDER_TYPE_SKY_Q_MULTI_SCREEN = "sky.user.order_tracking.order.type.sky_q_multiscreen"
