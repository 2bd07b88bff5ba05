package com.welravel.skynamespace.personalization

import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.session.ServiceStarter

/**
 * Combines store access and service start-up in a single contract.
 */
interface Personalization : Store, ServiceStarter
