/*
 * Fixes the JsonCallback result type to NewRPData for the rookie status parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.model.profile.NewRPData
import com.renrilix.happystep.tools.config.JsonCallback

class RookieStatusCallback : JsonCallback<NewRPData>() {}
