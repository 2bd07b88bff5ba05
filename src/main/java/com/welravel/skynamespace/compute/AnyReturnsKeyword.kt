package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.Decodable

/**
 * base type for compute keywords
 */
interface AnyReturnsKeyword : Decodable
