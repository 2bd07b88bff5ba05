package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.session.event.did

/**
 * sky.ui.type.session.event.did: what a session did.
 */
class Did
