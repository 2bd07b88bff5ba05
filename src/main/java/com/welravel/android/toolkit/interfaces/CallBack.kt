package com.welravel.android.toolkit.interfaces
