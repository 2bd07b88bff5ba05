package com.welravel.myskyapp.hub

/**
 * Keys for intent extras or bundle arguments; the values must match wherever they are read back.
 */
const val DESTINATION_VAR = "destination"
const val COMPONENT_ID_VAR = "componentId"
const val TAG_AND_INDICES_VAR = "tag_and_indices"
const val FRAGMENT_ARGS_VAR = "fragment_args"
