package com.welravel.skynamespace.personalization.model
