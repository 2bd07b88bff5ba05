package com.welravel.skynamespace.session.model
