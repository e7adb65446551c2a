/*
 * Fixes the JsonCallback result type to TravelTaskData for the task configuration parser.
 */
package com.renrilix.happystep.ui.fragment

import com.renrilix.happystep.model.travel.TravelTaskData
import com.renrilix.happystep.tools.config.JsonCallback

class ConfigInfoCallback : JsonCallback<TravelTaskData>() {}
