package com.welravel.core.appstate
